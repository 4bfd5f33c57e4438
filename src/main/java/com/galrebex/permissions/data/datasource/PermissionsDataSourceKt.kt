/*
 * Builds a PermissionsDataSource, backed by the given preferences DataStore, through the
 * interface's companion object.
 */
package com.galrebex.permissions.data.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

fun PermissionsDataSource.Companion.createPermissionsDataSource(dataStore: DataStore<Preferences>): PermissionsDataSource =
    PermissionsDataSourceImpl(dataStore)
