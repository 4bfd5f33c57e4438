/*
 * Implements ChargingSessionSource with two stores: a persisted DataStore flag, written by
 * setPlugInDialogShown and read by observeSessionActive, and an in-memory session that
 * updateChargingSession pushes to observers.
 */
package com.galrebex.braderel.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.charging.session.ChargingSessionSource
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class BradeRelRepositoryImpl(private val dataStore: DataStore<Preferences>) :
    ChargingSessionSource {

    /**
     * Starts null and is lost on restart; StateFlow skips a value equal to the current one.
     */
    private val chargingSession = MutableStateFlow<ChargingSession?>(null)

    override fun observeSessionActive(): Flow<Boolean> {
        // Emits false until the key is first written, then emits again on every DataStore change.
        return dataStore.data.map { preferences ->
            preferences[REMOTE_CHARGE_GUIDE_KEY] ?: false
        }
    }

    override fun observeChargingSession(): Flow<ChargingSession?> {
        return chargingSession
    }

    override fun updateChargingSession(session: ChargingSession) {
        chargingSession.value = session
    }

    /**
     * Write failures come back as Result.failure instead of throwing.
     */
    override suspend fun setPlugInDialogShown(shown: Boolean): Result<Unit> = runCatching<Unit> {
        dataStore.edit { preferences ->
            preferences[REMOTE_CHARGE_GUIDE_KEY] = shown
        }
    }

    companion object {
        private val REMOTE_CHARGE_GUIDE_KEY = booleanPreferencesKey("REMOTE_CHARGE_GUIDE")
    }
}
