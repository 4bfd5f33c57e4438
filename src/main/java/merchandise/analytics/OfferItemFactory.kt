/*
 * Builds an analytics ecommerce item from an offer name, price and id; the category comes from
 * OfferPrice.categoryOf and the currency from the price's currency code.
 */
package merchandise.analytics

import app.analytics4.EcommerceItem
import merchandise.OfferPrice

class OfferItemFactory() {
    fun create(offerName: String, offerPrice: OfferPrice, volvoId: String): EcommerceItem {
        return EcommerceItem(
            id = volvoId,
            name = offerName,
            category = offerPrice.categoryOf(),
            price = offerPrice.price,
            currency = offerPrice.currency.currencyCode,
        )
    }
}
