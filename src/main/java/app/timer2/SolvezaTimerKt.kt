/*
 * Turns an SDK timer list message into the stored parking climate calendar model. Each timer's
 * seven run-on-day flags become both a list of Day values and the raw seven-entry state list. Its
 * completion minute becomes an HH:mm string. Timers whose state is neither ON nor OFF are left out
 * of the list.
 */
package app.timer2

import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage.SolvezaTimer
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage.SolvezaTimer.SolvezaOffOnNotSet
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendarSettings
import se.evtanor.vcc.vehicle.datastorage.CalendarTimerModel
import se.evtanor.vcc.vehicle.datastorage.DateType
import se.evtanor.vcc.vehicle.datastorage.Day
import se.evtanor.vcc.vehicle.datastorage.ParkingClimateCalendarModel
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * DONE counts as a scheduled day, the same as YES.
 */
fun isYesOrDone(runOnDay: SolvezaYesNoDone) =
    runOnDay == SolvezaYesNoDone.YES || runOnDay == SolvezaYesNoDone.DONE

fun isTimerStateSet(timer: SolvezaTimer) =
    timer.timerState == SolvezaOffOnNotSet.ON || timer.timerState == SolvezaOffOnNotSet.OFF

fun SolvezaTimer.toCalendarTimerModel(index: Int): CalendarTimerModel {
    val days = arrayListOf<Day>()
    val daysState = arrayListOf<SolvezaYesNoDone>()
    // runOnDay0 through runOnDay6 map to Monday through Sunday, so days stays in week order.
    if (isYesOrDone(runOnDay0)) days.add(Day.MONDAY)
    if (isYesOrDone(runOnDay1)) days.add(Day.TUESDAY)
    if (isYesOrDone(runOnDay2)) days.add(Day.WEDNESDAY)
    if (isYesOrDone(runOnDay3)) days.add(Day.THURSDAY)
    if (isYesOrDone(runOnDay4)) days.add(Day.FRIDAY)
    if (isYesOrDone(runOnDay5)) days.add(Day.SATURDAY)
    if (isYesOrDone(runOnDay6)) days.add(Day.SUNDAY)
    daysState.add(runOnDay0)
    daysState.add(runOnDay1)
    daysState.add(runOnDay2)
    daysState.add(runOnDay3)
    daysState.add(runOnDay4)
    daysState.add(runOnDay5)
    daysState.add(runOnDay6)

    // timerCompletionTime is given in minutes after midnight
    val calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, timerCompletionTime / 60)
        set(Calendar.MINUTE, timerCompletionTime % 60)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    // Uses today's calendar in the default time zone. For 450 minutes the hour is 7 and the minute
    // 30, giving 07:30.
    val timerTime = SimpleDateFormat("HH:mm").format(calendar.time)
    // The id is left empty and the list position is passed as the index. Only ON enables the
    // timer, and every timer is typed WEEKDAY.
    return CalendarTimerModel(
        "",
        daysState,
        days,
        timerState == SolvezaOffOnNotSet.ON,
        index,
        repeatTimer,
        timerTime,
        DateType.WEEKDAY
    )
}

fun SolvezaTimerListMessage.toParkingClimateCalendarModel(): ParkingClimateCalendarModel {
    val list = mutableListOf<CalendarTimerModel>()
    // The index is the position in the original message, so skipped timers leave gaps: states ON,
    // unset, OFF produce models with index 0 and 2.
    timers.forEachIndexed { index, solvezaTimer ->
        list.add(
            solvezaTimer.takeIf { isTimerStateSet(it) }?.toCalendarTimerModel(index)
                ?: return@forEachIndexed
        )
    }
    // Settings always start as a new default object.
    return ParkingClimateCalendarModel(ClimateCalendarSettings(), list.toMutableList())
}
