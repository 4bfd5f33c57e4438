/*
 * Factory extension on the companion that returns the default formatter around the given
 * PriceFormatter.
 */
package app.pricing2

import app.pricing.PriceFormatter

fun OfferPriceFormatter.Companion.createOfferPriceFormatter(priceFormatter: PriceFormatter): OfferPriceFormatter {
	return DefaultOfferPriceFormatter(priceFormatter)
}
