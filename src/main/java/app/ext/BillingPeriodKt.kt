/*
 * Checks whether a price carries the given billing period; kinds other than the two subscription
 * types always answer false.
 */
package app.ext

import com.galrebex.subscriptions.domain.entity.BillingPeriod
import merchandise.OfferPrice

fun OfferPrice.hasBillingPeriod(billingPeriod: BillingPeriod): Boolean {
    return when (this) {
        is OfferPrice.Subscription -> this.billingPeriod == billingPeriod
        is OfferPrice.SubscriptionWithFixedDuration -> this.billingPeriod == billingPeriod
        else -> false
    }
}
