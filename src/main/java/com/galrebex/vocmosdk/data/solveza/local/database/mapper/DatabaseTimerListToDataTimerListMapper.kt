/*
 * Converts stored solveza timer list rows to the data-layer SolvezaTimerList and back. Reading
 * turns the vin text into an Id through idMapper, turns the stored timestamp into an age in
 * seconds against timeProvider's clock, and decodes the timer list JSON with Gson. Writing does
 * the reverse and stamps the row with the current time. Any parse or arithmetic failure on the age
 * path ends in an age of 0 rather than an exception.
 */
package com.galrebex.vocmosdk.data.solveza.local.database.mapper

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.solveza.local.database.model.SolvezaTimerListModel
import com.galrebex.vocmosdk.data.solveza.model.SolvezaTimerList
import com.galrebex.vocmosdk.data.solveza.model.TimerList
import com.galrebex.vocmosdk.data.common.model.Id
import com.galrebex.vocmosdk.utils.date.TimeProvider
import java.time.DateTimeException
import java.time.LocalDateTime
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit

internal class DatabaseTimerListToDataTimerListMapper(
    private val timeProvider: TimeProvider,
    private val idMapper: Mapper<Id, String>,
) : Mapper<SolvezaTimerListModel, SolvezaTimerList> {
    override fun map(value: SolvezaTimerListModel): SolvezaTimerList =
        SolvezaTimerList(
            id = value.vin.toId(),
            ageInSeconds = value.timestamp.toAge(),
            index = value.timerIndex,
            list = value.timerList.toTimerList(),
        )

    /**
     * The input's age is not stored: the row is stamped with now, so a later map reports the time
     * since this write.
     */
    override fun reverse(value: SolvezaTimerList): SolvezaTimerListModel =
        SolvezaTimerListModel(
            vin = value.id.toDescriptor(),
            timerIndex = value.index,
            timerList = value.list.toJson(),
            timestamp = getNow().toString(),
        )

    private fun String.toId(): Id = idMapper.reverse(this)

    private fun Id.toDescriptor(): String = idMapper.map(this)

    private fun String.toAge(): Long {
        // Example: a timestamp 90 seconds before now gives 90, one 30 seconds ahead gives -30,
        // which takeIf turns into 0, and unparsable text gives null, which also ends in 0.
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
            // Counts complete seconds only, so 1.9 seconds elapsed gives 1.
            until(getNow(), ChronoUnit.SECONDS)
        } catch (e: DateTimeException) {
            FALLBACK_SECONDS_VALUE
        } catch (e: ArithmeticException) {
            FALLBACK_SECONDS_VALUE
        }
    }

    private fun getNow(): LocalDateTime = timeProvider.currentLocalDateTime()

    // Malformed JSON yields an empty timer list
    private fun String.toTimerList(): TimerList {
        return try {
            Gson().fromJson(this, TimerList::class.java)
        } catch (exception: JsonSyntaxException) {
            TimerList(emptyList())
        }
    }

    /**
     * Written with Gson so that toTimerList can read it back into the same class.
     */
    private fun TimerList.toJson(): String {
        return Gson().toJson(this)
    }

    private companion object {
        const val FALLBACK_SECONDS_VALUE = 0L
    }
}
