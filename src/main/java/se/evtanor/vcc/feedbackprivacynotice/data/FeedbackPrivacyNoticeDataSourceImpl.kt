/*
 * Keeps the privacy-notice-required flag as a single boolean entry in a Preferences DataStore.
 * Reads take the current snapshot, and writes go through an edit transaction.
 */
package se.evtanor.vcc.feedbackprivacynotice.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

class FeedbackPrivacyNoticeDataSourceImpl(
    private val dataStore: DataStore<Preferences>,
) : FeedbackPrivacyNoticeDataSource {

    /**
     * The key's name is what gets persisted, so renaming it orphans stored values and the notice
     * reverts to required.
     */
    private val privacyNoticeRequiredKey = booleanPreferencesKey("privacyNoticeRequiredKey")

    override suspend fun isPrivacyNoticeRequired(): Boolean {
        // first() reads one snapshot instead of collecting later updates.
        val preferences = dataStore.data.first()
        // The notice is required until a value has been stored
        return preferences[privacyNoticeRequiredKey] ?: true
    }

    override suspend fun setIsPrivacyNoticeRequired(isPrivacyNoticeRequired: Boolean) {
        // edit applies the change as one read-modify-write and suspends until it completes.
        dataStore.edit { preferences ->
            preferences[privacyNoticeRequiredKey] = isPrivacyNoticeRequired
        }
    }
}
