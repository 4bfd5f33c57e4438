/*
 * Looks up a VocSubscription for each VIN, reading a local cache first and falling back to a
 * remote source, then maps the result to a status. getSubscriptionStatus calls getSubscription,
 * which calls loadVocSubscription. A mutex serialises remote fetches, and deactivateSubscription
 * only drops the cached entry, so the next lookup fetches remotely again.
 */
package com.galrebex.subscriptions.data

import com.galrebex.subscriptions.domain.entity.VocSubscription
import com.galrebex.subscriptions.domain.entity.VocSubscriptionStatus
import app.data.remote.VocSubscriptionCache
import app.data.remote.VocSubscriptionRemoteSource
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.subscriptions.SubscriptionStatusApi

class VocSubscriptionRepositoryImpl(
    private val vocSubscriptionDataSource: VocSubscriptionRemoteSource,
    private val vocSubscriptionLocalDataSource: VocSubscriptionCache,
) : SubscriptionStatusApi {
    /**
     * One lock for all VINs, so a fetch for one VIN also waits behind fetches for any other.
     */
    private val mutex = Mutex()

    override suspend fun getSubscription(vin: String): Result<VocSubscription> {
        return runCatching {
            // A null load, including a failed remote fetch, becomes a failed Result.
            loadVocSubscription(vin) ?: error("voc does not exist")
        }
    }

    override suspend fun getSubscriptionStatus(vin: String): Result<VocSubscriptionStatus> =
        runCatching {
            // getOrNull turns any lookup failure into NotExist.
            val subscription = getSubscription(vin).getOrNull()
            when {
                subscription == null -> {
                    VocSubscriptionStatus.NotExist
                }

                subscription.isExpired() -> {
                    VocSubscriptionStatus.Expired
                }

                else -> {
                    VocSubscriptionStatus.Valid
                }
            }
        }

    override suspend fun deactivateSubscription(vin: String) {
        vocSubscriptionLocalDataSource.remove(vin)
    }

    private fun getCachedVocSubscription(vin: String): VocSubscription? {
        return if (vocSubscriptionLocalDataSource.exists(vin)) {
            vocSubscriptionLocalDataSource.get(vin)
        } else {
            null
        }
    }

    // Checks the cache again under the lock so only one caller fetches from the remote source.
    private suspend fun loadVocSubscription(vin: String): VocSubscription? {
        return getCachedVocSubscription(vin) ?: mutex.withLock {
            getCachedVocSubscription(vin) ?: run {
                vocSubscriptionDataSource
                    .getVocSubscription(vin)
                    .getOrNull()
                    ?.let { vocSubscriptionLocalDataSource.put(vin, it) }
                // Reads back from the cache rather than using the fetched value, so a remote
                // failure or skipped put yields null.
                getCachedVocSubscription(vin)
            }
        }
    }
}
