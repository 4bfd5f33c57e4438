/*
 * Converts climate direct-start settings between the domain model and the stored proto message.
 * Writing is synchronous: the requested temperature is converted to Celsius, and each intensity
 * goes through a private enum mapping into the proto builder. Reading is asynchronous: the stored
 * Celsius value is passed to the injected TemperatureConverter. The converter's Flow is then
 * mapped so that each converted temperature is combined with the intensities read from the same
 * proto. Both directions pass the same conversion algorithm, and the two private when-expressions
 * are the only place enum values are translated.
 */
package com.galrebex.car.climate.data.climatestartstop.datasource.local.mapper

import app.climate.state.ClimateDirectStartSettings as DirectStartSettings
import com.galrebex.car.climate.data.proto.ClimateDirectStartSettingsDsl
import com.galrebex.car.climate.domain.entity.HeatingIntensity
import com.galrebex.car.weather.domain.TemperatureConversionAlgorithm
import com.galrebex.settings.units.domain.entity.TemperatureUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.weather.temperature.TemperatureConverter
import com.galrebex.car.climate.data.proto.ClimateDirectStartSettings as ProtoClimateDirectStartSettings

internal class ProtoToDomainClimateDirectStartSettingsMapperImpl(
    private val getCelsiusTemperatureInCurrentUnit: TemperatureConverter,
) : ClimateDirectStartSettingsMapper {

    /**
     * The builder from newBuilder is wrapped in the generated DSL, filled inside apply, and built.
     * The result is a finished message that does not depend on any Flow or converter state.
     */
    override fun toProto(value: DirectStartSettings): ProtoClimateDirectStartSettings =
        ClimateDirectStartSettingsDsl.create(ProtoClimateDirectStartSettings.newBuilder())
            .apply {
                // The temperature is always stored in Celsius, whatever unit the domain value
                // carries. It is then narrowed to Float, so any precision beyond Float is dropped.
                setHeatingTemperature(
                    value.requestedCompartmentTemperature
                        .convertTo(
                            TemperatureUnit.CELSIUS,
                            TemperatureConversionAlgorithm.VOLVO_CLIMATE_MODULE,
                        )
                        .value.toFloat(),
                )
                setDriverDalriVo(value.frontLeftDalriVoIntensity.toProtoHeatingIntensity())
                setPassengerDalriVo(value.frontRightDalriVoIntensity.toProtoHeatingIntensity())
                setRearDalriVo(value.rearLeftDalriVoIntensity.toProtoHeatingIntensity())
                setSteeringWheelHeating(value.rearRightDalriVoIntensity.toProtoHeatingIntensity())
                setWindshieldHeating(value.steeringWheelHeatingIntensity.toProtoHeatingIntensity())
            }
            .build()

    /**
     * Nothing is converted until the returned Flow is collected. Each value the converter emits
     * produces a new settings object, while the intensities are read from the same captured proto
     * every time.
     */
    override fun toDomain(value: ProtoClimateDirectStartSettings): Flow<DirectStartSettings> =
        getCelsiusTemperatureInCurrentUnit
            .convertTemperature(
                value.compartmentTemperatureCelsius,
                TemperatureConversionAlgorithm.VOLVO_CLIMATE_MODULE,
            )
            .map { requestedCompartmentTemperature ->
                DirectStartSettings(
                    requestedCompartmentTemperature = requestedCompartmentTemperature,
                    frontLeftDalriVoIntensity =
                    value.frontLeftSeat.toDomainHeatingIntensity(),
                    frontRightDalriVoIntensity =
                    value.frontRightSeat.toDomainHeatingIntensity(),
                    rearLeftDalriVoIntensity =
                    value.rearLeftSeat.toDomainHeatingIntensity(),
                    rearRightDalriVoIntensity =
                    value.rearRightSeat.toDomainHeatingIntensity(),
                    steeringWheelHeatingIntensity =
                    value.steeringWheelHeating.toDomainHeatingIntensity(),
                )
            }

    // Values unknown to this proto version are treated as unspecified.
    private fun ProtoClimateDirectStartSettings.HeatingIntensity.toDomainHeatingIntensity(): HeatingIntensity =
        when (this) {
            // Protobuf returns UNRECOGNIZED for numeric values that have no enum constant. Folding
            // it into UNSPECIFIED means reading never throws. The when has no else, so a new proto
            // constant stops compilation until it gets a branch.
            ProtoClimateDirectStartSettings.HeatingIntensity.UNSPECIFIED,
            ProtoClimateDirectStartSettings.HeatingIntensity.UNRECOGNIZED -> {
                HeatingIntensity.UNSPECIFIED
            }

            ProtoClimateDirectStartSettings.HeatingIntensity.OFF -> HeatingIntensity.OFF

            ProtoClimateDirectStartSettings.HeatingIntensity.LOW -> HeatingIntensity.LOW

            ProtoClimateDirectStartSettings.HeatingIntensity.MEDIUM -> HeatingIntensity.MEDIUM

            ProtoClimateDirectStartSettings.HeatingIntensity.HIGH -> HeatingIntensity.HIGH
        }

    /**
     * This direction has no UNRECOGNIZED case, because the domain enum only holds known values.
     * Without an else branch, any new domain constant must be mapped here before the code
     * compiles.
     */
    private fun HeatingIntensity.toProtoHeatingIntensity(): ProtoClimateDirectStartSettings.HeatingIntensity =
        when (this) {
            HeatingIntensity.UNSPECIFIED -> {
                ProtoClimateDirectStartSettings.HeatingIntensity.UNSPECIFIED
            }

            HeatingIntensity.OFF -> ProtoClimateDirectStartSettings.HeatingIntensity.OFF

            HeatingIntensity.LOW ->
                ProtoClimateDirectStartSettings.HeatingIntensity.LOW

            HeatingIntensity.MEDIUM ->
                ProtoClimateDirectStartSettings.HeatingIntensity.MEDIUM

            HeatingIntensity.HIGH -> ProtoClimateDirectStartSettings.HeatingIntensity.HIGH
        }
}
