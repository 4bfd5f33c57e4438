/*
 * Converts a LegalDisclaimersDto into domain LegalDisclaimers, wrapping each disclaimer value in
 * an EvlaLio in list order; an empty list yields empty LegalDisclaimers.
 */
package payment.cart.mapping

import cart.EvlaLio
import cart.LegalDisclaimers
import com.galrebex.payment.data.model.cart.LegalDisclaimersDto

internal class EvlaLioMapper {

    fun toLegalDisclaimers(legalDisclaimersDto: LegalDisclaimersDto): LegalDisclaimers {
        return LegalDisclaimers(
            disclaimers = legalDisclaimersDto.disclaimers.map {
                EvlaLio(value = it.value)
            },
        )
    }
}
