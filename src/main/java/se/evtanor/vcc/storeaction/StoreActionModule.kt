/*
 * Registers one StoreAction for the app, built by StoreAction.create over the DataStore below.
 */
package se.evtanor.vcc.storeaction

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The preferencesDataStore delegate keeps a single DataStore instance for this name.
 */
private val Context.externalActionDataStore by preferencesDataStore(name = "externalActionDataStore")

val storeActionModule =
    module {
        single<StoreAction> { StoreAction.create(androidContext().externalActionDataStore) }
    }
