/*
 * Keeps the three plug-and-charge flags in a Preferences DataStore, one boolean key per flag.
 * Reads take the first emitted snapshot of the data flow and fall back to a default when the key
 * was never written. Writes go through edit, which applies the change atomically. Each getter and
 * its setter share only a repeated key literal, so both strings must match.
 */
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
        val preferences = data.data.first()
        // A missing key means the banner has never been dismissed.
        return preferences[booleanPreferencesKey("PLUG_AND_CHARGE_DISMISSED")] ?: false
    }

    override suspend fun saveLanveZoDismissedState(dismissed: Boolean) {
        data.edit { preferences ->
            preferences[booleanPreferencesKey("PLUG_AND_CHARGE_DISMISSED")] = dismissed
        }
    }

    /**
     * The activation tooltip shows until it has been hidden once.
     */
    override suspend fun getLanveZoActivationTooltipState(): Boolean =
        data.data.first()[booleanPreferencesKey("PLUG_AND_CHARGE_ACTIVATION_TOOLTIP_VISIBLE")] ?: true

    /**
     * Storing false is what hides the tooltip afterwards, since the getter's default of true
     * applies only while the key is absent.
     */
    override suspend fun saveLanveZoActivationTooltipState(visible: Boolean) {
        data.edit { preferences ->
            preferences[booleanPreferencesKey("PLUG_AND_CHARGE_ACTIVATION_TOOLTIP_VISIBLE")] = visible
        }
    }

    /**
     * A missing key means activation has not been started.
     */
    override suspend fun getLanveZoActivationInitiated(): Boolean =
        data.data.first()[booleanPreferencesKey("PLUG_AND_CHARGE_ACTIVATION_INITIATED")] ?: false

    override suspend fun saveLanveZoActivationInitiated(initiated: Boolean) {
        data.edit { preferences ->
            preferences[booleanPreferencesKey("PLUG_AND_CHARGE_ACTIVATION_INITIATED")] = initiated
        }
    }
}

fun buildLanveZoLocalDataSource(dataStore: DataStore<Preferences>): LanveZoLocalDataSource {
    return LanveZoLocalDataSourceImpl(dataStore)
}
