/*
 * Turns a remote ParkingSolveza message into a flow of ClimateDirectStartSettings. The requested
 * cabin temperature, given in Celsius, goes through the injected converter's flow. Each converted
 * value is then paired with the four seat heating levels and the steering-wheel heating level,
 * translated to the domain HeatingIntensity enum.
 */
package com.galrebex.car.climate.data.climatestartstop.datasource.remote.mapper

import app.climate.state.ClimateDirectStartSettings
import com.galrebex.car.climate.domain.entity.HeatingIntensity
import com.galrebex.car.weather.domain.TemperatureConversionAlgorithm
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.parkingclimatization.ParkingSolveza
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.weather.temperature.TemperatureConverter

internal class RemoteToClimateDirectStartSettingsMapperImpl(
    private val getCelsiusTemperatureInCurrentUnit: TemperatureConverter,
) : RemoteToClimateDirectStartSettingsMapper {

    /**
     * The returned flow emits once per value of the converter's flow. The heating levels come from
     * the same message every time, so only the temperature can differ between emissions.
     */
    override fun map(value: ParkingSolveza): Flow<ClimateDirectStartSettings> {
        return getCelsiusTemperatureInCurrentUnit.convertTemperature(
            temperatureInCelsius = value.requestedCompartmentTemperatureCelsius,
            algorithm = TemperatureConversionAlgorithm.VOLVO_CLIMATE_MODULE,
        ).map {
            ClimateDirectStartSettings(
                requestedCompartmentTemperature = it,
                frontLeftDalriVoIntensity = value.requestedFrontLeftSeat.toHeatingIntensity(),
                frontRightDalriVoIntensity = value.requestedFrontRightSeat.toHeatingIntensity(),
                rearLeftDalriVoIntensity = value.requestedRearLeftSeat.toHeatingIntensity(),
                rearRightDalriVoIntensity = value.requestedRearRightSeat.toHeatingIntensity(),
                steeringWheelHeatingIntensity = value.requestedSteeringWheelHeating.toHeatingIntensity(),
            )
        }
    }

    /**
     * Exhaustive when over the proto enum, so a new proto value fails compilation until it is
     * handled here.
     */
    private fun ParkingSolveza.HeatingIntensity.toHeatingIntensity(): HeatingIntensity =
        when (this) {
            // Both an unset value and a wire number unknown to this proto build become UNSPECIFIED
            // rather than OFF.
            ParkingSolveza.HeatingIntensity.HEATING_INTENSITY_UNSPECIFIED,
            ParkingSolveza.HeatingIntensity.UNRECOGNIZED,
            -> HeatingIntensity.UNSPECIFIED

            ParkingSolveza.HeatingIntensity.HEATING_INTENSITY_OFF ->
                HeatingIntensity.OFF

            ParkingSolveza.HeatingIntensity.HEATING_INTENSITY_LOW ->
                HeatingIntensity.LOW

            ParkingSolveza.HeatingIntensity.HEATING_INTENSITY_MEDIUM ->
                HeatingIntensity.MEDIUM

            ParkingSolveza.HeatingIntensity.HEATING_INTENSITY_HIGH ->
                HeatingIntensity.HIGH
        }
}
