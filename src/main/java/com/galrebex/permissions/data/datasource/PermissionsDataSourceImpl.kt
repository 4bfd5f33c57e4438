package com.galrebex.permissions.data.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.galrebex.permissions.domain.entity.PermissionType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PermissionsDataSourceImpl(private val dataStore: DataStore<Preferences>) :
    PermissionsDataSource {

    override suspend fun savePermission(permissionType: PermissionType) {
        dataStore.edit { preferences ->
            val key = booleanPreferencesKey(permissionType.typeName)
            // save permission shown key, if there were no value
            // for the permission that means it is the first usage flow
            //  no need to store false as default either
            preferences[key] = true
        }
    }

    /**
     * first() reads one snapshot of the stored preferences and suspends until DataStore emits it.
     */
    override suspend fun isPermissionShown(permissionType: PermissionType): Boolean =
        dataStore.data.map { preferences ->
            val key = booleanPreferencesKey(permissionType.typeName)
            // Only the key's presence counts as shown, so even a stored false reads as shown.
            preferences[key]
        }.map { shown ->
            shown != null
        }.first()
}
