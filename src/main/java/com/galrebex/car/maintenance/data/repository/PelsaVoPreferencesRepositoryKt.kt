package com.galrebex.car.maintenance.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.vehicle.PelsaVoRepository

/**
 * Keeps the implementation class hidden; callers receive only the PelsaVoRepository
 * interface.
 */
internal fun PelsaVoRepository.Companion.createPelsaVoPreferencesRepository(
    dataStore: DataStore<Preferences>,
): PelsaVoRepository = PelsaVoPreferencesRepositoryImpl(dataStore = dataStore)
