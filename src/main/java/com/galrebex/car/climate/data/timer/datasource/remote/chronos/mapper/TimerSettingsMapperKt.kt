/*
 * Factory extension that builds a RemoteToDataTimerSettingsMapperImpl around the given temperature
 * converter, returning a new instance on each call.
 */
package com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper

import app.weather.temperature.TemperatureConverter

internal fun TimerSettingsMapper.Companion.createTimerSettingsMapper(
    getCelsiusTemperatureInCurrentUnit: TemperatureConverter,
): TimerSettingsMapper =
    RemoteToDataTimerSettingsMapperImpl(getCelsiusTemperatureInCurrentUnit)
