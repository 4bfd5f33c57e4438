/*
 * Keeps the IDs of orders whose connect-your-app card was clicked, as one JSON list of OrderId
 * stored under a single preferences string key. The setter reads and decodes that list, appends
 * the order only if it is absent, then re-encodes and writes it back. The query decodes the same
 * list and checks membership. clearAll wipes every preference in this DataStore, not just this
 * key.
 */
package com.galrebex.composablecomponents.connectyourapp.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galrebex.ordertracking.domain.model.OrderId
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Implementation of Selectable Car of type Datastore
 */
class ConnectYourAppDataStore(
    private val dataStore: DataStore<Preferences>,
) : SelectableCar {
    override suspend fun clearAll() {
        // Clears all entries in the DataStore, including any keys other than statusKey.
        dataStore.edit { it.clear() }
    }

    override suspend fun setConnectYourAppCardClicked(
        orderId: OrderId,
    ): Result<Unit> = runCatching {
        // A failed read, for example an undecodable stored value, is treated as an empty list, so
        // the write replaces it with a list holding only this order.
        val connectYourAppCardClickedStatus =
            getConnectYourAppClickedStatusList().getOrNull() ?: emptyList()
        // True when the order is not yet stored, so the list never gets duplicates; for example,
        // stored [A] plus a click on B writes [A, B], and a second click on A writes nothing.
        val orders = connectYourAppCardClickedStatus.none { it.value == orderId.value }
        if (orders) {
            val savedOrderIdsJson = Json.encodeToString(
                ListSerializer(OrderId.serializer()),
                (connectYourAppCardClickedStatus + orderId).map { OrderId(it.value) },
            )
            dataStore.edit { prefs -> prefs[statusKey] = savedOrderIdsJson }
        } else {
            Unit
        }
    }

    override suspend fun isConnectYourAppCardClicked(
        orderId: OrderId,
    ): Result<Boolean> {
        val connectYourAppCardClickedStatusList = getConnectYourAppClickedStatusList()
        return if (connectYourAppCardClickedStatusList.isSuccess) {
            runCatching {
                connectYourAppCardClickedStatusList.getOrThrow().any { it.value == orderId.value }
            }
        } else {
            // A read failure is returned as a failure rather than as false, unlike the setter,
            // which falls back to an empty list.
            Result.failure(connectYourAppCardClickedStatusList.exceptionOrNull()!!)
        }
    }

    private suspend fun getConnectYourAppClickedStatusList(): Result<List<OrderId>> =
        runCatching {
            val prefs = dataStore.data.first()
            // A missing key gives an empty list, so any order reports as not clicked.
            prefs[statusKey]?.let {
                Json.decodeFromString(ListSerializer(OrderId.serializer()), it).map {
                    OrderId(it.value)
                }
            } ?: listOf()
        }

    private val statusKey: Preferences.Key<String>
        get() = stringPreferencesKey("connectYourAppStatusDataStore")
}
