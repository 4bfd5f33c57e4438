/*
 * Converts one remote timer, whose completion time is a clock-time string, to and from the data
 * Timer, whose completion is a minute count from midnight. Parsing goes through LocalTime, logs
 * any failure and then throws. Formatting always emits an HH:mm:00 string.
 */
package torvotro

import com.galrebex.car.climate.data.model.MinuteOfDay
import com.galrebex.car.climate.data.model.Schedule
import com.galrebex.car.climate.data.model.Timer
import com.galrebex.car.climate.data.model.TimerId
import logging.Logger as Logger2
import java.time.Duration
import java.time.LocalTime
import com.galrebex.car.cloud.classic.api.dto.Timer as RemoteTimer

internal class DefaultTimerMapper(private val logger: Logger2) : TimerMapper {

    private val tag = DefaultTimerMapper::class.java.simpleName

    /**
     * Adds the minutes to midnight, so values wrap within a day: 1020 gives "17:00:00" and 1500
     * gives "01:00:00".
     */
    private fun formatMinuteOfDay(minute: Int): String {
        val elapsedTime = LocalTime.MIN.plusMinutes(minute.toLong())
        val hour = elapsedTime.hour.toString().padStart(2, '0')
        val minute = elapsedTime.minute.toString().padStart(2, '0')
        return "$hour:$minute:00"
    }

    /**
     * A null string and an unparsable one both throw IllegalStateException with the same message,
     * so map() never builds a timer without a completion time.
     */
    private fun parseCompletionMinute(value: String?): MinuteOfDay {
        return when (value) {
            null -> error("Missing Timer Completion time")
            else -> parseMinuteOfDay(value = value)
                ?: error("Missing Timer Completion time")
        }
    }

    /**
     * Accepts ISO local times such as "07:30" or "07:30:45"; toMinutes drops the seconds, so both
     * give 450. Any parse failure is logged with its stack trace and returns null.
     */
    private fun parseMinuteOfDay(value: String): MinuteOfDay? =
        try {
            val elapsedTime = LocalTime.parse(value)
            MinuteOfDay(
                Duration.between(LocalTime.MIN, elapsedTime)
                    .toMinutes()
                    .toInt()
            )
        } catch (exception: Exception) {
            logger.error(tag = tag, message = exception.stackTraceToString())
            null
        }

    private fun formatCompletionTime(minute: Int): String {
        return formatMinuteOfDay(minute)
    }

    /**
     * The id is always Number(0), so callers must reassign it. A null or false state both mean
     * disabled, and the schedule is always None.
     */
    override fun map(value: RemoteTimer): Timer {
        return Timer(
            id = TimerId.Number(0),
            isEnabled = value.state == true,
            completionMinuteOfDay = parseCompletionMinute(value = value.time),
            schedule = Schedule.None
        )
    }

    /**
     * Id and schedule are not sent; only the enabled flag and the formatted time reach the DTO.
     */
    override fun reverse(value: Timer): RemoteTimer {
        return RemoteTimer(
            state = value.isEnabled,
            time = formatCompletionTime(value.completionMinuteOfDay.minute)
        )
    }
}
