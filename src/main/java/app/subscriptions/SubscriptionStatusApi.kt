/*
 * Suspending per-vin access to a VocSubscription and its status, each wrapped in a Result.
 */
package app.subscriptions

import com.galrebex.subscriptions.domain.entity.VocSubscription
import com.galrebex.subscriptions.domain.entity.VocSubscriptionStatus

/**
 * Provides access to subscription status data
 */
interface SubscriptionStatusApi {
    suspend fun getSubscription(vin: String): Result<VocSubscription>

    suspend fun getSubscriptionStatus(vin: String): Result<VocSubscriptionStatus>

    /**
     * Unlike the getters, this returns Unit with no Result, so callers get no Result to check.
     */
    suspend fun deactivateSubscription(vin: String)

    companion object
}
