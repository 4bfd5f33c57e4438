/*
 * Converts stored solveza status rows to the data-layer SolvezaStatus and back. The integer and
 * boolean status fields pass through unchanged in both directions. The vin is turned into an Id
 * and back by idMapper. Reading turns the stored timestamp into an age in seconds, wrapped in
 * TimeSpan and measured against timeProvider's clock. Writing replaces the timestamp with the
 * current time.
 */
package com.galrebex.vocmosdk.data.solveza.local.database.mapper

import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.common.TimeSpan
import com.galrebex.vocmosdk.data.solveza.local.database.model.SolvezaStatusModel
import com.galrebex.vocmosdk.data.solveza.model.SolvezaStatus
import com.galrebex.vocmosdk.data.common.model.Id
import com.galrebex.vocmosdk.utils.date.TimeProvider
import java.time.DateTimeException
import java.time.LocalDateTime
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit

internal class SolvezaStatusDatabaseToDataMapper(
    private val timeProvider: TimeProvider,
    private val idMapper: Mapper<Id, String>,
) : Mapper<SolvezaStatusModel, SolvezaStatus> {
    override fun map(value: SolvezaStatusModel): SolvezaStatus =
        SolvezaStatus(
            id = value.vin.toId(),
            ageInSeconds = TimeSpan(value.timestamp.toAge()),
            runningStatus = value.runningStatus,
            requestType = value.requestType,
            timeRemaining = value.timeRemaining,
            heatOrCoolAction = value.heatOrCoolAction,
            timerReceived = value.timerReceived,
            notificationType = value.notificationType,
        )

    /**
     * The input's ageInSeconds is not stored; timestamp is set to now, so the age read back counts
     * from this write.
     */
    override fun reverse(value: SolvezaStatus): SolvezaStatusModel =
        SolvezaStatusModel(
            vin = value.id.toDescriptor(),
            runningStatus = value.runningStatus,
            requestType = value.requestType,
            timeRemaining = value.timeRemaining,
            heatOrCoolAction = value.heatOrCoolAction,
            timerReceived = value.timerReceived,
            notificationType = value.notificationType,
            timestamp = getNow().toString(),
        )

    private fun String.toId(): Id = idMapper.reverse(this)

    private fun Id.toDescriptor(): String = idMapper.map(this)

    // Negative ages (timestamps in the future) fall back to zero
    private fun String.toAge(): Long {
        // Unparsable text also gives 0, through the null from toLocalDateTime; a timestamp 45
        // seconds before now gives 45.
        return toLocalDateTime()?.secondsUntilNow()?.takeIf { it >= 0 } ?: FALLBACK_SECONDS_VALUE
    }

    private fun String.toLocalDateTime(): LocalDateTime? {
        return try {
            return LocalDateTime.parse(this)
        } catch (e: DateTimeParseException) {
            null
        }
    }

    private fun LocalDateTime.secondsUntilNow(): Long {
        return try {
            // until counts complete seconds and can throw on out-of-range values; both caught
            // exceptions map to 0 instead of reaching map.
            until(getNow(), ChronoUnit.SECONDS)
        } catch (e: DateTimeException) {
            FALLBACK_SECONDS_VALUE
        } catch (e: ArithmeticException) {
            FALLBACK_SECONDS_VALUE
        }
    }

    /**
     * The stamp written in reverse and the reference time used in map both come from this one
     * clock.
     */
    private fun getNow(): LocalDateTime = timeProvider.currentLocalDateTime()

    private companion object {
        const val FALLBACK_SECONDS_VALUE = 0L
    }
}
