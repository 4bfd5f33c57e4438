package app.insurance.mapper

import app.insurance.MarketConfig
import app.insurance.MarketConfigLink
import app.insurance.TermsAndConditions2
import com.galrebex.insurance.data.model.MarketConfigResponseDto
import com.galrebex.insurance.data.model.SalesDto
import com.galrebex.insurance.data.model.TermsAndConditionsDto
import com.galrebex.insurance.domain.model.TermsHandling

internal class MarketConfigMapper {
    /**
     * sales is optional and stays null when absent. partner and termsAndConditions are always
     * mapped.
     */
    fun toMarketConfig(marketConfigDto: MarketConfigResponseDto) =
        MarketConfig(
            sales = marketConfigDto.sales?.let(::toSales),
            partner = marketConfigDto.partner.toPartner(),
            termsAndConditions = marketConfigDto.termsAndConditions.let(::toTermsAndConditions),
        )

    private fun toSales(dto: SalesDto) = MarketConfigLink(url = dto.link)

    private fun toTermsAndConditions(termsDto: List<TermsAndConditionsDto>) =
        termsDto.map {
            // One entry per DTO, in order. handling goes through TermsHandling.from, while type
            // and link are copied raw.
            TermsAndConditions2(
                type = it.type,
                handling = TermsHandling.from(it.handling),
                link = it.link,
            )
        }
}
