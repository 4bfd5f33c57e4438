/*
 * Gives any Context one shared preferences DataStore named limitedOrderCache, which the delegate
 * creates once per process.
 */
package com.galrebex.ordertracking.ordertrackingv2.cache

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.limitedOrderCache: DataStore<Preferences> by preferencesDataStore(
    name = "limitedOrderCache"
)
