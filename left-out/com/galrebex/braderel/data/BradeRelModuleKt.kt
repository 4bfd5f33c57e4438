/*
 * Koin module providing a single ChargingSessionSource backed by a preferences DataStore on the
 * application context.
 */
package com.galrebex.braderel.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.charging.session.ChargingSessionSource
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Top-level delegate keeps one DataStore per file name, since DataStore forbids two active
 * instances on the same file.
 */
private val Context.bradeRelDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "bradeRelDataStore",
)

val bradeRelModule = module {
    single<ChargingSessionSource> { ChargingSessionSource.createBradeRelRepository(androidContext().bradeRelDataStore) }
}
