/*
 * Implements ChargeLimits for ChargeLocationsStatus values by passing clear, get, put, observe and
 * createFlow directly to a private MapValueCache.
 */
package app.cache.typed

import app.cache2.MapValueCache
import app.charge.ChargeLocationsStatus
import kotlinx.coroutines.flow.Flow

class IntValueCacheImpl : ChargeLimits {
    /**
     * Each instance gets its own map, so two ChargeLimits created separately never see each
     * other's entries.
     */
    private val cache = MapValueCache<ChargeLocationsStatus>()
    override fun clear() {
        cache.clear()
    }

    override fun get(key: String): ChargeLocationsStatus? {
        return cache.get(key)
    }

    override fun put(key: String, value: ChargeLocationsStatus) {
        cache.put(key, value)
    }

    override fun observe(key: String): Flow<ChargeLocationsStatus?>? {
        return cache.observe(key)
    }

    override fun createFlow(key: String): Flow<ChargeLocationsStatus?> {
        return cache.createFlow(key)
    }
}
