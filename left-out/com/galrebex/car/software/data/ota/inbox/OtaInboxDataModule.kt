/*
 * Registers a single OtaInbox in Koin, persisted through a preferences DataStore named
 * otaInboxDataStore that is created from the Android application context.
 */
package com.galrebex.car.software.data.ota.inbox

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.car.software.domain.ota.inbox.OtaInbox
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

private val Context.otaInboxDataStore by
preferencesDataStore(name = "otaInboxDataStore")

val otaInboxDataModule = module {
    single<OtaInbox> {
        OtaInbox(
            dataStore = androidContext().otaInboxDataStore,
        )
    }
}
