/*
 * Implements ChargeProfile for TimerError values by passing every call, including remove, to a
 * private MapValueCache.
 */
package app.cache.typed

import app.cache2.MapValueCache
import app.evterel.TimerError
import kotlinx.coroutines.flow.Flow

class RecordCacheImpl : ChargeProfile {
    /**
     * Owned by this instance alone, and no other object can reach these entries.
     */
    private val cache = MapValueCache<TimerError>()
    override fun clear() {
        cache.clear()
    }

    override fun get(key: String): TimerError? {
        return cache.get(key)
    }

    override fun put(key: String, value: TimerError) {
        cache.put(key, value)
    }

    override fun observe(key: String): Flow<TimerError?>? {
        return cache.observe(key)
    }

    /**
     * Overridden here, like in ObjectCacheImpl, so that removal reaches the backing map.
     */
    override fun remove(key: String) {
        cache.remove(key)
    }

    override fun createFlow(key: String): Flow<TimerError?> {
        return cache.createFlow(key)
    }
}
