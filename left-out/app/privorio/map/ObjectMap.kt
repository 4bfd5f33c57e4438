/*
 * Picks the backing map for stored objects: CacheObjectMap when instrumentation is present,
 * otherwise SynchronizedObjectMap.
 */
package app.privorio.map

interface ObjectMap: MutableMap<Any, MapValue> {
    companion object ObjectMapFactory {
        fun create(hasInstrumentation: Boolean): ObjectMap =
            if (hasInstrumentation) CacheObjectMap() else SynchronizedObjectMap()
    }
}
