/*
 * Builds the default AddonsMapper around the price formatter it uses for addon prices.
 */
package insurance.pricing

import app.pricing.PriceFormatter

fun AddonsMapper.Companion.createAddonsMapper(priceFormatter: PriceFormatter): AddonsMapper {
    return AddonsMapperImpl(priceFormatter)
}
