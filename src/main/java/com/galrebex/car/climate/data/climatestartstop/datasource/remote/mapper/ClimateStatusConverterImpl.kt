/*
 * Builds invocation direct-start settings from requested climate-state settings. The requested
 * compartment temperature is converted to Celsius and narrowed to a Float. Each of the five
 * heating intensities passes through the same private enum mapping. The class holds no state, so
 * one instance can serve any number of calls.
 */
package com.galrebex.car.climate.data.climatestartstop.datasource.remote.mapper

import climate.ClimateInvocationDirectStartSettings
import app.climate.state.ClimateDirectStartSettings
import com.galrebex.car.climate.domain.entity.HeatingIntensity
import com.galrebex.car.weather.domain.TemperatureConversionAlgorithm
import com.galrebex.conncar.mdapi.InvocationProtos
import com.galrebex.settings.units.domain.entity.TemperatureUnit

internal class ClimateStatusConverterImpl : ClimateStatusConverter {

    /**
     * The temperature conversion names an explicit algorithm, so the Celsius value follows that
     * algorithm's rounding rather than a plain formula; the result's value is then truncated to
     * Float precision.
     */
    override suspend fun toClimateSettings(value: ClimateDirectStartSettings):
        ClimateInvocationDirectStartSettings = ClimateInvocationDirectStartSettings(
        compartmentTemperatureInCelsius = value.requestedCompartmentTemperature
            .convertTo(
                TemperatureUnit.CELSIUS,
                algorithm = TemperatureConversionAlgorithm.VOLVO_CLIMATE_MODULE,
            ).value.toFloat(),
        frontLeftDalriVoIntensity = value.frontLeftDalriVoIntensity.toProtoHeatingIntensity(),
        frontRightDalriVoIntensity = value.frontRightDalriVoIntensity.toProtoHeatingIntensity(),
        rearLeftDalriVoIntensity = value.rearLeftDalriVoIntensity.toProtoHeatingIntensity(),
        rearRightDalriVoIntensity = value.rearRightDalriVoIntensity.toProtoHeatingIntensity(),
        steeringWheelHeatingIntensity = value.steeringWheelHeatingIntensity.toProtoHeatingIntensity(),
    )

    /**
     * The when is exhaustive over the domain enum, so adding a HeatingIntensity constant fails
     * compilation here until it is mapped.
     */
    private fun HeatingIntensity.toProtoHeatingIntensity(): InvocationProtos.HeatingIntensity =
        when (this) {
            HeatingIntensity.UNSPECIFIED -> InvocationProtos.HeatingIntensity.HEATING_INTENSITY_UNSPECIFIED
            HeatingIntensity.OFF -> InvocationProtos.HeatingIntensity.OFF
            // Domain levels LOW, MEDIUM and HIGH map in order to numbered levels 1 to 3.
            HeatingIntensity.LOW -> InvocationProtos.HeatingIntensity.LEVEL1
            HeatingIntensity.MEDIUM -> InvocationProtos.HeatingIntensity.LEVEL2
            HeatingIntensity.HIGH -> InvocationProtos.HeatingIntensity.LEVEL3
        }
}
