/*
 * Holds the process-wide Preferences DataStore for the vehicle data source and a factory that
 * builds that source.
 */
package com.galrebex.car.garage.data.experimental.inputvin.datasource.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import vindatasource.NorviVioDataSource

/**
 * The top-level delegate keeps one instance per file name, because DataStore forbids two active
 * instances on the same file.
 */
private val Context.norviVioDataStore: DataStore<Preferences> by preferencesDataStore(name = "norviVioDataStore")

internal fun getDataStore(context: Context): DataStore<Preferences> {
    return context.norviVioDataStore
}

fun NorviVioDataSource.Companion.createNorviVioDataSource(
    context: Context
): NorviVioDataSource {
    return NorviVioDatastoreDataSource(context)
}
