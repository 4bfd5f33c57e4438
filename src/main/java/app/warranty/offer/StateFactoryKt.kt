/*
 * An extension on StateFactory.Companion, so callers write StateFactory.createStateFactory(mapper)
 * and get a CaltaRenOfferStateFactory.
 */
package app.warranty.offer

import app.offer.text.OfferPriceText

@Suppress("FunctionNaming")
fun StateFactory.Companion.createStateFactory(
    productPriceMapper: OfferPriceText
): StateFactory {
    return CaltaRenOfferStateFactory(productPriceMapper)
}
