/*
 * Keeps a session counter in a preferences DataStore, one integer entry per current user, and
 * offers clearing and incrementing as Result-returning suspend calls.
 */
package com.galrebex.communication.token.data.session

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.edit
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import suspend.results.SuspendResultSource

internal class DeviceSessionCounterRepositoryImpl(
    private val dataStore: DataStore<Preferences>,
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
) : SuspendResultSource {
    /**
     * Clearing wipes every key in the store, so every user's counter resets at once, and a thrown
     * error becomes a failure Result.
     */
    override suspend fun clear(): Result<Unit> = runCatching { dataStore.edit { store -> store.clear() } }

    // The counter is kept per user, keyed by the user's id.
    override suspend fun incrementAndGet(): Result<Int?> {
        // A failed lookup or no user returns a failure before the store is touched.
        val userId = getAuthorizedUserUseCase.getCurrentUser().getOrNull()?.subject
            ?: return Result.failure(Exception("No user found"))
        return runCatching {
            dataStore.edit { store ->
                val value = store[intPreferencesKey(userId)] ?: 0
                store[intPreferencesKey(userId)] = value + 1
            }
        }.mapCatching { it[intPreferencesKey(userId)] }
    }
}
