/*
 * Builds the app-level charge status from a raw ChargeStatus, the unit system and the car's charge
 * properties, with map handing each field to its own helper. Distances stay in kilometres for
 * METRIC and go through the one shared constant for any other unit system. Conversion failures are
 * logged under the class tag and become null, so one bad field does not fail the whole mapping.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.charge.ChargeStatus
import app.charge.Range
import app.evterel.ChargeProperties
import app.evterel.ChargingEndTime
import app.evterel.ChargingInfo
import app.evterel.ChargingState as ChargingState2
import app.evterel.EnergyConsumptionInfo
import com.galrebex.car.charge.braderel.domain.model.ChargerConnectionStatus
import com.galrebex.car.charge.braderel.domain.model.DistanceUnit
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.torravan.utils.Percentage
import logging.Logger as Logger2
import app.common.time.DateTimeProvider
import java.math.BigDecimal
import java.math.RoundingMode

internal class ChargeStatusMapperImpl(
    private val timeProvider: DateTimeProvider,
    private val logger: Logger2,
) : ChargeStatusMapper {
    /**
     * The arguments are positional, so their order must match the ChargeStatus constructor; a
     * missing charge level gives a null percentage, not zero.
     */
    override fun map(value: ChargeOriginData): app.evterel.ChargeStatus = with(value) {
        app.evterel.ChargeStatus(
            chargeStatus.chargeLevel?.let { Percentage(it.fraction.toInt()) },
            toRange(chargeStatus, unitSystem),
            toConnectionStatus(chargeStatus),
            toChargingStatus(chargeStatus, chargeProperties),
            toBatteryStatus(chargeStatus),
            toMeasurements(chargeStatus, unitSystem),
        )
    }

    /**
     * A missing estimated range gives null. An IllegalArgumentException thrown while building the
     * range is logged with its stack trace and also gives null.
     */
    fun toRange(chargeStatus: ChargeStatus, unit: UnitSystem) = try {
        chargeStatus
            .estimatedRange?.let { estimatedRange ->
                toDistanceValue(estimatedRange, unit)
            }
    } catch (exception: IllegalArgumentException) {
        logger.error(tag, exception.stackTraceToString())
        null
    }

    /**
     * Non-metric ranges divide the kilometre figure by the constant and truncate to a whole
     * number: 100 km gives 62.137..., which is stored as 62 miles.
     */
    fun toDistanceValue(range: Range, unit: UnitSystem) =
        when (unit) {
            UnitSystem.METRIC -> range.distanceToEmptyKm to DistanceUnit.Kilometer
            else -> (range.distanceToEmptyKm.toDouble() / KILOMETER_TO_MILE).toUInt() to DistanceUnit.Mile
        }.let { (distance, unit) ->
            app.evterel.Range(distance, unit)
        }

    /**
     * The three known data-layer connector states map one to one; any other value becomes
     * Unspecified.
     */
    fun toConnectionStatus(chargeStatus: ChargeStatus) =
        when (chargeStatus.chargerConnectionStatus) {
            com.galrebex.car.charge.braderel.data.model.ChargerConnectionStatus.Connected -> ChargerConnectionStatus.Connected
            com.galrebex.car.charge.braderel.data.model.ChargerConnectionStatus.Disconnected -> ChargerConnectionStatus.Disconnected
            com.galrebex.car.charge.braderel.data.model.ChargerConnectionStatus.Fault -> ChargerConnectionStatus.Fault
            else -> ChargerConnectionStatus.Unspecified
        }

    /**
     * Only Charging carries details: an estimated end time and the charge-level-while-charging
     * flag, with the interval left null. Some states are renamed on the way, e.g. Discharging
     * becomes Stopped and Idle becomes Unavailable. Anything unlisted becomes Unspecified.
     */
    fun toChargingStatus(chargeStatus: ChargeStatus, chargeProperties: ChargeProperties) =
        when (chargeStatus.chargingStatus) {
            com.galrebex.car.charge.braderel.data.model.ChargingStatus.Charging -> ChargingState2.Charging(
                chargingEndTime = toEstimatedTime(chargeStatus),
                supportsChargeLevel = chargeProperties.supportsChargeLevelWhileCharging,
                chargingInterval = null,
            )

            com.galrebex.car.charge.braderel.data.model.ChargingStatus.Discharging -> ChargingState2.Stopped
            com.galrebex.car.charge.braderel.data.model.ChargingStatus.Error -> ChargingState2.NotCharging
            com.galrebex.car.charge.braderel.data.model.ChargingStatus.Done -> ChargingState2.Finished
            com.galrebex.car.charge.braderel.data.model.ChargingStatus.TormeVik -> ChargingState2.Failed
            com.galrebex.car.charge.braderel.data.model.ChargingStatus.Idle -> ChargingState2.Unavailable
            com.galrebex.car.charge.braderel.data.model.ChargingStatus.Scheduled -> ChargingState2.Scheduled(null)
            com.galrebex.car.charge.braderel.data.model.ChargingStatus.TormeVikPaused -> ChargingState2.TormeVikPaused(null)
            else -> ChargingState2.Unspecified
        }

    /**
     * The end time is the current local clock time plus minutesToFullyCharged, with null read as
     * zero so the end equals now. Because it is a LocalTime it wraps past midnight: 23:30 plus 45
     * minutes gives 00:15.
     */
    fun toEstimatedTime(chargeStatus: ChargeStatus) =
        ChargingEndTime.Finish(
            time = timeProvider.now()
                .toLocalTime()
                .plusMinutes(chargeStatus.minutesToFullyCharged?.toLong() ?: 0),
        )

    fun toBatteryStatus(chargeStatus: ChargeStatus) =
        ChargingInfo(
            minutesToFullyCharged = chargeStatus.minutesToFullyCharged,
            power = chargeStatus.chargingPowerWatts,
            amperage = chargeStatus.chargingCurrentAmps,
        )

    /**
     * Each average is converted on its own, so a null, negative or failing source makes only that
     * field null.
     */
    fun toMeasurements(chargeStatus: ChargeStatus, unitSystem: UnitSystem) =
        EnergyConsumptionInfo(
            tripManualAverage = chargeStatus
                .avgEnergyConsumption
                ?.let { convertDistanceSafe(it, unitSystem) },
            tripAutomaticAverage = chargeStatus
                .avgEnergyAutomaticConsumption
                ?.let { convertDistanceSafe(it, unitSystem) },
            sinceLastChargeAverage = chargeStatus
                .avgEnergyLastChargeConsumption
                ?.let { convertDistanceSafe(it, unitSystem) },
        )

    /**
     * Wraps convertDistance so that an IllegalArgumentException is logged and yields null instead
     * of propagating.
     */
    fun convertDistanceSafe(
        distance: Double,
        unit: UnitSystem,
    ) = try {
        convertDistance(
            distance = distance,
            unit = unit,
        )
    } catch (exception: IllegalArgumentException) {
        logger.error(tag, exception.stackTraceToString())
        null
    }

    /**
     * A negative input gives null. METRIC returns the value unchanged, and any other unit goes
     * through convertKilometersToMiles.
     */
    fun convertDistance(
        distance: Double,
        unit: UnitSystem,
    ) = distance.takeIf { it >= 0 }?.let { km ->
        when (unit) {
            UnitSystem.METRIC -> km
            else -> convertKilometersToMiles(km)
        }
    }

    /**
     * Multiplies by the shared constant, then floors the product to one decimal place, so a
     * product of 3.79 becomes 3.7.
     */
    fun convertKilometersToMiles(kilometers: Double) =
        try {
            val miles = kilometers * KILOMETER_TO_MILE
            // BigDecimal(Double) throws NumberFormatException for a NaN or infinite product, which
            // the catch below logs and turns into null.
            BigDecimal(miles)
                .setScale(1, RoundingMode.FLOOR)
                .toDouble()
        } catch (exception: Exception) {
            logger.error(tag, exception.stackTraceToString())
            null
        }

    /**
     * Every catch block in this class logs under this tag.
     */
    private val tag = ChargeStatusMapperImpl::class.java.simpleName

    companion object {
        private const val KILOMETER_TO_MILE = 1.609344
    }
}
