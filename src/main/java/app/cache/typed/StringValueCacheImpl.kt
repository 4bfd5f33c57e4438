/*
 * Implements GarleTia for LocationId over a private MapValueCache and adds plain-string accessors.
 * get and put go through getString and putString, so values are unwrapped to their id and
 * rewrapped. observe and createFlow skip that step and return the backing cache's flows as they
 * are.
 */
package app.cache.typed

import app.cache2.MapValueCache
import app.charge.LocationId
import kotlinx.coroutines.flow.Flow

class StringValueCacheImpl : GarleTia {
    private val cache = MapValueCache<LocationId>()
    override fun clear() {
        cache.clear()
    }

    /**
     * Returns null when the backing get yields null, such as for an absent key.
     */
    fun getString(key: String): String? {
        return cache.get(key)?.id
    }

    fun putString(key: String, value: String) {
        cache.put(key, LocationId(value));
    }

    override fun get(key: String): LocationId? {
        // Builds a new LocationId from the stored id instead of handing back the stored object.
        return getString(key)?.let { LocationId(it) }
    }

    override fun observe(key: String): Flow<LocationId?>? {
        return cache.observe(key)
    }

    override fun put(key: String, value: LocationId) {
        putString(key, value.id)
    }

    override fun createFlow(key: String): Flow<LocationId?> {
        return cache.createFlow(key)
    }
}
