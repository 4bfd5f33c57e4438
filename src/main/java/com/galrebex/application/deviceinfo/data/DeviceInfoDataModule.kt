/*
 * Registers with Koin how to build a DeviceInfoProvider for installation ids, backed by a
 * Preferences DataStore stored on the Context.
 */
package com.galrebex.application.deviceinfo.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.deviceinfo.DeviceInfoProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

val Context.installationIdDataStore: DataStore<Preferences> by preferencesDataStore(name = "installationIdDataStore")

val diModule: Module
    get() = module {
        // factory builds a new provider per injection, yet all share one DataStore, since the
        // preferencesDataStore delegate keeps one instance per process.
        factory<DeviceInfoProvider> {
            DeviceInfoProvider.createAppInstallationIdRepository(
                androidContext().installationIdDataStore,
            )
        }
    }
