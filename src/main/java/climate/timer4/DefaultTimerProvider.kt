/*
 * Builds a new enabled climate Timer set about one hour ahead, rounded up to a five-minute
 * boundary, scheduled on that time's weekday only. provideTimer reads the clock once, and both the
 * completion minute and the schedule day come from that same value.
 */
package climate.timer4

import app.common.time.DateTimeProvider
import com.galrebex.car.climate.data.model.MinuteOfDay
import com.galrebex.car.climate.data.model.Schedule
import com.galrebex.car.climate.data.model.Timer
import com.galrebex.car.climate.data.model.TimerId
import java.time.LocalDateTime

internal class DefaultTimerProvider(
    private val timeProvider: DateTimeProvider,
) : TimerProvider {
    override fun provideTimer(): Timer {
        val time = defaultTime()
        return Timer(
            id = TimerId.Uuid(""),
            isEnabled = true,
            completionMinuteOfDay = time.toMinuteOfDay(),
            schedule = defaultSchedule(time),
        )
    }

    private fun currentTime() = timeProvider.now()

    private fun defaultTime(): LocalDateTime {
        val now = currentTime()
        // Example: 14:52 becomes 15:52 and then 15:55. 23:58 becomes 00:58 the next day and then
        // 01:00, so the weekday moves too.
        val minutesToNextFive = minutesToNextFive(now.minute.toLong())

        return now
            .plusHours(1)
            .plusMinutes(minutesToNextFive)
    }

    private fun defaultSchedule(defaultTime: LocalDateTime): Schedule {
        val singleDay = setOf(defaultTime.dayOfWeek)
        return Schedule.DaysOfWeek(singleDay, false)
    }

    private fun minutesToNextFive(minutes: Long): Long {
        val remainder = minutes % 5
        return if (remainder > 0) (5 - remainder) else 0
    }

    /**
     * 15:55 gives 15 * 60 + 55 = 955; results range 0..1439.
     */
    private fun LocalDateTime.toMinuteOfDay() =
        MinuteOfDay(hour * 60 + minute)
}
