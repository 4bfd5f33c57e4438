/*
 * Implements EvteRelErrorDao for GarleTiaError values over a private MapValueCache, and also
 * overrides remove. Every call goes straight to the backing map.
 */
package app.cache.typed

import app.cache2.MapValueCache
import app.evterel.GarleTiaError
import kotlinx.coroutines.flow.Flow

class ObjectCacheImpl : EvteRelErrorDao {
    /**
     * Private, per-instance backing store for every operation below.
     */
    private val cache = MapValueCache<GarleTiaError>()
    override fun clear() {
        cache.clear()
    }

    override fun get(key: String): GarleTiaError? {
        return cache.get(key)
    }

    override fun put(key: String, value: GarleTiaError) {
        cache.put(key, value)
    }

    override fun observe(key: String): Flow<GarleTiaError?>? {
        return cache.observe(key)
    }

    /**
     * Removal goes to the backing map, so its flows see whatever that map does on remove.
     */
    override fun remove(key: String) {
        cache.remove(key)
    }

    override fun createFlow(key: String): Flow<GarleTiaError?> {
        return cache.createFlow(key)
    }
}
