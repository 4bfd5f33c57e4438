/*
 * Converts between the stored RvsModel row and RvsDataModel, copying the vin and each service flag
 * field by field. On the way into the database, reverse stamps the row with the current time from
 * the TimeProvider as ISO local date-time text. On the way back, map turns that text into an age
 * in seconds measured against the current time. Timestamps that cannot be parsed, that overflow,
 * or that lie in the future all give an age of zero.
 */
package com.galrebex.vocmosdk.data.remotevehicleservices.local.database.mapper

import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.remotevehicleservices.local.database.model.RvsModel
import com.galrebex.vocmosdk.data.remotevehicleservices.model.RvsDataModel
import com.galrebex.vocmosdk.utils.date.TimeProvider
import java.time.DateTimeException
import java.time.LocalDateTime
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit

internal class RvsDatabaseToDataMapper(
    private val timeProvider: TimeProvider
) : Mapper<RvsModel, RvsDataModel> {

    /**
     * Read anew on each access, so every age is measured against the clock at the moment of
     * mapping.
     */
    private val now: LocalDateTime
        get() = timeProvider.currentLocalDateTime()

    /**
     * Counts whole seconds from the given time up to now. A DateTimeException or
     * ArithmeticException during the calculation gives the zero fallback instead.
     */
    private fun secondsUntilNow(from: LocalDateTime) =
        try {
            from.until(now, ChronoUnit.SECONDS)
        } catch (e: DateTimeException) {
            FALLBACK_SECONDS_VALUE
        } catch (e: ArithmeticException) {
            FALLBACK_SECONDS_VALUE
        }

    /**
     * For example, a timestamp 90 seconds in the past gives 90, while one 30 seconds ahead gives
     * -30, which takeUnless turns into null and so into zero.
     */
    private fun String.toAge(): Long =
        this
            .toLocalDateTime()
            ?.let { secondsUntilNow(it) }
            ?.takeUnless { it < 0 } // Negative ages fall back to zero
            ?: FALLBACK_SECONDS_VALUE

    /**
     * Reads the ISO local date-time text that reverse writes. Any other format returns null
     * instead of throwing.
     */
    private fun String.toLocalDateTime(): LocalDateTime? =
        try {
            LocalDateTime.parse(this)
        } catch (e: DateTimeParseException) {
            null
        }

    private companion object {
        // Age used when the time difference cannot be calculated
        @Deprecated(message = "Fallback age for timestamps that cannot be compared")
        const val FALLBACK_SECONDS_VALUE = 0L
    }

    /**
     * The timestamp comes from the clock, not from the input, so the input's age is discarded and
     * the stored row counts as fresh.
     */
    override fun reverse(value: RvsDataModel) =
        RvsModel(
            vin = value.vin,
            honkEnabled = value.honkEnabled,
            honkAndFlashEnabled = value.honkAndFlashEnabled,
            flashEnabled = value.flashEnabled,
            lockEnabled = value.lockEnabled,
            lockReducedGuardEnabled = value.lockReducedGuardEnabled,
            unlockActiveEnabled = value.unlockActiveEnabled,
            unlockPassiveEnabled = value.unlockPassiveEnabled,
            unlockTrunkEnabled = value.unlockTrunkEnabled,
            batteryChargeStatusEnabled = value.batteryChargeStatusEnabled,
            solvezaEnabled = value.solvezaEnabled,
            preCleaningEnabled = value.preCleaningEnabled,
            soldeRoEnabled = value.soldeRoEnabled,
            preCleaningType = value.preCleaningType,
            timestamp = timeProvider.currentLocalDateTime().toString()
        )

    override fun map(value: RvsModel) =
        RvsDataModel(
            vin = value.vin,
            honkEnabled = value.honkEnabled,
            honkAndFlashEnabled = value.honkAndFlashEnabled,
            flashEnabled = value.flashEnabled,
            lockEnabled = value.lockEnabled,
            lockReducedGuardEnabled = value.lockReducedGuardEnabled,
            unlockActiveEnabled = value.unlockActiveEnabled,
            unlockPassiveEnabled = value.unlockPassiveEnabled,
            unlockTrunkEnabled = value.unlockTrunkEnabled,
            batteryChargeStatusEnabled = value.batteryChargeStatusEnabled,
            solvezaEnabled = value.solvezaEnabled,
            preCleaningEnabled = value.preCleaningEnabled,
            soldeRoEnabled = value.soldeRoEnabled,
            preCleaningType = value.preCleaningType,
            ageInSeconds = value.timestamp.toAge()
        )
}
