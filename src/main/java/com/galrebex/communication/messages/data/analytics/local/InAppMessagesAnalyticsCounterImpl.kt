package com.galrebex.communication.messages.data.analytics.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.logging.debug

/**
 * Class to manage counting of analytics events in inapp messages
 */
class InAppMessagesAnalyticsCounterImpl constructor(
    private val dataStore: DataStore<Preferences>,
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
) : AnalyticsCounter {

    // Keys are scoped to the current user so each user tracks messages separately.
    private fun preferenceKey(messageId: String): Preferences.Key<Boolean> {
        return booleanPreferencesKey(currentUserId() + "-" + messageId)
    }

    /**
     * Marks in storage that delivery of the message with [messageId] has been tracked.
     */
    override suspend fun markMessageAsTrackedDelivery(messageId: String): Result<Unit> = kotlin.runCatching {
        // runCatching turns a storage write failure into a failed Result, and the log line runs
        // only after the write succeeds.
        dataStore.edit { it[preferenceKey(messageId)] = true }
        debug(TAG, "Marking message `$messageId` as tracked delivery already.")
    }

    /**
     * A storage read error comes back as Result.failure rather than being thrown.
     */
    override suspend fun isMarkedAsTracked(messageId: String): Result<Boolean> = kotlin.runCatching {
        // Only the key's presence counts, not its stored value; first() reads one snapshot and
        // stops collecting.
        return@runCatching dataStore.data.map { preferences ->
            preferences.contains(preferenceKey(messageId))
        }.first()
    }

    private fun currentUserId(): String {
        // With no current user, or a failed lookup, every message key gets the same prefix.
        return getAuthorizedUserUseCase.getCurrentUser().getOrNull()?.subject ?: ""
    }

    companion object {
        private const val TAG = "InAppMessagesAnalyticsCounter"
    }
}
