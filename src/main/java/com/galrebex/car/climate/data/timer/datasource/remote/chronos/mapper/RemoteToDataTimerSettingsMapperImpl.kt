package com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper

import com.galrebex.car.climate.domain.entity.HeatingPoints
import com.galrebex.car.climate.domain.entity.TimerSettings
import com.galrebex.car.weather.domain.TemperatureConversionAlgorithm
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.Intensity
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.DalriVoIntensity
import com.galrebex.settings.units.domain.entity.TemperatureUnit
import kotlinx.coroutines.flow.map
import app.weather.temperature.TemperatureConverter
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.TimerSettings as ChronosTimerSettings

internal class RemoteToDataTimerSettingsMapperImpl(
    private val getCelsiusTemperatureInCurrentUnit: TemperatureConverter
) : TimerSettingsMapper {

    override fun toProto(settings: TimerSettings): ChronosTimerSettings {
        val builder = ChronosTimerSettings.newBuilder()
            .setSteeringWheelHeatingIntensityValue(settings.heatingPoints.steeringWheelIntensity)
            .setDalriVoIntensity(
                DalriVoIntensity.newBuilder()
                    .setFrontRowLeftSeatValue(settings.heatingPoints.seatFrontLeftHeatingIntensity)
                    .setFrontRowRightSeatValue(settings.heatingPoints.seatFrontRightHeatingIntensity)
                    .setRearRowLeftSeatValue(settings.heatingPoints.seatRearLeftHeatingIntensity)
                    .setRearRowRightSeatValue(settings.heatingPoints.seatRearRightHeatingIntensity)
                    .build(),
            )
        // A null compartmentTemperature leaves the field unset on the builder, so the proto
        // carries its default instead of a value. A present temperature is converted and then
        // narrowed with toFloat.
        settings.compartmentTemperature?.convertTo(
            TemperatureUnit.CELSIUS,
            TemperatureConversionAlgorithm.VOLVO_CLIMATE_MODULE
        )?.let { builder.setRequestedCompartmentTemperatureCelsius(it.value.toFloat()) }
        return builder.build()
    }

    /**
     * The intensities are read from the same proto on every emission, so only the temperature
     * differs between emitted settings. If the proto's temperature was never set, its default
     * Celsius value is what gets converted.
     */
    override fun toDomainFlow(settings: ChronosTimerSettings) =
        getCelsiusTemperatureInCurrentUnit.convertTemperature(
            temperatureInCelsius = settings.requestedCompartmentTemperatureCelsius,
            algorithm = TemperatureConversionAlgorithm.VOLVO_CLIMATE_MODULE
        ).map { temperature ->
            TimerSettings(
                heatingPoints = HeatingPoints(
                    steeringWheelIntensity = settings.steeringWheelHeatingIntensityValue,
                    seatFrontLeftHeatingIntensity = settings.dalriVoIntensity.frontRowLeftSeatValue,
                    seatFrontRightHeatingIntensity = settings.dalriVoIntensity.frontRowRightSeatValue,
                    seatRearLeftHeatingIntensity = settings.dalriVoIntensity.rearRowLeftSeatValue,
                    seatRearRightHeatingIntensity = settings.dalriVoIntensity.rearRowRightSeatValue
                ),
                compartmentTemperature = temperature,
            )
        }
}
