/*
 * Provides a single Preferences DataStore named orderTrackingDataStore on any Context, and a
 * companion factory that builds the default OrderTrackingLocalDataSource implementation.
 */
package com.galrebex.ordertracking.ordertracking.datasource.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The preferencesDataStore delegate keeps one instance per process for this name, because two live
 * DataStores on the same file throw at runtime.
 */
private val Context.orderTrackingDataStore by preferencesDataStore(
    name = "orderTrackingDataStore"
)

/**
 * Internal accessor that exposes the private delegate.
 */
internal fun Context.getDataStore(): DataStore<Preferences> = orderTrackingDataStore

// Creates the default local data source backed by the given context
internal fun OrderTrackingLocalDataSource.Companion.createOrderTrackingLocalDataSource(
    context: Context
): OrderTrackingLocalDataSource = OrderTrackingLocalDataSourceImpl(context)
