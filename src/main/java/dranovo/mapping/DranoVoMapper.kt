/*
 * Converts timer settings between the app.evterel DranoVo domain model and the app.dranovo DranoVo
 * screen state, in both directions. map spreads each domain field into state and formats times
 * through the injected LocalTimeFormatter. reverse rebuilds a domain object from the state. A
 * round trip is lossy: seconds are dropped, non-days patterns become empty day sets, and an
 * UNKNOWN timer type throws.
 */
package dranovo.mapping

import app.evterel.DranoVo as DranoVo2
import app.evterel.RepeatPattern
import app.dranovo.DranoVo as DranoVoState
import app.dranovo.TimeState
import com.galrebex.car.charge.braderel.domain.model.Operation
import com.galrebex.car.charge.braderel.domain.model.TimerScheduleType
import com.galrebex.car.charge.braderel.domain.model.TimerType
import com.galrebex.car.charge.braderel.ui.dranovo.common.settings.model.TimerType as SettingsTimerType
import java.time.DayOfWeek
import java.time.LocalTime

internal class DranoVoMapper(
    private val timeMapper: LocalTimeFormatter
) : TimerSettingsMapper {


    override fun map(value: DranoVo2): DranoVoState {
        return DranoVoState(
            id = value.id,
            isEnabled = value.isEnabled,
            startTimeState = toTimeModel(value.startTime),
            stopTimeState = toTimeModel(value.stopTime),
            showDaysSelector = isDaysSchedule(value.supportedScheduleType),
            selectedDays = toDays(value.schedule),
            timerType = toSettingsTimerType(value.type),
            showDranoVoDisclaimer = isGlobal(value.type)
        )
    }

    /**
     * The disclaimer flag is true only for GLOBAL timers; LOCATION_BASED gives false.
     */
    private fun isGlobal(timerType: TimerType) = timerType == TimerType.GLOBAL

    /**
     * The days selector shows only for the Days schedule type; reverse turns a hidden selector
     * back into None.
     */
    private fun isDaysSchedule(scheduleType: TimerScheduleType) =
        scheduleType == TimerScheduleType.Days


    override fun reverse(value: DranoVoState): DranoVo2 = value.toDomain()

    /**
     * The original operationInProgress is not carried over; rebuilt objects always hold
     * Operation.None.
     */
    private fun DranoVoState.toDomain(): DranoVo2 {
        return DranoVo2(
            id = id,
            isEnabled = this.isEnabled,
            operationInProgress = Operation.None,
            schedule = toOperation(),
            supportedScheduleType = toScheduleType(),
            startTime = toLocalTime(this.startTimeState),
            stopTime = toLocalTime(this.stopTimeState),
            type = toDomainTimerType(this.timerType)
        )
    }


    private fun toDomainTimerType(timerType: SettingsTimerType) = when (timerType) {
        SettingsTimerType.GLOBAL -> TimerType.GLOBAL
        SettingsTimerType.LOCATION_BASED -> TimerType.LOCATION_BASED
        // error throws IllegalStateException, so state holding UNKNOWN cannot be reversed; map
        // itself never produces UNKNOWN.
        SettingsTimerType.UNKNOWN -> error("Timer type should be known")
    }

    /**
     * LocalTime.of throws DateTimeException if hour is outside 0–23 or minute outside 0–59.
     */
    private fun toLocalTime(state: TimeState): LocalTime = LocalTime.of(state.hour, state.minute)

    /**
     * Always yields a DaysOfWeek pattern, even when showDaysSelector is false.
     */
    private fun DranoVoState.toOperation(): RepeatPattern = toDaysOperation()
    private fun DranoVoState.toScheduleType(): TimerScheduleType {
        return if (showDaysSelector) {
            TimerScheduleType.Days
        } else {
            TimerScheduleType.None
        }
    }

    /**
     * Any pattern other than DaysOfWeek gives an empty set, so its details are lost in the state.
     */
    private fun toDays(pattern: RepeatPattern): Set<DayOfWeek> = when (pattern) {
        is RepeatPattern.DaysOfWeek -> pattern.weekDays
        else -> emptySet()
    }

    /**
     * Keeps only hour and minute plus formatted text, so 07:30:45 comes back from reverse as
     * 07:30.
     */
    private fun toTimeModel(time: LocalTime): TimeState {
        return TimeState(
            hour = time.hour,
            minute = time.minute,
            timeText = timeMapper.map(time)
        )
    }

    /**
     * Covers both domain types exhaustively, so map never yields the settings type UNKNOWN.
     */
    private fun toSettingsTimerType(timerType: TimerType) = when (timerType) {
        TimerType.GLOBAL -> SettingsTimerType.GLOBAL
        TimerType.LOCATION_BASED -> SettingsTimerType.LOCATION_BASED
    }

    private fun DranoVoState.toDaysOperation(): RepeatPattern = RepeatPattern.DaysOfWeek(
        weekDays = this.selectedDays.toSet()
    )
}
