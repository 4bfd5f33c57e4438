/*
 * Builds a new enabled Timer for a calendar from two injected providers: the completion minute
 * comes from the MinuteOfDayProvider and the schedule from the ScheduleProvider. The id is
 * computed from the calendar's existing timers.
 */
package app.climate.timer2

import app.climate.builder.MinuteOfDayProvider
import app.climate.builder.ScheduleProvider
import com.galrebex.car.climate.data.model.MinuteOfDay
import com.galrebex.car.climate.data.model.Timer
import com.galrebex.car.climate.data.model.TimerId
import com.galrebex.car.cloud.classic.api.dto.climate.Calendar

internal class TimerFactoryImpl(
    private val completionMinuteBuilder: MinuteOfDayProvider,
    private val scheduleBuilder: ScheduleProvider,
) : TimerFactory {

    /**
     * Every new timer starts enabled.
     */
    override fun buildTimer(calendar: Calendar): Timer = Timer(
        id = TimerId.Number(nextAvailableId(calendar)),
        isEnabled = true,
        completionMinuteOfDay = MinuteOfDay(completionMinuteBuilder.minuteOfDay()),
        schedule = scheduleBuilder.schedule(),
    )

    // Lowest id not already taken by a timer in the calendar.
    private fun nextAvailableId(calendar: Calendar): Int {
        val timerIds = calendar.timers.map {
            it.id
        }

        // Counts up from zero until it finds an unused number. For example, existing ids 0, 1 and
        // 3 stop the loop at 2, and a calendar with no timers gives 0. Duplicate ids make no
        // difference.
        var nextId = 0
        while (nextId in timerIds) {
            nextId++
        }
        return nextId
    }
}
