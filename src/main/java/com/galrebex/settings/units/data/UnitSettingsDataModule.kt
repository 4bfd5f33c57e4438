/*
 * Provides the units settings repository through Koin, backed by a Preferences DataStore on the
 * application context.
 */
package com.galrebex.settings.units.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import logging.Logger as Logger2
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import app.settings.units.UnitSettingsRepository

/**
 * The delegate keeps one store per Context for this name.
 */
private val Context.unitSettingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "unitSettingsDataStore")

fun unitSettingsDataModule(): Module = module {
    // factory returns a new repository per request. All of them share the same application-context
    // store.
    factory<UnitSettingsRepository> {
        UnitSettingsRepository.createUnitSettingsRepository(
            dataStore = androidContext().unitSettingsDataStore,
            logger = Logger2,
        )
    }
}
