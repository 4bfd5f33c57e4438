/*
 * Keeps VocSubscription values in a caller-supplied map keyed by VIN, with expiry by age. put
 * wraps a value in an entry, and exists asks isExpired, which compares the clock with the entry's
 * timestamp. get and remove work on the map directly.
 */
package com.galrebex.subscriptions.data.datasource.impl

import app.data.remote.VocSubscriptionCache
import com.galrebex.subscriptions.domain.entity.VocSubscription
import java.util.HashMap

internal class VinVocSubscriptionCache(
    private val vinVocMap: HashMap<String, VocSubscriptionCacheEntry>,
    private val cacheInMillis: Long,
    private val currentTimeProvider: Clock
) : VocSubscriptionCache {

    override fun put(vin: String, vocSubscription: VocSubscription) {
        val entry = VocSubscriptionCacheEntry(vocSubscription)
        // A second put for the same VIN replaces the earlier entry, and its timestamp with it.
        vinVocMap[vin] = entry
    }

    override fun exists(vin: String): Boolean {
        return !isExpired(vin)
    }

    // A missing entry or one older than cacheInMillis counts as expired.
    fun isExpired(key: String): Boolean {
        val entry: VocSubscriptionCacheEntry? = vinVocMap[key]
        // The check is a strict greater-than. With cacheInMillis of 300000, an entry exactly
        // 300000 ms old is still fresh and one 300001 ms old is expired.
        return (entry == null || (currentTimeProvider() - entry.timestamp) > cacheInMillis)
    }

    /**
     * get returns the stored value whatever its age. Only exists and isExpired look at expiry. It
     * returns null only when no entry is stored.
     */
    override fun get(vin: String): VocSubscription? {
        val entry: VocSubscriptionCacheEntry? = vinVocMap[vin]
        return entry?.value
    }

    public override fun remove(vin: String) {
        vinVocMap.remove(vin)
    }
}
