/*
 * Builds a ClimateLocalDataSource as an extension on the interface's companion, so callers receive
 * the interface type. The onboarding preferences store, the direct start settings store, the
 * mapper and the logger are passed straight into the internal implementation, in that order.
 */
package com.galrebex.car.climate.data.climatestartstop.datasource.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.galrebex.car.climate.data.climatestartstop.datasource.local.mapper.ClimateDirectStartSettingsMapper
import com.galrebex.car.climate.data.proto.ClimateDirectStartSettingsStore
import logging.Logger

internal fun ClimateLocalDataSource.Companion.createClimateLocalDataSource(
    onboardingDataStore: DataStore<Preferences>,
    climateDirectStartSettingsDataStore: DataStore<ClimateDirectStartSettingsStore>,
    protoToDomainClimateDirectStartSettingsMapper: ClimateDirectStartSettingsMapper,
    logger: Logger,
): ClimateLocalDataSource {
    return ClimateLocalDataSourceImpl(onboardingDataStore, climateDirectStartSettingsDataStore, protoToDomainClimateDirectStartSettingsMapper, logger)
}
