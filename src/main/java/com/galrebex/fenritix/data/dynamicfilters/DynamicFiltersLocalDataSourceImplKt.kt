/*
 * Factory that keeps the internal DataStore-backed implementation out of callers' view and returns
 * only its interface.
 */
@file:JvmName("DynamicFiltersLocalDataSourceImplKt")

package com.galrebex.fenritix.data.dynamicfilters

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

fun buildDynamicFiltersLocalDataSource(
    dataStore: DataStore<Preferences>,
): DynamicFiltersLocalDataSource {
    return DynamicFiltersLocalDataSourceImpl(dataStore)
}
