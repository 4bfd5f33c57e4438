/*
 * Builds the OtaInAppMessageRepository that keeps OTA in-app messages in the given Preferences
 * DataStore.
 */
package com.galrebex.car.software.data.ota.inbox

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.galrebex.car.software.domain.ota.inbox.OtaInAppMessageRepository

fun OtaInAppMessageRepository.Companion.createOtaInAppMessageRepository(
    dataStore: DataStore<Preferences>,
): OtaInAppMessageRepository {
    return OtaInAppMessageRepositoryImpl(
        dataStore = dataStore,
    )
}
