/*
 * Keeps each account's order list as one JSON string in a preferences DataStore. saveOrders
 * encodes a CacheEntry and writes it inside an edit transaction, replacing any earlier value for
 * that account. getOrders reads the current snapshot once and decodes that string. A stored string
 * that fails to decode is logged and returned as null, the same as a missing entry.
 */
package com.galrebex.ordertracking.ordertrackingv2.cache

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.logging.warn
import com.galrebex.ordertracking.ordertrackingv2.cache.entity.CacheEntry
import com.galrebex.ordertracking.ordertrackingv2.cache.entity.LimitedOrderDto
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

class LimitedOrderTrackingCache(private val limitedOrderCache: DataStore<Preferences>) {
    /**
     * Each distinct account gets its own key, e.g. account "a1" maps to limitedOrderCacheKey_a1.
     */
    private fun preferenceKey(account: String) =
        stringPreferencesKey("limitedOrderCacheKey_$account")

    suspend fun getOrders(account: String): CacheEntry<List<LimitedOrderDto>>? {
        return limitedOrderCache
            .data
            .first()[preferenceKey(account)]
            ?.let {
                // Only a broken stored entry is tolerated; read failures propagate.
                try {
                    Json.decodeFromString<CacheEntry<List<LimitedOrderDto>>>(it)
                } catch (e: Exception) {
                    warn("LimitedOrderTrackingCache", "Failed to deserialize orders: $e")
                    null
                }
            }
    }

    suspend fun saveOrders(orders: CacheEntry<List<LimitedOrderDto>>, account: String) {
        limitedOrderCache.edit { preferences ->
            val jsonData = Json.encodeToString(orders)
            val prefKey = preferenceKey(account)

            preferences[prefKey] = jsonData
        }
    }
}
