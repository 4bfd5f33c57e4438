/*
 * Converts a market configuration response into MarketConfig. sales becomes an optional link,
 * partner goes through the shared toPartner extension, and each terms entry becomes a
 * TermsAndConditions in its original order.
 */
package app.insurance.mapper

import app.insurance.MarketConfig
import app.insurance.MarketConfigLink
import app.insurance.TermsAndConditions
import com.galrebex.insurance.data.model.MarketConfigResponseDto
import com.galrebex.insurance.data.model.SalesDto
import com.galrebex.insurance.data.model.TermsAndConditionsDto
import com.galrebex.insurance.domain.model.TermsHandling

internal class MarketConfigMapper {
    fun toMarketConfig(marketConfigDto: MarketConfigResponseDto) =
        MarketConfig(
            sales = marketConfigDto.sales?.let(::toSales),
            partner = marketConfigDto.partner.toPartner(),
            terms = marketConfigDto.termsAndConditions.let(::toTermsAndConditions),
        )

    /**
     * Only the link is carried over, and it becomes the MarketConfigLink url.
     */
    private fun toSales(dto: SalesDto) = MarketConfigLink(url = dto.link)

    private fun toTermsAndConditions(termsDto: List<TermsAndConditionsDto>) =
        termsDto.map {
            // One entry per DTO, in order. handling goes through TermsHandling.fromHandling, while type
            // and link are copied raw.
            TermsAndConditions(
                type = it.type,
                handling = TermsHandling.fromHandling(it.handling),
                link = it.link,
            )
        }
}
