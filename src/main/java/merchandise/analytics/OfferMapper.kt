/*
 * Converts offers and products into analytics ecommerce items. toItem dispatches on the product
 * kind. The best-offer path reads the price and category from the offer type through priceOf and
 * categoryOf, while products are always filed as purchases. On both paths a missing price becomes
 * 0.0 and a missing currency code becomes an empty string.
 */
package merchandise.analytics

import app.analytics4.EcommerceItem
import com.galrebex.subscriptions.domain.entity.EcommerceItemCategory
import merchandise.BestOffer
import merchandise.Offer2
import merchandise.OfferPrice
import merchandise.Product2
import merchandise.ProductV2

class OfferMapper() {
    /**
     * Offer kinds without a branch here, such as a free trial, yield null.
     */
    fun priceOf(offerType: Offer2): OfferPrice? = when (offerType) {
        is Offer2.PurchaseOffer -> offerType.offerPrice
        is Offer2.SubscriptionOffer -> offerType.offerPrice
        is Offer2.DiscountOffer -> offerType.offerPrice
        is Offer2.PromoOffer -> offerType.offerPrice
        else -> null
    }

    /**
     * This when has no else branch, so a new Offer2 subtype needs a branch here before the code
     * compiles.
     */
    fun categoryOf(offerType: Offer2): String = when (offerType) {
        is Offer2.FreeTrialOffer -> EcommerceItemCategory.TRIAL.type
        is Offer2.DiscountOffer -> EcommerceItemCategory.SUBSCRIPTION.type
        is Offer2.PromoOffer -> EcommerceItemCategory.SUBSCRIPTION.type
        is Offer2.SubscriptionOffer -> EcommerceItemCategory.PURCHASE.type
        is Offer2.PurchaseOffer -> offerType.offerPrice.categoryOf()
    }

    fun toItem(product: Product2, volvoId: String, index: Int?): EcommerceItem = when (product) {
        is ProductV2 -> productToItem(product, volvoId, index)
        is BestOffer -> bestOfferToItem(product, volvoId, index)
    }

    /**
     * Example: a free-trial offer has no price, so it gives price 0.0, an empty currency and
     * category TRIAL.
     */
    fun bestOfferToItem(bestOffer: BestOffer, volvoId: String, index: Int?): EcommerceItem {
        val offerPrice = priceOf(bestOffer.offerType)

        return EcommerceItem(
            id = volvoId,
            name = bestOffer.name,
            category = categoryOf(bestOffer.offerType),
            price = offerPrice?.price ?: 0.0,
            currency = offerPrice?.currency?.currencyCode ?: "",
            index = index,
        )
    }

    fun productToItem(productV2: ProductV2, volvoId: String, index: Int?): EcommerceItem {

        return EcommerceItem(
            id = volvoId,
            name = productV2.id,
            category = EcommerceItemCategory.PURCHASE.type,
            price = productV2.price?.price ?: 0.0,
            currency = productV2.price?.currency?.currencyCode ?: "",
            index = index,
        )
    }
}
