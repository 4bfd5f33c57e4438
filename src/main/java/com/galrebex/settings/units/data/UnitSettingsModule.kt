/*
 * Registers the unit-settings repository with Koin, building it with StackTraceLogger and a
 * DataStore on the application context. Each resolution gets a new repository instance, but all of
 * them share that one DataStore.
 */
package com.galrebex.settings.units.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import logging4.StackTraceLogger
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import app.settings.units.UnitSettingsRepository

/**
 * The preferencesDataStore delegate keeps one DataStore per name for the process, and DataStore
 * allows only one active instance per file.
 */
private val Context.unitSettingsDataStore: DataStore<Preferences> by
    preferencesDataStore(name = "unitSettingsDataStore")

fun createUnitSettingsModule(): Module = module {
    factory<UnitSettingsRepository> {
        UnitSettingsRepository.createUnitSettingsRepository(
            dataStore = androidContext().unitSettingsDataStore,
            logger = StackTraceLogger,
        )
    }
}
