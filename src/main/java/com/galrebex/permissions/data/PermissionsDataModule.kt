/*
 * Registers Koin singletons for permissions: a data source over a Preferences DataStore, and a
 * repository that Koin resolves from that data source plus the app context. Both call
 * androidContext(), so Koin must be started with an Android context before either is requested.
 */
package com.galrebex.permissions.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.permissions.data.datasource.PermissionsDataSource
import com.galrebex.permissions.data.datasource.createPermissionsDataSource
import com.galrebex.permissions.data.repository.createPermissionsRepository
import app.permissions2.PermissionManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val permissionsDataModule = module {
    single {
        PermissionsDataSource.createPermissionsDataSource(
            dataStore = androidContext().permissionsDataStore,
        )
    }

    single {
        PermissionManager.createPermissionsRepository(
            permissionsDataSource = get<PermissionsDataSource>(),
            context = androidContext(),
        )
    }
}

/**
 * The delegate keeps one DataStore per process for this file name, so every resolution of the data
 * source shares the same store.
 */
private val Context.permissionsDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "permissionsDataStore",
)
