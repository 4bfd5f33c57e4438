/*
 * Maps each OfferPrice kind to an analytics category string: both subscription kinds give
 * SUBSCRIPTION, and both purchase kinds give PURCHASE.
 */
package merchandise.analytics

import com.galrebex.subscriptions.domain.entity.EcommerceItemCategory
import merchandise.OfferPrice

internal fun OfferPrice.categoryOf(): String = when (this) {
    is OfferPrice.Subscription, is OfferPrice.SubscriptionWithFixedDuration -> EcommerceItemCategory.SUBSCRIPTION.type
    is OfferPrice.Purchase, is OfferPrice.PurchaseWithFixedDuration -> EcommerceItemCategory.PURCHASE.type
}
