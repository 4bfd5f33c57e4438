/*
 * Provides a per-installation id kept in a Preferences DataStore. fetchDeviceInfo returns the
 * stored id, or on first use generates one and saves it in the same call. Any failure during
 * reading, writing or generating is returned as a failed Result.
 */
package com.galrebex.application.deviceinfo.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.deviceinfo.DeviceInfoProvider
import java.security.SecureRandom
import kotlin.math.abs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class AppInstallationIdRepositoryImpl(
    private val dataStore: DataStore<Preferences>,
) : DeviceInfoProvider {
    override suspend fun fetchDeviceInfo(): Result<String> = runCatching {
        dataStore.data.map { preferences ->
            preferences[installationIdKey] ?: dataStore.edit { current ->
                if (current[installationIdKey] == null) {
                    current[installationIdKey] = generateInstallationId()
                }
            }[installationIdKey]!!
        }.first()
    }

    // Six random hex digits followed by the current time in hex.
    private fun generateInstallationId(): String {
        val time = System.currentTimeMillis()
        val random = abs(SecureRandom().nextLong())
        val timeHex = time.toString(16)
        val randomHex = random.toString(16)

        val randomSixLetters = randomHex.substring(0, 6)

        // For example, the time 1000000000000 ms is e8d4a51000 in hex, so random hex starting with
        // 3fa9c2 gives 3fa9c2e8d4a51000.
        return randomSixLetters + timeHex
    }

    private suspend fun saveInstallationId(installationId: String) {
        dataStore.edit { preferences ->
            preferences[installationIdKey] = installationId
        }
    }

    companion object {
        /**
         * Stored ids are found only under this name, so renaming it gives every installation a new
         * id.
         */
        private val installationIdKey = stringPreferencesKey("installationIdKey")
    }
}
