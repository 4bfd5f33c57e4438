/*
 * Schedule helpers used by TimerMapper.reverse; any schedule other than DaysOfWeek counts as
 * non-repeating and gives an empty run-status list.
 */
package app.climate.mapper

import com.galrebex.car.climate.data.model.Schedule
import com.galrebex.vocmosdk.business.solveza.model.Timer.RunStatus
import java.time.DayOfWeek

internal fun Schedule.isRepeating(): Boolean = isDaysOfWeekRepeat()

internal fun Schedule.toRunStatuses(): List<RunStatus> = toRunStatusList()

private fun Schedule.isDaysOfWeekRepeat(): Boolean =
    (this as? Schedule.DaysOfWeek)?.repeatsWeekly ?: false

/**
 * Builds seven statuses, Monday first; {MONDAY, WEDNESDAY} gives YES, NO, YES, NO, NO, NO, NO.
 */
private fun Set<DayOfWeek>.toWeekRunStatuses(): List<RunStatus> =
    (1..7).map { if (DayOfWeek.of(it) in this) RunStatus.YES else RunStatus.NO }

private fun Schedule.toRunStatusList(): List<RunStatus> =
    (this as? Schedule.DaysOfWeek)?.weekDays?.toWeekRunStatuses() ?: emptyList()
