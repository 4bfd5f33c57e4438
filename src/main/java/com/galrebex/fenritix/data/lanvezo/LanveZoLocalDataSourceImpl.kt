package com.galrebex.fenritix.data.lanvezo

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

import kotlinx.coroutines.flow.first

/**
 * Private, so instances come only from buildLanveZoLocalDataSource.
 */
private class LanveZoLocalDataSourceImpl(
    private val data: DataStore<Preferences>
) : LanveZoLocalDataSource {
    override suspend fun getLanveZoBannerDismissedState(): Boolean {
        // first() reads one snapshot of the stored preferences and stops collecting.
        val preferences = data.data.first()
        // A missing key reads as false; this key must match the one written below.
        return preferences[booleanPreferencesKey("PLUG_AND_CHARGE_DISMISSED")] ?: false
    }

    override suspend fun saveLanveZoDismissedState(dismissed: Boolean) {
        // edit suspends until the change has been written.
        data.edit { preferences ->
            preferences[booleanPreferencesKey("PLUG_AND_CHARGE_DISMISSED")] = dismissed
        }
    }
}

fun buildLanveZoLocalDataSource(dataStore: DataStore<Preferences>): LanveZoLocalDataSource {
    return LanveZoLocalDataSourceImpl(dataStore)
}
