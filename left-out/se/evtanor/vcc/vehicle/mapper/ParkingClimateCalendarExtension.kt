/*
 * Converts parking climate calendar data in two directions: into the app's climate calendar model,
 * and into the fixed eight-slot timer list message sent through the SDK. The message path goes
 * from toSolvezaTimerListMessage, to toSolvezaTimer for each timer, to parseMinutes, which turns
 * an "HH:mm" string into minutes after midnight. Smaller helpers map day enums, timer settings and
 * date types.
 */
package se.evtanor.vcc.vehicle.mapper

import com.galrebex.vocmosdk.api.entities.SolvezaTimerListMessage
import com.galrebex.vocmosdk.api.entities.SolvezaTimerListMessage.SolvezaTimer.SolvezaOffOnNotSet
import com.galrebex.vocmosdk.api.entities.SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone
import com.galrebex.vocmosdk.api.entities.SolvezaTimerListMessage.SolvezaTimerIndex
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendar
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendarTimer
import se.evtanor.vcc.common.model.vehicle.Timer
import se.evtanor.vcc.vehicle.data.CalendarTimer
import se.evtanor.vcc.vehicle.data.ParkingClimateCalendar
import se.evtanor.vcc.vehicle.data.TimerSetting
import se.evtanor.vcc.vehicle.datastorage.DateType
import se.evtanor.vcc.vehicle.datastorage.Days
import se.evtanor.vcc.vehicle.datastorage.State

fun ParkingClimateCalendar.toClimateCalendar() = ClimateCalendar().also {
    // Timers keep their list order and are converted one by one. Settings are assigned as the same
    // reference.
    it.timers = this.timers.map { timer -> timer.toClimateCalendarTimer() }.toList()
    it.settings = this.settings
}

fun CalendarTimer.toClimateCalendarTimer() = ClimateCalendarTimer().also {
    it.id = this.id
    it.type = this.type.toTimerType()
    it.daysState = this.daysState
    it.days = this.days.toStringsList()
    it.date = this.date
    it.time = this.time
    it.enabled = this.isEnabled
    it.repeat = this.isRepeat
}

/**
 * The seven day flags are read from daysState positions 0 to 6 in order. If daysState is null,
 * every day becomes NO.
 */
fun CalendarTimer.toSolvezaTimer() = SolvezaTimerListMessage.SolvezaTimer(
    if (isEnabled) SolvezaOffOnNotSet.ON else SolvezaOffOnNotSet.OFF,
    parseMinutes(this),
    isRepeat,
    this.daysState?.get(0) ?: SolvezaYesNoDone.NO,
    this.daysState?.get(1) ?: SolvezaYesNoDone.NO,
    this.daysState?.get(2) ?: SolvezaYesNoDone.NO,
    this.daysState?.get(3) ?: SolvezaYesNoDone.NO,
    this.daysState?.get(4) ?: SolvezaYesNoDone.NO,
    this.daysState?.get(5) ?: SolvezaYesNoDone.NO,
    this.daysState?.get(6) ?: SolvezaYesNoDone.NO
)

/**
 * A null time or text that does not parse as HH:mm gives 0, the same value as midnight.
 */
private fun parseMinutes(timer: CalendarTimer): Int {
    if (timer.time == null) return 0

    return try {
        val format = SimpleDateFormat("HH:mm")
        // In UTC, the parsed Date holds milliseconds since 1970-01-01 00:00. For example, "07:30"
        // gives 27,000,000 ms, then 27,000 s, then 450 minutes. The default zone would shift this
        // by the local offset.
        format.timeZone = TimeZone.getTimeZone("UTC")
        val date: Date? = format.parse(timer.time!!)
        val time = date?.time ?: 0L
        val seconds = TimeUnit.MILLISECONDS.toSeconds(time)
        val minutes = TimeUnit.SECONDS.toMinutes(seconds)

        minutes.toInt()
    } catch (e: ParseException) {
        0
    }
}

fun ParkingClimateCalendar.toSolvezaTimerListMessage(): SolvezaTimerListMessage {

    // There is one slot per timer index 0 to 7, and a timer's id picks its slot.
    val solvezaTimers = arrayOfNulls<SolvezaTimerListMessage.SolvezaTimer>(8).toMutableList()
    this.timers.forEach { calendarTimer ->

        if (calendarTimer.id in 0..7) {
            // Ids outside 0..7 are dropped. If two timers share an id, the later one overwrites
            // the earlier.
            solvezaTimers[calendarTimer.id] = calendarTimer.toSolvezaTimer()
        }
    }

    // Fallback(not set) for missing timers
    solvezaTimers.forEachIndexed { index, solvezaTimerListMessage ->
        if (solvezaTimerListMessage == null) {
            // Empty slots get a NOT_SET placeholder, so filterNotNull below always leaves exactly
            // eight timers in index order.
            solvezaTimers[index] = SolvezaTimerListMessage.SolvezaTimer(
                SolvezaOffOnNotSet.NOT_SET,
                0,
                false,
                SolvezaYesNoDone.NO,
                SolvezaYesNoDone.NO,
                SolvezaYesNoDone.NO,
                SolvezaYesNoDone.NO,
                SolvezaYesNoDone.NO,
                SolvezaYesNoDone.NO,
                SolvezaYesNoDone.NO
            )
        }
    }

    return SolvezaTimerListMessage(
        SolvezaTimerIndex.TIMER_UNDEFINED,
        solvezaTimers.filterNotNull()
    )
}

fun List<Days>.toStringsList(): ArrayList<String> {
    // Each enum constant's name is lowercased, so a constant named ABC becomes "abc".
    return ArrayList(this.map { it.name.lowercase() })
}

fun TimerSetting.toTimer() = Timer().also {
    it.time = this.time
    // NOT_SET clears the state to null rather than choosing on or off.
    when (this.state) {
        State.ON -> it.setState(true)
        State.OFF -> it.setState(false)
        State.NOT_SET -> it.state = null
    }
}

fun DateType.toTimerType() = when (this) {
    DateType.WEEKDAY -> ClimateCalendarTimer.TimerType.WEEKDAY
    DateType.DATE -> ClimateCalendarTimer.TimerType.DATE
}
