/*
 * Keeps a thread-safe in-memory map from keys to state flows, each holding the latest value
 * wrapped with a generated id. put and remove both go through replaceEntry, which creates a key's
 * holder on first use and overwrites its value after that. remove stores null instead of deleting
 * the holder, so flows taken earlier stay attached to it. getFlow skips null values, and clear
 * drops every holder at once.
 */
package com.galrebex.car.charge.braderel.data.datasource.local.base

import identifier.UniqueIdentifierGenerator
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class DaoImpl<T>(
    private val uniqueIdentifierGenerator: UniqueIdentifierGenerator,
) : Dao<T> {
    /**
     * A holder whose value is null means the key was removed or reserved, and a missing holder
     * means the key was not used since the last clear.
     */
    private val cache: ConcurrentMap<String, MutableStateFlow<ProtoMapper<T>?>> = ConcurrentHashMap()

    /** Generate the identifier of proto mapper instance.*/
    private val generateId: String
        get() = uniqueIdentifierGenerator.generate()

    /** Clears all cached entries. */
    override fun clear() {
        // Flows taken before this call keep their old holders, and later puts create new holders,
        // so those flows see no further values.
        cache.clear()
    }

    private fun getEntry(key: String): ProtoMapper<T>? =
        getHolder(key)?.value

    private fun getHolder(key: String): MutableStateFlow<ProtoMapper<T>?>? =
        cache[key]

    private fun clearEntry(
        map: ConcurrentMap<String, MutableStateFlow<ProtoMapper<T>?>>,
        key: String,
    ) {
        storeValue(map = map, key = key, actualValue = null)
    }

    private fun storeValue(
        map: ConcurrentMap<String, MutableStateFlow<ProtoMapper<T>?>>,
        key: String,
        actualValue: T?,
    ) {
        val valueEntry = actualValue?.let { createEntry(it) }
        replaceEntry(map = map, key = key, valueEntry = valueEntry)
    }

    override fun getFlow(key: String): Flow<T>? =
        getHolder(key)?.filterNotNull()?.map { it.value() }

    private fun replaceEntry(
        map: ConcurrentMap<String, MutableStateFlow<ProtoMapper<T>?>>,
        key: String,
        valueEntry: ProtoMapper<T>?,
    ) {
        var holder = map[key]
        if (holder != null) {
            holder.applyToExisting(valueEntry)
        } else {
            holder = MutableStateFlow(
                value = valueEntry,
            )
            // When two threads write a new key at once, putIfAbsent keeps one holder and both
            // write into it, so no value ends up in a holder the map does not hold.
            val existing = map.putIfAbsent(key, holder)
            (existing ?: holder).applyToExisting(valueEntry)
        }
    }

    private fun MutableStateFlow<ProtoMapper<T>?>.applyToExisting(
        valueEntry: ProtoMapper<T>?,
    ) {
        do {
            val old = value
        } while (!compareAndSet(old, valueEntry))
    }

    private fun createEntry(value: T): ProtoMapper<T> {
        val id = generateId
        return ProtoMapper(id = id, value = value)
    }

    /**
     * Get a value for the specified key. If the value exists, it will be returned,
     * if not, null will be returned.
     *
     * @param key the key identifying the stored entry of interest.
     * @return mapped data type or null if not found.
     */
    override fun get(key: String): T? {
        val entry = getEntry(key)
        return entry?.value()
    }

    override fun remove(key: String) {
        clearEntry(cache, key)
    }

    override fun put(key: String, value: T) {
        storeValue(cache, key, actualValue = value)
    }

    override fun createAndGetFlow(key: String): Flow<T> {
        // Storing null first makes sure a holder exists, so getFlow cannot return null here, and
        // it clears any earlier value so the flow emits only later puts.
        remove(key)
        return getFlow(key) ?: error("createAndGetInitialFlowForKey can't retrieve the recently saved value")
    }
}
