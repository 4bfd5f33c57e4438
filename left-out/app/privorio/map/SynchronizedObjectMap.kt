/*
 * Implements ObjectMap by forwarding each call to an injected MutableMap. The no-argument
 * constructor wraps a LinkedHashMap in Collections.synchronizedMap, so single calls are serialized
 * and iteration follows insertion order.
 */
package app.privorio.map

import java.util.Collections
import java.util.LinkedHashMap

class SynchronizedObjectMap(val map: MutableMap<Any, MapValue>): ObjectMap {

    override operator fun get(key: Any): MapValue? {
        return map[key]
    }

    /**
     * The entries, keys and values views belong to the underlying map, so with the synchronized
     * default, iterating them needs a synchronized block on map.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<Any, MapValue>>
        get() = map.entries

    override fun clear() {
        map.clear()
    }

    override fun containsKey(key: Any): Boolean {
        return map.containsKey(key)
    }

    override fun containsValue(value: MapValue): Boolean = map.containsValue(value)


    override val keys: MutableSet<Any>
        get() = map.keys

    override val size: Int
        get() = map.size

    override fun isEmpty(): Boolean = map.isEmpty()


    override val values: MutableCollection<MapValue>
        get() = map.values

    override fun put(key: Any, value: MapValue): MapValue? {
        return map.put(key, value)
    }

    override fun remove(key: Any): MapValue? {
        return map.remove(key)
    }

    override fun putAll(from: Map<out Any, MapValue>) {
        map.putAll(from)
    }

    constructor(): this(Collections.synchronizedMap(LinkedHashMap()))
}
