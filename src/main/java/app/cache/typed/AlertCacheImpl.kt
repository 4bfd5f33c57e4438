/*
 * Implements ChargeSession for EvteRelState values by passing every call unchanged to one private
 * MapValueCache instance.
 */
package app.cache.typed

import app.cache2.MapValueCache
import app.evterel.EvteRelState
import kotlinx.coroutines.flow.Flow

class AlertCacheImpl : ChargeSession {
    /**
     * Each AlertCacheImpl owns its own backing map, so separate instances share no entries.
     */
    private val cache = MapValueCache<EvteRelState>()
    override fun clear() {
        cache.clear()
    }

    override fun get(key: String): EvteRelState? {
        return cache.get(key)
    }

    override fun put(key: String, value: EvteRelState) {
        cache.put(key, value)
    }

    override fun observe(key: String): Flow<EvteRelState?>? {
        return cache.observe(key)
    }

    override fun createFlow(key: String): Flow<EvteRelState?> {
        return cache.createFlow(key)
    }
}
