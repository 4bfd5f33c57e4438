/*
 * Builds a new enabled Timer whose id is the first free slot in the calendar's timer list. Its
 * completion minute and schedule come from the two providers. The providers are asked at the
 * moment createTimer runs, so the timer reflects their current values.
 */
package app.climate.timer3

import app.climate.builder.MinuteOfDayProvider
import app.climate.builder.ScheduleProvider
import app.climate.timerlist.findFirstNotSetIndex
import com.galrebex.car.climate.data.model.MinuteOfDay
import com.galrebex.car.climate.data.model.Timer
import com.galrebex.car.climate.data.model.TimerId
import com.galrebex.vocmosdk.business.solveza.model.SolvezaTimerList

/**
 * Creator of new timer objects.
 */
class DefaultTimerCreator(
    private val completionMinuteBuilder: MinuteOfDayProvider,
    private val scheduleBuilder: ScheduleProvider,
) : TimerCreator {

    override fun createTimer(calendar: SolvezaTimerList): Timer =
        Timer(
            id = TimerId.Number(calendar.findFreeTimerId()),
            isEnabled = true,
            completionMinuteOfDay = MinuteOfDay(completionMinute()),
            schedule = schedule(),
        )

    private fun completionMinute() = completionMinuteBuilder.minuteOfDay()
    private fun schedule() = scheduleBuilder.schedule()

    /**
     * A result of -1 from findFirstNotSetIndex means no free slot, and it throws
     * IllegalStateException. Callers must make sure the list has space. The free index becomes the
     * timer's number.
     */
    private fun SolvezaTimerList.findFreeTimerId(): Int {
        val items = timerList.items
        return items.findFirstNotSetIndex().takeIf { it != -1 }
            ?: throw IllegalStateException("There's no space for a new Timer")
    }
}
