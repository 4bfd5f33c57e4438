/*
 * Companion factory that wires a description mapper and a price formatter into the internal row
 * builder.
 */
package offers.presentation

import app.pricing.PriceFormatter

internal fun PriceItemMapper.Companion.createPriceItemMapper(
  priceDescriptionMapper: PriceDescriptionMapper,
  priceFormatter: PriceFormatter,
): PriceItemMapper = PriceItemMapperImpl(priceDescriptionMapper, priceFormatter)
