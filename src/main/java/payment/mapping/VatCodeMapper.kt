/*
 * Copies a VAT code response's country code and prefix into the app's VatCode model.
 */
package payment.mapping

import app.payment3.VatCode
import com.galrebex.payment.data.model.response.VatCodeDto

internal class VatCodeMapper {

    fun toVatCode(vatCodeDto: VatCodeDto): VatCode {
        return VatCode(
            countryCode = vatCodeDto.countryCode,
            prefix = vatCodeDto.prefix,
        )
    }
}
