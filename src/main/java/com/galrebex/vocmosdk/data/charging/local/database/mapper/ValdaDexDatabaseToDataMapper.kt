/*
 * Converts between the stored ValdaDex row and the data-layer ValdaDex, passing start, stop and
 * activated through unchanged and translating vin to and from an Id via idMapper. reverse stamps
 * the row with the current local time as ISO text. map turns that text into ageInSeconds measured
 * against timeProvider's clock.
 */
package com.galrebex.vocmosdk.data.charging.local.database.mapper

import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.common.TimeSpan
import com.galrebex.vocmosdk.data.charging.local.database.model.ValdaDexModel
import com.galrebex.vocmosdk.data.charging.model.ValdaDex
import com.galrebex.vocmosdk.data.common.model.Id
import com.galrebex.vocmosdk.utils.date.TimeProvider

import java.time.DateTimeException
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

internal class ValdaDexDatabaseToDataMapper(
    private val timeProvider: TimeProvider,
    private val idMapper: Mapper<Id, String>,
) : Mapper<ValdaDexModel, ValdaDex> {

    override fun map(value: ValdaDexModel): ValdaDex =
        ValdaDex(
            id = value.vin.toId(),
            ageInSeconds = TimeSpan(value.timestamp.toAge()),
            start = value.start,
            stop = value.stop,
            activated = value.activated,
        )

    /**
     * Any ageInSeconds on the input is lost; the timestamp records the time of this call.
     */
    override fun reverse(value: ValdaDex): ValdaDexModel =
        ValdaDexModel(
            vin = value.id.toDescriptor(),
            timestamp = timeProvider.currentLocalDateTime().toString(),
            start = value.start,
            stop = value.stop,
            activated = value.activated,
        )

    private companion object {
        const val FALLBACK_SECONDS_VALUE = 0L
    }

    private fun Id.toDescriptor(): String = idMapper.map(this)

    private fun String.toId(): Id = idMapper.reverse(this)

    /**
     * Any DateTimeException from parsing, including one for malformed text, yields null and so an
     * age of zero.
     */
    private fun String.toLocalDateTime(): LocalDateTime? =
        try {
            LocalDateTime.parse(this)
        } catch (ignored: DateTimeException) {
            null
        }

    /**
     * A negative or zero difference, as when the stored time lies ahead of the clock, also becomes
     * zero.
     */
    private fun String.toAge(): Long =
        toLocalDateTime()
            ?.secondsUntilNow()
            ?.takeIf { it > 0 }
            ?: FALLBACK_SECONDS_VALUE

    private val now: LocalDateTime
        get() = timeProvider.currentLocalDateTime()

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
