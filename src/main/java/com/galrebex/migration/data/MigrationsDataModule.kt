package com.galrebex.migration.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.migration.domain.MigrationsRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * A top-level delegate keeps one DataStore per process for this file name; two active DataStores
 * on one file make DataStore throw.
 */
private val Context.migrationsDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "migrationsDataStore",
)

/**
 * Returns the preferences data store that holds the migration data of the given context.
 */
public fun getDataStore(context: Context): DataStore<Preferences> = context.migrationsDataStore

/**
 * Migrations data module
 *
 * Provides an implementation of [MigrationsRepository], which has responsibility to persist migration data.
 */
public fun createMigrationsDataModule(): Module = module {
    // androidContext() fails unless Koin was started with an Android context.
    single<MigrationsRepository> {
        MigrationsRepository.create(
            dataStore = getDataStore(
                context = androidContext(),
            ),
        )
    }
}
