/*
 * Factory extension on the interface's companion, letting callers obtain the DataStore-backed
 * implementation without naming the class.
 */
package com.galrebex.braderel.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.charging.session.ChargingSessionSource

fun ChargingSessionSource.Companion.createBradeRelRepository(dataStore: DataStore<Preferences>) : ChargingSessionSource =
    BradeRelRepositoryImpl(dataStore)
