/*
 * Caches the provider's subscription list and answers lookups by order id or VIN from it. Queries
 * load on demand when nothing is cached, and return load failures and missing matches as failed
 * Results; clearSubscriptions forces a fresh fetch.
 */
package com.galrebex.cbv.subscriptions.presentation

import com.galrebex.cbvs.subscriptions.CbvSubscription
import com.galrebex.carebyvolvosubscription.data.subscriptions.SubscriptionsProvider

class CbvSubsriptionsSession(private val provider: SubscriptionsProvider<CbvSubscription>) {
    /**
     * Null means not loaded yet or cleared; a loaded empty list does not trigger another fetch.
     */
    private var subscriptions: List<CbvSubscription>? = null

    fun clearSubscriptions() {
        subscriptions = null
    }

    /**
     * Unlike the VIN lookup, this ignores state, so an inactive subscription can be returned; with
     * duplicates the first match wins.
     */
    suspend fun getSubscriptionForOrder(orderId: String): Result<CbvSubscription> {
        return kotlin.runCatching {
            // Uses the cached list, loading it first when nothing is cached yet
            (subscriptions ?: load().getOrThrow())
                .firstOrNull { it.dcomOrderId == orderId }
                ?: throw NoSubscriptionFoundException(orderId = orderId)
        }
    }

    suspend fun getSubscriptionForVin(vin: String): Result<CbvSubscription> {
        return kotlin.runCatching {
            (subscriptions ?: load().getOrThrow())
                .firstOrNull { it.vin == vin && isActive(it) }
                ?: throw NoSubscriptionFoundException(vin = vin)
        }
    }

    suspend fun hasActiveSubscription(vin: String): Result<Boolean> {
        return kotlin.runCatching {
            (subscriptions ?: load().getOrThrow()).any { it.vin == vin && isActive(it) }
        }
    }

    suspend fun hasActiveSubscriptions(): Result<Boolean> {
        return kotlin.runCatching {
            (subscriptions ?: load().getOrThrow()).any { isActive(it) }
        }
    }

    /**
     * Any state other than the INACTIVE key counts as active, including unrecognised values.
     */
    private fun isActive(subscription: CbvSubscription): Boolean {
        return subscription.state != CbvSubscription.State.INACTIVE.key
    }

    suspend fun load(): Result<List<CbvSubscription>> {
        return provider.getSubscriptions().also { result ->
            if (result.isSuccess) {
                // Only a successful fetch replaces the cache, so a failed one keeps the previous
                // list, or leaves null so the next query retries.
                subscriptions = result.getOrNull()
            }
        }
    }
}
