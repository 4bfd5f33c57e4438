/*
 * Provides one ChargingSessionSource for Koin, backed by a preferences DataStore bound to the
 * application context.
 */
package com.galrebex.braderel.data

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import app.charging.session.ChargingSessionSource

/**
 * The delegate keeps one DataStore per file name, since two instances on the same file would
 * conflict.
 */
private val Context.bradeRelDataStore by preferencesDataStore(
    name = "bradeRelDataStore",
)

val bradeRelDataModule =
    module {
        single<ChargingSessionSource> {
            // Created through the repository companion's factory defined in this package.
            ChargingSessionSource.createBradeRelRepository(androidContext().bradeRelDataStore)
        }
    }
