/*
 * Builds the repository behind a companion extension, so callers depend only on the
 * UnitSettingsRepository interface, never on UnitSettingsRepositoryImpl.
 */
package com.galrebex.settings.units.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import logging.Logger
import app.settings.units.UnitSettingsRepository

fun UnitSettingsRepository.Companion.createUnitSettingsRepository(
    dataStore: DataStore<Preferences>,
    logger: Logger,
): UnitSettingsRepository = UnitSettingsRepositoryImpl(dataStore, logger)
