/*
 * Companion factory that returns the internal summary implementation for a given description
 * mapper.
 */
package offers.presentation

internal fun OfferSummaryMapper.Companion.createOfferSummaryMapper(
  priceDescriptionMapper: PriceDescriptionMapper,
): OfferSummaryMapper = OfferSummaryMapperImpl(priceDescriptionMapper)
