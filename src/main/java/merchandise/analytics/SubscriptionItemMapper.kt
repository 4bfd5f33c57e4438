/*
 * Converts a subscription menu item into an analytics ecommerce item. toItem runs the item id
 * through normalizeServiceId to get the name and calls categoryOf, which dispatches on the
 * concrete subscription type to a per-type rule that picks trial, subscription or renew. The
 * caller supplies price and currency, which fall back to 0.0 and an empty string when null.
 */
package merchandise.analytics

import app.analytics4.EcommerceItem
import com.galrebex.subscriptions.domain.entity.AttSubscription
import com.galrebex.subscriptions.domain.entity.Contract
import com.galrebex.subscriptions.domain.entity.EcommerceItemCategory
import com.galrebex.subscriptions.domain.entity.SxmSubscription
import com.galrebex.subscriptions.domain.entity.VocSubscription
import merchandise.MenuItem2

internal class SubscriptionItemMapper {

    /**
     * Unrecognised item types get an empty category rather than an error.
     */
    fun categoryOf(subscription: MenuItem2): String = when (subscription) {
        is Contract -> EcommerceItemCategory.SUBSCRIPTION.type
        is VocSubscription -> vocCategoryOf(subscription)
        is SxmSubscription -> sxmCategoryOf(subscription)
        is AttSubscription -> attCategoryOf(subscription)
        else -> ""
    }

    /**
     * Order matters: an active trial reports TRIAL even when it is also renewable.
     */
    fun attCategoryOf(subscription: AttSubscription): String = when {
        subscription.isActiveTrial -> EcommerceItemCategory.TRIAL.type
        subscription.isRenewable -> EcommerceItemCategory.SUBSCRIPTION.type
        else -> EcommerceItemCategory.RENEW.type
    }

    /**
     * Inactive subscriptions report SUBSCRIPTION, and active non-trial ones fall through to RENEW.
     */
    fun sxmCategoryOf(subscription: SxmSubscription): String = when {
        subscription.isActiveTrial() -> EcommerceItemCategory.TRIAL.type
        subscription.isInactive() -> EcommerceItemCategory.SUBSCRIPTION.type
        else -> EcommerceItemCategory.RENEW.type
    }

    /**
     * Only subscriptions that are about to expire count as renewals.
     */
    fun vocCategoryOf(subscription: VocSubscription): String =
        if (subscription.isAboutToExpire()) EcommerceItemCategory.RENEW.type else EcommerceItemCategory.SUBSCRIPTION.type

    // The app's own service id is reported under a different analytics name
    fun normalizeServiceId(id: String): String =
        if (id == "volvo_cars_app") "connected_services" else id

    fun toItem(subscription: MenuItem2, volvoId: String, price: Double?, currencyCode: String?): EcommerceItem = EcommerceItem(
        id = volvoId,
        name = normalizeServiceId(subscription.id),
        category = categoryOf(subscription),
        price = price ?: 0.0,
        currency = currencyCode ?: "",
    )
}
