/*
 * Stores and reads a per-user, per-message delivery-tracked flag in a preferences DataStore. Both
 * operations return failures as a Result instead of throwing, and build their key from the current
 * authorized user's id.
 */
package com.galrebex.communication

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

import com.galrebex.logging.domain.Categories
import com.galrebex.user.domain.usecases.GetAuthorizedUserUseCase

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import logging.Logger

internal class AppCommunicationAnalyticsCounterImpl(
    private val dataStore: DataStore<Preferences>,
    private val getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
): AnalyticsCounter {

    override suspend fun markMessageAsTrackedDelivery(
        messageId: String,
    ): Result<Unit> {
        return runCatching {
            dataStore.edit { preferences ->
                preferences[messageId.messagePreferenceKey()] = true
            }
            // Runs only after the edit finishes, because an exception inside runCatching skips it.
            Logger.e("Marking message `$messageId` as tracked delivery already.", Categories.Product.AppCommunication)
        }
    }

    override suspend fun isMarkedAsDelivered(
        messageId: String,
    ): Result<Boolean> {
        return runCatching {
            // Checks whether the key exists, not its stored value, and takes the first emission as
            // the current snapshot.
            dataStore.data.map { preferences ->
                preferences.contains(messageId.messagePreferenceKey())
            }.first()
        }
    }

    // Keys are scoped per authorized user, so each user tracks deliveries separately.
    private fun String.messagePreferenceKey(): Preferences.Key<Boolean> {
        // For example, user id "u1" and message "m7" give the key "u1-m7".
        return booleanPreferencesKey(name = "${getUserId()}-$this")
    }

    private fun getUserId(): String {
        // When the user lookup fails or yields null, every message shares the same fallback
        // prefix.
        return this.getAuthorizedUserUseCase.execute().getOrNull()?.id ?: ""
    }

    companion object
}
