/*
 * Loads subscriptions from the provider on the first query and keeps them in memory, answering
 * lookups by order id or VIN and active checks from that list. A null cache means not loaded yet,
 * and clearCache makes the next query reload. Load errors and missing matches come back as failed
 * Results.
 */
package com.galrebex.carebyvolvosubscription.ui

import com.galrebex.carebyvolvosubscription.data.subscriptions.CbvSubscription
import com.galrebex.carebyvolvosubscription.data.subscriptions.SubscriptionsProvider

class CbvSubsriptionsSession(private val provider: SubscriptionsProvider<CbvSubscription>) {
    private var cachedSubscriptions: List<CbvSubscription>? = null

    fun clearCache() {
        cachedSubscriptions = null
    }

    suspend fun getSubscriptionForOrder(orderId: String): Result<CbvSubscription> = runCatching {
        // Order lookup does not filter on isActive, unlike the VIN queries, so an inactive
        // subscription can be returned here.
        val subscriptions = cachedSubscriptions ?: load().getOrThrow()
        subscriptions.find { it.dcomOrderId == orderId } ?: throw NoSubscriptionFoundException(orderId = orderId)
    }

    suspend fun getSubscriptionForVin(vin: String): Result<CbvSubscription> = runCatching {
        val subscriptions = cachedSubscriptions ?: load().getOrThrow()
        subscriptions.find {
            it.vin == vin && isActive(it)
        } ?: throw NoSubscriptionFoundException(vin = vin)
    }

    suspend fun hasActiveSubscription(vin: String): Result<Boolean> = runCatching {
        val subscriptions = cachedSubscriptions ?: load().getOrThrow()

        subscriptions.any { it.vin == vin && isActive(it) }
    }
    suspend fun hasActiveSubscriptions(): Result<Boolean> = runCatching {
        val subscriptions = cachedSubscriptions ?: load().getOrThrow()

        subscriptions.any { isActive(it) }
    }

    /**
     * Any state whose key differs from the INACTIVE key counts as active.
     */
    fun isActive(subscription: CbvSubscription) = subscription.state != CbvSubscription.State.INACTIVE.key

    // Caches the loaded subscriptions only when loading succeeded
    suspend fun load(): Result<List<CbvSubscription>> {
        val result = provider.getSubscriptions()
        result.onSuccess {
            cachedSubscriptions = it
        }
        return result
    }
}
