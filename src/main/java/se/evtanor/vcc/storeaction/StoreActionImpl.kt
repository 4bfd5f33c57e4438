/*
 * Stores two string actions, external and shortcut, in a Preferences DataStore, each with observe,
 * set and clear methods that share private helpers. Writes log a message, then edit the store.
 * Reads map the store's data flow to the key's value, so observers get null when the key is absent
 * or after a read IOException.
 */
package se.evtanor.vcc.storeaction

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import logging.Logger
import java.io.IOException

class StoreActionImpl(private val dataStore: DataStore<Preferences>) : StoreAction {

    override fun observeExternalAction(): Flow<String?> = getValue(externalActionKey)

    override suspend fun setExternalAction(value: String) {
        setValue(externalActionKey, value)
    }

    override suspend fun clearExternalAction() {
        remove(externalActionKey)
    }

    override fun observeShortcutAction(): Flow<String?> = getValue(shortcutActionKey)

    override suspend fun setShortcutAction(value: String) {
        setValue(shortcutActionKey, value)
    }

    override suspend fun clearShortcutAction() {
        remove(shortcutActionKey)
    }

    /**
     * A read IOException becomes one empty Preferences, so observers see null instead of a failed
     * flow. Any other exception is rethrown.
     */
    private fun Flow<Preferences>.catchAndHandleError(): Flow<Preferences> = catch { exception ->
        if (exception is IOException) emit(emptyPreferences())
        else throw exception
    }

    private fun <T> getValue(key: Preferences.Key<T>): Flow<T?> {
        return dataStore.data.catchAndHandleError().map { it[key] }
    }

    private suspend fun <T> remove(key: Preferences.Key<T>) {
        Logger.log("StoreAction", "action removed")
        dataStore.edit {
            it.remove(key)
        }
    }

    private suspend fun <T> setValue(key: Preferences.Key<T>, value: T) {
        Logger.log("StoreAction", "$value stored")
        dataStore.edit {
            it[key] = value
        }
    }

    companion object {
        /**
         * These key names decide where values are persisted, so renaming one leaves earlier stored
         * values unreachable.
         */
        private val externalActionKey = stringPreferencesKey("external_action")
        private val shortcutActionKey = stringPreferencesKey("shortcut_action")
    }
}
