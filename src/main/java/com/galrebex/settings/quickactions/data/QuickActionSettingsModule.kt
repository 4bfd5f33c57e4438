/*
 * Registers with Koin the confirmation-prompt settings of the quick actions. It binds one local
 * data source to the process-wide preferences DataStore, then adds three use cases for reading,
 * turning on and turning off the prompt of an action. Each use case reaches storage only through
 * that data source and passes it the action's name.
 */
package com.galrebex.settings.quickactions.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.settings.quickactions.data.datasource.QuickActionSettingsLocalDataSource
import com.galrebex.settings.quickactions.data.datasource.QuickActionSettingsLocalDataSourceImpl
import confirmationprompt.DisableQuickActionConfirmationPromptUseCase
import confirmationprompt.EnableQuickActionConfirmationPromptUseCase
import confirmationprompt.GetIsQuickActionConfirmationPromptEnabledUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Top-level delegate, so the process holds one DataStore for this file name.
 */
private val Context.quickActionSettingsDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "quickActionSettingsDataStore"
)

/**
 * The quick actions' ask-before-running settings; each action is stored under its enum name.
 */
fun createQuickActionSettingsModule(): Module = module {
    // single, so every use case shares one data source and one DataStore handle; androidContext
    // must be set when Koin starts, or resolving this fails.
    single<QuickActionSettingsLocalDataSource> {
        QuickActionSettingsLocalDataSourceImpl(androidContext().quickActionSettingsDataStore)
    }
    factory {
        // factory builds a new use case on each injection; the data source is resolved once per
        // build and captured by the lambda.
        val dataSource = get<QuickActionSettingsLocalDataSource>()
        GetIsQuickActionConfirmationPromptEnabledUseCase { dataSource.getIsConfirmationPromptEnabled(it.name) }
    }
    factory {
        val dataSource = get<QuickActionSettingsLocalDataSource>()
        EnableQuickActionConfirmationPromptUseCase { dataSource.setIsConfirmationPromptEnabled(it.name, true) }
    }
    factory {
        val dataSource = get<QuickActionSettingsLocalDataSource>()
        // Differs from the enable use case only in the boolean it writes.
        DisableQuickActionConfirmationPromptUseCase { dataSource.setIsConfirmationPromptEnabled(it.name, false) }
    }
}
