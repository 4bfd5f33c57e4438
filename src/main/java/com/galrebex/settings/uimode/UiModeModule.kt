/*
 * Builds the Koin module for the UI-mode feature. It holds one shared repository backed by a
 * preferences DataStore, and gives out a new helper and restorer on each request.
 */
package com.galrebex.settings.uimode

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import logging.DefaultLogger
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The delegate is bound to the file name "uiModeDataStore", so reads through any Context share
 * that one DataStore.
 */
private val Context.uiModeDataStore: DataStore<Preferences> by preferencesDataStore(name = "uiModeDataStore")

fun createModule(): Module = module {

    // Declared single so that every consumer observes and writes through the same repository.
    single<UiModeRepository> {
        UiModeRepository.createUiModeRepository(
            dataStore = androidContext().uiModeDataStore,
            logger = DefaultLogger,
            uiModeSystemHelper = get()
        )
    }

    factory { UiModeSystemHelper() }

    // Each restorer only forwards to the shared repository's restore.
    factory<UiModeRestorer> {
        UiModeRestorer.createRestoreAction(
            repository = get()
        )
    }
}
