/*
 * Converts between the stored battery charge status row and the data-layer BatteryChargeStatus,
 * copying the charge fields unchanged and translating vin to and from an Id through idMapper.
 * Writing stamps the row with timeProvider's current local time as ISO text. Reading parses that
 * text back and reports how many seconds have passed since then as ageInSeconds.
 */
package com.galrebex.vocmosdk.data.charging.local.database.mapper

import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.common.TimeSpan
import com.galrebex.vocmosdk.data.charging.local.database.model.BatteryChargeStatusModel
import com.galrebex.vocmosdk.data.charging.model.BatteryChargeStatus
import com.galrebex.vocmosdk.data.common.model.Id
import com.galrebex.vocmosdk.utils.date.TimeProvider

import java.time.DateTimeException
import java.time.LocalDateTime
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit

internal class BatteryChargeStatusDatabaseToDataMapper(
    private val timeProvider: TimeProvider,
    private val idMapper: Mapper<Id, String>,
) : Mapper<BatteryChargeStatusModel, BatteryChargeStatus> {

    /**
     * ageInSeconds counts from when reverse stored the row, not from any age the caller passed in.
     */
    override fun map(value: BatteryChargeStatusModel): BatteryChargeStatus =
        BatteryChargeStatus(
            id = value.vin.toId(),
            ageInSeconds = TimeSpan(value.timestamp.toAge()),
            batteryChargeLevel = value.batteryChargeLevel,
            estimatedDistanceToEmptyKm = value.estimatedDistanceToEmptyKm,
            estimatedDistanceToEmptyMiles = value.estimatedDistanceToEmptyMiles,
            obcHandleStatus = value.obcHandleStatus,
            chargerStatus = value.chargerStatus,
            chargingType = value.chargingType,
            estimatedChargingTime = value.estimatedChargingTime,
            cancelHoldChargeRequest = value.cancelHoldChargeRequest,
            holdChargeRequest = value.holdChargeRequest,
            chargeConnectorLockStatus = value.chargeConnectorLockStatus,
            averageEnergyConsumption = value.averageEnergyConsumption,
        )

    /**
     * The input's ageInSeconds is discarded; the stored timestamp is the moment of this call.
     */
    override fun reverse(value: BatteryChargeStatus): BatteryChargeStatusModel =
        BatteryChargeStatusModel(
            vin = value.id.toDescriptor(),
            timestamp = timeProvider.currentLocalDateTime().toString(),
            batteryChargeLevel = value.batteryChargeLevel,
            estimatedDistanceToEmptyKm = value.estimatedDistanceToEmptyKm,
            estimatedDistanceToEmptyMiles = value.estimatedDistanceToEmptyMiles,
            obcHandleStatus = value.obcHandleStatus,
            chargerStatus = value.chargerStatus,
            chargingType = value.chargingType,
            estimatedChargingTime = value.estimatedChargingTime,
            cancelHoldChargeRequest = value.cancelHoldChargeRequest,
            holdChargeRequest = value.holdChargeRequest,
            chargeConnectorLockStatus = value.chargeConnectorLockStatus,
            averageEnergyConsumption = value.averageEnergyConsumption,
        )

    private companion object {
        // Age reported when the timestamp cannot be parsed, lies in the future or is too far apart
        // to compute.
        const val FALLBACK_SECONDS_VALUE = 0L
    }

    private fun Id.toDescriptor(): String = idMapper.map(this)

    private fun String.toId(): Id = idMapper.reverse(this)

    /**
     * Yields null instead of throwing for text that is not an ISO local date-time, so a bad stored
     * value maps to age zero.
     */
    private fun String.toLocalDateTime(): LocalDateTime? =
        try {
            LocalDateTime.parse(this)
        } catch (ignored: DateTimeParseException) {
            null
        }

    /**
     * Example: a timestamp 90 seconds before now gives 90. One 5 seconds ahead gives -5, which
     * takeIf rejects, so 0 is returned, as it is for an exact tie.
     */
    private fun String.toAge(): Long =
        toLocalDateTime()
            ?.secondsUntilNow()
            ?.takeIf { it > 0 }
            ?: FALLBACK_SECONDS_VALUE

    private val now: LocalDateTime
        get() = timeProvider.currentLocalDateTime()

    /**
     * Counts whole seconds to now, truncated; a span that cannot be computed or overflows falls
     * back to zero instead of failing the mapping.
     */
    private fun LocalDateTime.secondsUntilNow(): Long {
        return try {
            this.until(now, ChronoUnit.SECONDS)
        } catch (ignored: DateTimeException) {
            FALLBACK_SECONDS_VALUE
        } catch (ignored: ArithmeticException) {
            FALLBACK_SECONDS_VALUE
        }
    }
}
