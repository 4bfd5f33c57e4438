/*
 * Implements ChargeSettings for TelviMexStatus values, with clear, get, put, observe and
 * createFlow each passed unchanged to a private MapValueCache.
 */
package app.cache.typed

import app.cache2.MapValueCache
import app.charge.TelviMexStatus
import kotlinx.coroutines.flow.Flow

class BoolValueCacheImpl : ChargeSettings {
    /**
     * Storage belongs to this instance, so entries put here are visible only through this object.
     */
    private val cache = MapValueCache<TelviMexStatus>()
    override fun clear() {
        cache.clear()
    }

    override fun get(key: String): TelviMexStatus? {
        return cache.get(key)
    }

    override fun put(key: String, value: TelviMexStatus) {
        cache.put(key, value)
    }

    override fun observe(key: String): Flow<TelviMexStatus?>? {
        return cache.observe(key)
    }

    override fun createFlow(key: String): Flow<TelviMexStatus?> {
        return cache.createFlow(key)
    }
}
