/*
 * Returns a fresh ClimateStatusConverterImpl through the interface's companion object.
 */
package com.galrebex.car.climate.data.climatestartstop.datasource.remote.mapper

internal fun ClimateStatusConverter.Companion.createConverter(): ClimateStatusConverter =
    ClimateStatusConverterImpl()
