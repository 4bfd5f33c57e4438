/*
 * Converts between the cloud Heater DTO and the climate Calendar model, treating the heater's two
 * slots, timer1 and timer2, as timers with ids 0 and 1. Mapping inward hands each slot to the
 * injected TimerMapper and fills an absent slot with a disabled default at 07:00 or 17:00. Mapping
 * back looks up ids 0 and 1 and uses the same mapper's reverse, so both directions depend on that
 * fixed slot-to-id pairing.
 */
package torvotro

import com.galrebex.car.climate.data.model.Calendar
import com.galrebex.car.climate.data.model.MinuteOfDay
import com.galrebex.car.climate.data.model.Schedule
import com.galrebex.car.climate.data.model.Timer
import com.galrebex.car.climate.data.model.TimerId
import com.galrebex.car.cloud.classic.api.dto.Heater
import com.galrebex.car.cloud.classic.api.dto.Timer as RemoteTimer

internal class DefaultHeaterCalendarMapper(private val remoteToDataTimerMapper: TimerMapper) : HeaterCalendarMapper {

    @Suppress("MagicNumber")
    fun createDefaultTimer(id: Int, defaultCompletionMinute: Int): Timer {
        return Timer(
            id = TimerId.Number(id),
            isEnabled = false,
            completionMinuteOfDay = MinuteOfDay(defaultCompletionMinute),
            schedule = Schedule.None
        )
    }

    fun createDefaultCalendar(): Calendar {
        return Calendar(
            null,
            timers = listOf(
                createDefaultTimer(id = 0, defaultCompletionMinute = 7 * 60),
                createDefaultTimer(id = 1, defaultCompletionMinute = (17 * 60)),
            ),
            null
        )
    }

    /**
     * Compares against TimerId.Number equality; returns the first match, or null when no timer
     * carries that number.
     */
    fun List<Timer>.findTimerById(timerId: Int): Timer? {
        return find { timer -> timer.id == TimerId.Number(timerId) }
    }

    /**
     * A null heater yields the default calendar: id 0 at minute 420 (07:00) and id 1 at minute
     * 1020 (17:00), both disabled.
     */
    override fun map(value: Heater?): Calendar {
        return when (value) {
            null -> createDefaultCalendar()
            else -> value.toCalendar() ?: createDefaultCalendar()
        }
    }

    /**
     * Only the two timer slots are filled and the other Heater fields are sent as null; throws
     * IllegalStateException through remoteTimerById when the calendar lacks a timer numbered 0 or
     * 1.
     */
    override fun reverse(value: Calendar): Heater {
        return Heater(
            null,
            null,
            timer1 = value.timers.firstRemoteTimer(),
            timer2 = value.timers.secondRemoteTimer(),
            null,
        )
    }

    fun Heater.toCalendar(): Calendar? {
        return Calendar(
            null,
            timers = this.toTimers(),
            null
        )
    }

    fun RemoteTimer.mapRemoteTimer(): Timer? {
        return remoteToDataTimerMapper.map(value = this)
    }

    /**
     * The id coming from the TimerMapper is replaced by the slot's id, because slot position is
     * what identifies the timer; a null slot or a null mapping result falls back to a default
     * timer, while exceptions thrown by the TimerMapper propagate.
     */
    fun RemoteTimer?.mergeTimer(timerId: Int, defaultCompletionMinute: Int): Timer {
        return this?.mapRemoteTimer()?.copy(id = TimerId.Number(timerId))
            ?: createDefaultTimer(
                id = timerId,
                defaultCompletionMinute = defaultCompletionMinute
            )
    }

    fun Timer.toRemoteTimer(): RemoteTimer {
        return remoteToDataTimerMapper.reverse(this)
    }

    fun List<Timer>.remoteTimerById(timerId: Int): RemoteTimer {
        return findTimerById(timerId = timerId)?.toRemoteTimer()
            ?: error("Data Timer can't be null at this point")
    }

    fun List<Timer>.firstRemoteTimer(): RemoteTimer {
        return remoteTimerById(timerId = 0)
    }

    fun List<Timer>.secondRemoteTimer(): RemoteTimer {
        return remoteTimerById(timerId = 1)
    }

    /**
     * Slot order fixes the ids: timer1 becomes id 0 with a 07:00 default, and timer2 becomes id 1
     * with a 17:00 default.
     */
    fun Heater.toTimers(): List<Timer> {
        return listOf(
            timer1.mergeTimer(
                timerId = 0,
                defaultCompletionMinute = 7 * 60,
            ),
            timer2.mergeTimer(
                timerId = 1,
                defaultCompletionMinute = 17 * 60,
            ),
        )
    }

    companion object
}
