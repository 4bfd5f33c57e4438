package com.galrebex.car.software.data.ota.schedule

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * to load instance of cache anywhere over the app
 */

internal val Context.reminderDialogCache: DataStore<Preferences> by preferencesDataStore(name = "reminderDialogCache")
