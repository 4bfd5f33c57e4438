/*
 * Builds the remote-to-direct-start-settings mapper around a TemperatureConverter passed as
 * getCelsiusTemperatureInCurrentUnit, returning the internal implementation behind the interface.
 */
package com.galrebex.car.climate.data.climatestartstop.datasource.remote.mapper

import app.weather.temperature.TemperatureConverter

internal fun RemoteToClimateDirectStartSettingsMapper.Companion.createRemoteToClimateDirectStartSettingsMapper(
    getCelsiusTemperatureInCurrentUnit: TemperatureConverter,
): RemoteToClimateDirectStartSettingsMapper = RemoteToClimateDirectStartSettingsMapperImpl(
    getCelsiusTemperatureInCurrentUnit = getCelsiusTemperatureInCurrentUnit,
)
