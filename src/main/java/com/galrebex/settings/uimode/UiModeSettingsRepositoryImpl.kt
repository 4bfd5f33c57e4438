/*
 * Saves the chosen UiMode as a string in a preferences DataStore and applies it to AppCompat
 * through the system helper. setMode writes the value first and then applies it, and returns any
 * exception inside the Result. mode turns each stored snapshot back into an enum and falls back to
 * FOLLOW_SYSTEM. restore reads a single snapshot and applies only a stored value it recognises.
 */
package com.galrebex.settings.uimode

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import logging.Logger

internal class UiModeSettingsRepositoryImpl(
    private val dataStore: DataStore<Preferences>,
    private val logger: Logger,
    private val uiModeSystemHelper: UiModeSystemHelper
) : UiModeRepository {

    /**
     * If the edit throws, applyUiMode is skipped and the failure comes back as the Result instead
     * of being thrown.
     */
    override suspend fun setMode(uiMode: UiMode): Result<Unit> = runCatching {
        dataStore.edit { preferences ->
            preferences[modeKey] = uiMode.persistentKey()
        }
        uiModeSystemHelper.applyUiMode(uiMode)
    }

    override val mode: Flow<UiMode>
        get() = dataStore.data
            .map { preferences ->
                preferences[modeKey]
                    ?.findMode()
                    ?: UiMode.FOLLOW_SYSTEM
            }

    override suspend fun restore() {
        // Only the first snapshot is read. When nothing is stored or the string is unknown, the
        // current system mode is left unchanged.
        val preferences = dataStore.data.firstOrNull()
        preferences?.get(modeKey)
            ?.findMode()
            ?.let { uiMode ->
                uiModeSystemHelper.applyUiMode(uiMode)
            }
    }

    private fun UiMode.persistentKey() = when (this) {
        UiMode.DAY -> "ui_mode_day"
        UiMode.NIGHT -> "ui_mode_night"
        UiMode.FOLLOW_SYSTEM -> "ui_mode_follow_system"
    }

    /**
     * Looks up the mode by its stored string, so "ui_mode_night" gives NIGHT. A string that
     * matches no mode logs an error and gives null.
     */
    private fun String.findMode(): UiMode? = UiMode
        .entries
        .firstOrNull { uiMode ->
            uiMode.persistentKey() == this
        }.also { uiMode ->
            if (uiMode == null) {
                logger.error(
                    tag = this::class.java.simpleName,
                    message = "Stored value $this is not an element of enum ${UiMode::class}."
                )
            }
        }

    private val modeKey = stringPreferencesKey("uiModeKey")
}
