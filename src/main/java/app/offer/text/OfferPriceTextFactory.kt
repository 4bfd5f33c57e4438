/*
 * Companion extension called as OfferPriceText.create, returning an OfferPriceFormatter behind the
 * interface.
 */
package app.offer.text

import app.pricing.PriceFormatter

fun OfferPriceText.Companion.create(priceFormatter: PriceFormatter): OfferPriceText {
    return OfferPriceFormatter(priceFormatter)
}
