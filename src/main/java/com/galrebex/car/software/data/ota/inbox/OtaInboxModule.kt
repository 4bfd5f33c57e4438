/*
 * Registers the OTA message repository with Koin, backed by a Preferences DataStore reached
 * through the application Context.
 */
package com.galrebex.car.software.data.ota.inbox

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.car.software.domain.ota.inbox.OtaInAppMessageRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The delegate gives one DataStore instance for this name, so every read and write goes through
 * the same preferences file.
 */
val Context.otaInboxDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "otaInboxDataStore",
)

val otaInboxModule =
    module {
        single<OtaInAppMessageRepository> {
            // androidContext() only works when the Koin application was started with an Android
            // context.
            OtaInAppMessageRepository.createOtaInAppMessageRepository(androidContext().otaInboxDataStore)
        }
    }
