/*
 * Builds the default PriceMapper around the given price formatter.
 */
package insurance.pricing

import app.pricing.PriceFormatter

fun PriceMapper.Companion.createPriceMapper(priceFormatter: PriceFormatter): PriceMapper {
    return PriceMapperImpl(priceFormatter)
}
