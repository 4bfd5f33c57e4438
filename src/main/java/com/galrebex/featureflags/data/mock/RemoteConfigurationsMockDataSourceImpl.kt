/*
 * Serves feature flag states and payloads from a DataStore-backed list of mock configurations,
 * using one StateFlow per id in a concurrent map as the in-memory cache. load() must run first to
 * copy the store's current list into the cache; until then, synchronous reads return null unless
 * an external property overrides the id. Observers and writers share the same per-id flows, so a
 * cache update reaches every collector of that id. External properties take priority only for the
 * enabled state, never for payloads.
 */
package com.galrebex.featureflags.data.mock

import androidx.datastore.core.DataStore
import com.galrebex.featureflags.domain.FeatureFlagStore
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class RemoteConfigurationsMockDataSourceImpl(
    private val store: DataStore<List<MockRemoteConfiguration>>,
    private val externalProperties: Properties,
    private val coroutineScope: CoroutineScope,
) : FeatureFlagStore {

    /**
     * A null value means no configuration is known for the id; entries are never removed, and
     * clear only sets them back to null.
     */
    private val cache: ConcurrentHashMap<String, MutableStateFlow<MockRemoteConfiguration?>> =
        ConcurrentHashMap()
    private val changedConfigurations: MutableStateFlow<List<MockRemoteConfiguration>> =
        MutableStateFlow(emptyList())

    suspend fun load() {
        store.data.first().forEach {
            // Only ids present in the store are written, so entries created earlier by observers
            // keep their flows and now receive the stored value.
            cache.getOrCreateEntry(it.id).emit(it)
        }
        emitChanged()
    }

    override fun isEnabled(id: String): Boolean? {
        // For example, a property "TRUE" yields true even when the stored config says false, while
        // a property "yes" falls back to the cached value.
        return parseExternalEnabled(id) ?: cache[id]?.value?.enabled
    }

    override fun getValue(id: String): String? {
        return cache[id]?.value?.payloadIfEnabled()
    }

    override fun observeEnabled(id: String): Flow<Boolean?> {
        // The override is checked once per call, so with a property set the returned flow is a
        // single constant value.
        return parseExternalEnabled(id)?.let { flowOf(it) } ?: observeConfiguration(id).map { it?.enabled }
    }

    override fun observeValue(id: String): Flow<String?> {
        return observeConfiguration(id).map { it?.payloadIfEnabled() }
    }

    // Drops every stored mock configuration; observers of an id see null.
    override suspend fun clear() {
        cache.values.forEach { it.value = null }
        store.updateData { emptyList() }
        emitChanged()
    }

    // External properties override the stored state when they hold "true" or "false".
    private fun parseExternalEnabled(id: String): Boolean? {
        if (externalProperties.containsKey(id)) {
            // toString handles non-String property values, and lowercase makes the match
            // case-insensitive.
            return when (externalProperties[id].toString().lowercase()) {
                "true" -> true
                "false" -> false
                else -> null
            }
        }
        return null
    }

    // The payload is only exposed when the configuration is enabled or has no enabled state.
    private fun MockRemoteConfiguration.payloadIfEnabled(): String? {
        // For example, enabled false gives null, while enabled null or true gives the payload.
        return this.payload.takeIf { enabled in setOf(true, null) }
    }

    private fun observeConfiguration(id: String): Flow<MockRemoteConfiguration?> {
        // Creating the entry lets a collector that subscribes before load or before any value
        // still receive later updates.
        return cache.getOrCreateEntry(id)
    }

    private fun ConcurrentHashMap<String, MutableStateFlow<MockRemoteConfiguration?>>.getOrCreateEntry(
        key: String,
    ) =
        getOrPut(key) { MutableStateFlow(null) }

    private fun emitChanged() {
        // Publishes a snapshot of every non-null cached configuration, in the map's iteration
        // order.
        changedConfigurations.tryEmit(cache.filter { it.value.value != null }.mapNotNull { it.value.value })
    }

    private suspend fun updateStoreWithCache(cache: ConcurrentHashMap<String, MutableStateFlow<MockRemoteConfiguration?>>) {
        store.updateData {
            cache.mapNotNull { it.value.value }
        }
    }

    private fun saveCurrentCache() {
        coroutineScope.launch {
            updateStoreWithCache(cache)
        }
    }
}
