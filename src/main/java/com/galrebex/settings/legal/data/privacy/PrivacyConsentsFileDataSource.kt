package com.galrebex.settings.legal.data.privacy

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.privacy.consent.ConsentRepository
import com.galrebex.settings.legal.data.privacy.model.AppSettingsConsentDto
import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PrivacyConsentsFileDataSource(
    private val consentsDataStore: DataStore<Map<String, AppSettingsConsentDto>>,
    private val lastUserDataStore: DataStore<Preferences>
) : ConsentRepository {
    private val lastUserKey = stringPreferencesKey("LAST_USER_KEY")

    /**
     * Each collection re-maps the whole stored map and widens the keys to nullable to match the
     * repository's map type.
     */
    private val consents = consentsDataStore.data.map { consents ->
        consents.entries.associate { (userId, value) -> Pair<String?, AppSettingsConsent>(userId, value.toDomain()) }
    }

    /**
     * Emits null until a value has been written under the key.
     */
    private val lastUser = lastUserDataStore.data.map {
        it[lastUserKey]
    }

    override fun observeConsents(): Flow<Map<String?, AppSettingsConsent>> {
        return consents
    }

    override suspend fun saveConsents(userId: String, privacyConsents: AppSettingsConsent) {
        // The stored map is copied to a mutable one and the edited copy is returned, which then
        // becomes the new stored value.
        consentsDataStore.updateData {
            // A null consent removes the user's stored entry
            it.toMutableMap().apply {
                if (privacyConsents != null) put(userId, privacyConsents.let(AppSettingsConsentDto::fromDomainAppSettingsConsent)) else remove(userId)
            }
        }
    }

    override suspend fun deleteConsents(userId: String) {
        consentsDataStore.updateData {
            it.toMutableMap().apply { clear() }
        }
        lastUserDataStore.edit {
            it -= lastUserKey
        }
    }

    /**
     * Writes under the same key that observeUserId reads, so observeUserId emits this value next.
     */
    override suspend fun saveAppVersion(value: String) {
        lastUserDataStore.edit {
            it[lastUserKey] = value
        }
    }

    override fun observeUserId(): Flow<String?> {
        return lastUser
    }

    companion object
}
