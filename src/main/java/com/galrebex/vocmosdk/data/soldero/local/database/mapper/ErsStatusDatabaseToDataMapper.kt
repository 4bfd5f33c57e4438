/*
 * Converts between the stored ERS status row and the data-layer ErsStatus, turning the vehicle id
 * into its text descriptor and back through the injected idMapper. Saving stamps the row with the
 * provider's current local time as text. Reading parses that text back into an age in seconds,
 * measured against the same provider.
 */
package com.galrebex.vocmosdk.data.soldero.local.database.mapper

import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.common.TimeSpan
import com.galrebex.vocmosdk.data.common.model.Id
import com.galrebex.vocmosdk.data.soldero.local.database.model.ErsStatusModel
import com.galrebex.vocmosdk.data.soldero.model.ErsStatus
import com.galrebex.vocmosdk.utils.date.TimeProvider
import java.time.DateTimeException
import java.time.LocalDateTime
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit

class ErsStatusDatabaseToDataMapper(
    private val timeProvider: TimeProvider,
    private val idMapper: Mapper<Id, String>
) : Mapper<ErsStatusModel, ErsStatus> {

    /**
     * Get current timestamp, returned in [LocalDateTime] format.
     */
    private fun getNow(): LocalDateTime = timeProvider.currentLocalDateTime()

    /**
     * Parses the stored text, measures whole seconds up to now and keeps only non-negative
     * results. For example, a row saved 90 seconds ago yields 90, while an unparseable or future
     * timestamp yields 0.
     */
    private fun toAge(timestamp: String): Long =
        toLocalDateTime(timestamp)
            ?.run { secondsUntilNow().takeIf { it >= 0L } }
            ?: FALLBACK_SECONDS_VALUE

    private fun LocalDateTime.secondsUntilNow(): Long =
        try {
            // Overflow or conversion failures raised by until are reported as 0 rather than
            // thrown.
            until(getNow(), ChronoUnit.SECONDS)
        } catch (thrown: DateTimeException) {
            FALLBACK_SECONDS_VALUE
        } catch (thrown: ArithmeticException) {
            FALLBACK_SECONDS_VALUE
        }

    private fun toLocalDateTime(text: String): LocalDateTime? =
        try {
            LocalDateTime.parse(text)
        } catch (thrown: DateTimeParseException) {
            null
        }

    private fun toDescriptor(id: Id) = idMapper.map(id)

    private fun toId(descriptor: String) = idMapper.reverse(descriptor)

    /**
     * The timestamp is always the save time, not anything carried by value, so a re-saved status
     * restarts its age at zero.
     */
    override fun reverse(value: ErsStatus): ErsStatusModel {
        return ErsStatusModel(
            vin = toDescriptor(value.id),
            statusType = value.statusType,
            startResultType = value.startResultType,
            timestamp = timeProvider.currentLocalDateTime().toString()
        )
    }

    override fun map(value: ErsStatusModel): ErsStatus {
        return ErsStatus(
            id = toId(value.vin),
            ageInSeconds = TimeSpan(toAge(value.timestamp)),
            statusType = value.statusType,
            startResultType = value.startResultType
        )
    }

    private companion object {
        /**
         * A fallback value to be used when no valid, non-negative age can be calculated from the
         * stored timestamp.
         */
        const val FALLBACK_SECONDS_VALUE: Long = 0L
    }
}
