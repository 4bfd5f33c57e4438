/*
 * Stores one boolean preference per quick action in a Preferences DataStore, recording whether a
 * confirmation prompt is shown, under a key derived from the action key.
 */
package com.galrebex.settings.quickactions.data.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

internal class QuickActionSettingsLocalDataSourceImpl(
    private val dataStore: DataStore<Preferences>
) : QuickActionSettingsLocalDataSource {

    /**
     * Reads a single snapshot of the data, and an action that was never set counts as enabled.
     */
    override suspend fun getIsConfirmationPromptEnabled(actionKey: String): Boolean =
        dataStore.data.first()[confirmationPromptKey(actionKey)] ?: true

    /**
     * DataStore.edit suspends until the change is persisted.
     */
    override suspend fun setIsConfirmationPromptEnabled(actionKey: String, enabled: Boolean) {
        dataStore.edit { preferences ->
            preferences[confirmationPromptKey(actionKey)] = enabled
        }
    }

    /**
     * The getter and setter must share this key format, so an actionKey of "Flash" maps to
     * "Flash_confirmation_prompt_enabled".
     */
    private fun confirmationPromptKey(actionKey: String): Preferences.Key<Boolean> =
        booleanPreferencesKey("${actionKey}_confirmation_prompt_enabled")
}
