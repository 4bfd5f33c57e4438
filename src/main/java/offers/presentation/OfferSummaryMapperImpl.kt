/*
 * Summarises offers by how many there are. No offers gives null, and one offer is described by the
 * injected PriceDescriptionMapper. Two or more show a generic select-plan prompt.
 */
package offers.presentation

import com.galrebex.torravan.utils.TextData
import app.resources2.StringResourceIds
import merchandise.OfferPrice

internal class OfferSummaryMapperImpl(
  private val priceDescriptionMapper: PriceDescriptionMapper,
) : OfferSummaryMapper {
  override fun map(offerPrices: List<OfferPrice>): TextData? = when (offerPrices.size) {
    0 -> null
    1 -> priceDescriptionMapper.describe(offerPrices.first())
    else -> TextData.resource(StringResourceIds.meldaVio_select_plan)
  }
}
