package app.data.remote

import com.galrebex.subscriptions.domain.entity.VocSubscription

/**
 * Remote source for voc subscription
 */
interface VocSubscriptionRemoteSource {
    /**
     * Failure comes back inside Result, so callers must unwrap it.
     */
    suspend fun getVocSubscription(vin: String): Result<VocSubscription>

    companion object
}
