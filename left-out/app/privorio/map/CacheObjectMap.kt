/*
 * Exposes a CacheStore through the ObjectMap interface by handing every map operation straight to
 * the wrapped store and returning its result unchanged. No state is kept here beyond the store
 * reference, so behaviour on missing keys, duplicates and concurrent access is whatever CacheStore
 * provides. The no-argument constructor builds a new store, and ObjectMap.create uses it when
 * instrumentation is present.
 */
package app.privorio.map

import app.privorio.cache.CacheStore

class CacheObjectMap(val cache: CacheStore<Any,MapValue>): ObjectMap {

    override operator fun get(key: Any): MapValue? {
        return cache.get(key)
    }

    override val entries: MutableSet<MutableMap.MutableEntry<Any, MapValue>>
        get() {
            // Nothing is copied at this level, so whether edits through the returned set reach the
            // cache depends on CacheStore.
            val entries: MutableSet<MutableMap.MutableEntry<Any, MapValue>> = cache.entries
            return entries
        }

    override fun clear() {
        cache.clear()
    }

    override fun containsKey(key: Any): Boolean {
        return cache.containsKey(key)
    }

    override fun containsValue(value: MapValue): Boolean = cache.containsValue(value)


    override val keys: MutableSet<Any>
        get() {
            val keys: MutableSet<Any> = cache.keys
            return keys
        }

    override val size: Int
        get() = cache.size

    override fun isEmpty(): Boolean = cache.isEmpty()


    override val values: MutableCollection<MapValue>
        get() {
            val values: MutableCollection<MapValue> = cache.values
            return values
        }

    override fun put(key: Any, value: MapValue): MapValue? {
        return cache.put(key, value)
    }

    override fun remove(key: Any): MapValue? {
        return cache.remove(key)
    }

    override fun putAll(from: Map<out Any, MapValue>) {
        cache.putAll(from)
    }

    constructor(): this(CacheStore())

}
