/*
 * Extension on the repository companion that builds the DataStore-backed implementation. Callers
 * get the interface type without naming the concrete class.
 */
package com.galrebex.settings.legal.data.privacy

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.privacy.consent.ConsentRepository
import com.galrebex.settings.legal.data.privacy.model.AppSettingsConsentDto

fun ConsentRepository.Companion.privacyConsentsRepository(
    consentsDataStore: DataStore<Map<String, AppSettingsConsentDto>>,
    lastUserDataStore: DataStore<Preferences>
): ConsentRepository = PrivacyConsentsFileDataSource(
    consentsDataStore = consentsDataStore,
    lastUserDataStore = lastUserDataStore
)
