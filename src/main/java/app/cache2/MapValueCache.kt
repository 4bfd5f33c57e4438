/*
 * Keeps one MutableStateFlow per key, so readers can read the latest value or observe changes.
 * put, remove and createFlow all go through updateValue, which creates the key's flow on first use
 * and then sets its value.
 */
package app.cache2

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MapValueCache<T> : ValueCache<T> {

    /**
     * remove never drops a flow; only clear does. After clear, flows handed out earlier are
     * detached, and later writes go to new flows.
     */
    val entries: ConcurrentMap<String, MutableStateFlow<T?>> = ConcurrentHashMap()
    override fun clear() {
        entries.clear()
    }

    /**
     * With no flow yet, a new one seeded with value is offered through putIfAbsent; if another
     * thread inserted first, its flow wins, so each key keeps a single flow.
     */
    fun updateValue(map: ConcurrentMap<String, MutableStateFlow<T?>>, key: String, value: T?) {
        map[key].let { existing ->
            val flow = existing ?: MutableStateFlow(value).let { newFlow ->
                (map.putIfAbsent(key, newFlow) ?: newFlow)
            }
            // Retries whenever another writer changed the value between the read and the swap.
            while (true) {
                val prevValue = flow.value
                if (flow.compareAndSet(prevValue, value)) {
                    return // successfully updated
                }
            }
        }
    }

    fun resetValue(map: ConcurrentMap<String, MutableStateFlow<T?>>, key: String) {
        updateValue(map, key, null)
    }

    /**
     * Returns null both for a key never written and for a removed one.
     */
    override fun get(key: String): T? {
        val flow = entries[key]
        return flow?.value
    }

    override fun observe(key: String): Flow<T?>? {
        val flow = entries[key]
        return flow?.asStateFlow()
    }

    /**
     * Sets the value to null but keeps the entry, so existing observers stay attached.
     */
    override fun remove(key: String) {
        resetValue(entries, key)
    }

    override fun put(key: String, value: T) {
        updateValue(entries, key, value)
    }

    /**
     * Any earlier value is discarded to null; since the entry now exists, observe cannot return
     * null here.
     */
    override fun createFlow(key: String): Flow<T?> {
        // reset the value, creating the flow for the key if it doesn't exist yet
        resetValue(entries, key)
        return observe(key)
            ?: throw IllegalStateException("createAndGetInitialFlowForKey can't retrieve the recently saved value")
    }
}
