/*
 * Maps the vehicle-side parking climate calendar to the common model. Each CalendarTimer becomes a
 * ClimateCalendarTimer, and its weekdays are carried twice: as a seven-slot state list and as
 * lowercase day names. Small helpers translate the date type and the three-valued timer state.
 */
package app.timer2

import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendar
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendarTimer
import se.evtanor.vcc.common.model.vehicle.Timer
import se.evtanor.vcc.vehicle.data.CalendarTimer
import se.evtanor.vcc.vehicle.data.ParkingClimateCalendar
import se.evtanor.vcc.vehicle.data.TimerSetting
import se.evtanor.vcc.vehicle.datastorage.DateType
import se.evtanor.vcc.vehicle.datastorage.Day
import se.evtanor.vcc.vehicle.datastorage.State
import java.util.ArrayList
import java.util.Locale

/**
 * Starts from a copy of the stored day states, or seven NO entries when there are none, then
 * forces every listed day to YES. For days MONDAY and WEDNESDAY with no stored states, the result
 * is YES, NO, YES, NO, NO, NO, NO.
 */
private fun CalendarTimer.toDaysState(): List<SolvezaYesNoDone> {
    val result = daysState?.toMutableList() ?: MutableList(7) { SolvezaYesNoDone.NO }

    // A day's ordinal is its slot in the seven-day state list
    days.forEach { day ->
        result[day.ordinal] = SolvezaYesNoDone.YES
    }
    return result
}

fun ParkingClimateCalendar.toClimateCalendar(): ClimateCalendar =
    ClimateCalendar().also {
        // Timers keep their original order.
        it.timers = this.timers.map { timer -> timer.toClimateCalendarTimer() }.toMutableList()
        it.settings = settings
    }

fun CalendarTimer.toClimateCalendarTimer(): ClimateCalendarTimer =
    ClimateCalendarTimer().also {
        it.id = id
        it.type = type.toTimerType()
        it.daysState = toDaysState()
        it.days = days.toDayNames()
        it.date = date
        it.time = time
        it.isEnabled = isEnabled
        it.isRepeat = isRepeat
    }

fun List<Day>.toDayNames(): ArrayList<String> {
    // Lowercases with the default locale, so MONDAY becomes monday.
    return ArrayList(map { it.name.lowercase(Locale.getDefault()) })
}

fun TimerSetting.toTimer() = run {
    Timer().apply {
        this.time = this@toTimer.time
        // UNKNOWN maps to null, so the timer state stays unset rather than becoming false.
        this.state = when (this@toTimer.state) {
            State.ON -> true
            State.OFF -> false
            State.UNKNOWN -> null
        }
    }
}

fun DateType.toTimerType() = run {
    when (this) {
        DateType.DATE -> ClimateCalendarTimer.TimerType.DATE
        DateType.WEEKDAY -> ClimateCalendarTimer.TimerType.WEEKDAY
    }
}
