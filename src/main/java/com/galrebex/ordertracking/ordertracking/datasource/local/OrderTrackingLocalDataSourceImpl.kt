/*
 * Caches the order list in a preferences DataStore as one JSON string of LocalOrderEntity values,
 * together with an expiry timestamp and per-order boolean flags. insertOrders encodes the list and
 * writes it along with its expiry in a single edit. getAllOrders, observeOrders and observeOrder
 * decode that string back into OrderDTO objects and yield an empty list or null when nothing is
 * stored. isOrderListCacheExpired compares the stored expiry with the current clock.
 */
package com.galrebex.ordertracking.ordertracking.datasource.local

import android.content.Context
import app.dto.OrderDTO
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galrebex.ordertracking.ordertracking.datasource.local.entity.LocalOrderEntity
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class OrderTrackingLocalDataSourceImpl(context: Context) : OrderTrackingLocalDataSource {

    private val dataStore = context.getDataStore()

    override suspend fun clearAll() {
        // Clearing the store removes the cached list, its expiry and every per-order flag at once,
        // since all of them share this one DataStore.
        dataStore.edit {
            it.clear()
        }
    }

    override suspend fun deleteOrder(orderId: String) {
        dataStore.edit { prefs ->
            prefs[orderId.viewedOrderKey()] = true
        }
    }

    override fun observeOrders(): Flow<List<OrderDTO>> {
        return dataStore.data.map {
            it[cacheKey()]
                ?.let { Json.decodeFromString<List<LocalOrderEntity>>(it) }
                ?.map { it.toDTO() }
                ?: emptyList()
        }
    }

    override suspend fun containsOrder(orderId: String): Boolean {
        // A missing flag reads as false, so an order that was never flagged reports false.
        return dataStore.data.first()[orderId.viewedOrderKey()] ?: false
    }

    override suspend fun insertOrders(orderList: List<OrderDTO>) {
        val orderListPayload = Json.encodeToString(orderList.map { LocalOrderEntity.fromDto(it) })
        dataStore.edit { prefs ->
            prefs[cacheKey()] = orderListPayload
            // The value stored is the expiry time, not the save time: a list saved at 1,000 ms
            // expires once the clock passes 10,801,000 ms.
            prefs[cacheDateKey()] = Calendar.getInstance().timeInMillis + REFRESH_INTERVAL
        }
    }

    override suspend fun getAllOrders(): List<OrderDTO> {
        return dataStore.data.first()[cacheKey()]
            ?.let { Json.decodeFromString<List<LocalOrderEntity>>(it) }
            ?.map { it.toDTO() }
            ?: emptyList()
    }

    suspend fun isOrderListCacheExpired(): Boolean {
        // With no stored expiry the fallback is 0, which any current time exceeds, so an empty
        // cache counts as expired.
        val cacheExpiryTimestamp = dataStore.data.first()[cacheDateKey()] ?: 0L
        val now = Calendar.getInstance().timeInMillis
        return now > cacheExpiryTimestamp
    }

    override fun observeOrder(orderId: String): Flow<OrderDTO?> {
        return dataStore.data.map {
            it[cacheKey()]
                ?.let { Json.decodeFromString<List<LocalOrderEntity>>(it) }
                ?.map { it.toDTO() }
                ?.find { it.externalOrderId == orderId }
        }
    }

    /**
     * Decodes the full stored list just to test whether it is empty.
     */
    override suspend fun isEmpty(): Boolean = getAllOrders().isEmpty()

    // The viewed flag of an order is stored under a boolean key named after the order id.
    private fun String.viewedOrderKey() = booleanPreferencesKey(this)
    private fun cacheDateKey() = longPreferencesKey(ORDER_LIST_CACHE_DATE)
    private fun cacheKey() = stringPreferencesKey(ORDER_LIST_CACHE)

    companion object {
        private const val ORDER_LIST_CACHE = "orderListCache"
        private const val ORDER_LIST_CACHE_DATE = "orderListCacheDate"

        // The cached order list stays valid for three hours after it was saved.
        private const val REFRESH_INTERVAL = 10_800_000L
    }
}
