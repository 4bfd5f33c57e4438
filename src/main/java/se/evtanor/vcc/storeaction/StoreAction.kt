package se.evtanor.vcc.storeaction

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * The pending widget/notification action and the pending app-shortcut action, kept until the home
 * tab carries them out.
 */
interface StoreAction {
    fun observeExternalAction(): Flow<String?>

    suspend fun setExternalAction(value: String)

    suspend fun clearExternalAction()

    fun observeShortcutAction(): Flow<String?>

    suspend fun setShortcutAction(value: String)

    suspend fun clearShortcutAction()

    companion object {
        fun create(dataStore: DataStore<Preferences>): StoreAction = StoreActionImpl(dataStore)
    }
}
