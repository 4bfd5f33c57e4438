/*
 * Builds the mapper implementation from a temperature converter, which it only uses when turning
 * proto data back into domain settings.
 */
package com.galrebex.car.climate.data.climatestartstop.datasource.local.mapper

import app.weather.temperature.TemperatureConverter

fun ClimateDirectStartSettingsMapper.Companion.createMapper(
    getCelsiusTemperatureInCurrentUnit: TemperatureConverter,
): ClimateDirectStartSettingsMapper {
    return ProtoToDomainClimateDirectStartSettingsMapperImpl(getCelsiusTemperatureInCurrentUnit)
}
