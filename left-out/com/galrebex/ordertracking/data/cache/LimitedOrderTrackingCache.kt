/*
 * Caches each account's limited-order list as a JSON string in a Preferences DataStore, with one
 * key per account. Reads take the latest stored snapshot, and writes go through an atomic edit.
 */
package com.galrebex.ordertracking.data.cache

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galrebex.logging.domain.Categories
import com.galrebex.ordertracking.data.cache.entity.CacheEntry
import com.galrebex.ordertracking.data.cache.entity.LimitedOrderDto
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import logging.Logger as Logger2

internal class LimitedOrderTrackingCache(private val limitedOrderCache: DataStore<androidx.datastore.preferences.core.Preferences>) {


    private fun cacheKey(account: String) = stringPreferencesKey("limitedOrderCacheKey_$account")

    /**
     * Returns null both when nothing is stored for the account and when the stored JSON no longer
     * decodes, so a corrupt entry is logged and then treated as a cache miss.
     */
    suspend fun getOrders(account: String): CacheEntry<List<LimitedOrderDto>>? =
        limitedOrderCache.data.first()[cacheKey(account)]?.let {
            try {
                Json.decodeFromString(
                    CacheEntry.serializer(ListSerializer(LimitedOrderDto.serializer())),
                    it
                )
            } catch (exception: Exception) {
                Logger2.log(
                    "Failed to deserialize orders: $exception",
                    Categories.Product.orderTracking
                )
                null
            }
        }


    suspend fun saveOrders(orders: CacheEntry<List<LimitedOrderDto>>, account: String) {
        limitedOrderCache.edit {
            // Encodes with the same serializer that getOrders uses, so a saved entry replaces the
            // account's previous one and reads back in the same shape.
            it[cacheKey(account)] = Json.encodeToString(
                CacheEntry.serializer(ListSerializer(LimitedOrderDto.serializer())),
                orders
            )
        }
    }
}
