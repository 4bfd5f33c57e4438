package climate.timer5

import com.galrebex.car.climate.data.model.Calendar
import com.galrebex.car.climate.data.model.Timer
import com.galrebex.car.climate.data.model.TimerId

/**
 * A timer calendar editor allows modifying a [Calendar].
 */
interface TimerCalendarEditor {
    /**
     * Returns a copy of the given [calendar] where the enabled status of the timer with [timerId] is set to [isEnabled].
     */
    public fun setTimerEnabled(calendar: Calendar, timerId: TimerId, isEnabled: Boolean): Calendar

    /**
     * Returns a copy of the given [calendar] where the timer with the id of [timer] is replaced by [timer].
     */
    public fun addTimer(calendar: Calendar, timer: Timer): Calendar

    /**
     * This empty companion lets factories be called as TimerCalendarEditor.createTimerEditor(), so
     * implementations can stay internal.
     */
    public companion object
}
