/*
 * Converts climate timers between the car data model and the domain model in both directions. map
 * builds a domain timer from a data timer by sending the id, the completion minute and the
 * schedule through the private extension helpers, and reverse does the same the other way. Each
 * helper is a when with one branch per variant and no else, so adding a variant to either side's
 * Schedule or TimerId stops this class compiling until a branch is added here.
 */
package climate.timer.mapping2

import com.galrebex.car.climate.data.model.MinuteOfDay as DataMinuteOfDay
import com.galrebex.car.climate.data.model.Schedule as DataSchedule
import com.galrebex.car.climate.data.model.Timer as DataTimer
import com.galrebex.car.climate.data.model.TimerId as DataTimerId
import com.galrebex.car.climate.domain.entity.MinuteOfDay
import com.galrebex.car.climate.domain.entity.Schedule
import com.galrebex.car.climate.domain.entity.Timer as DomainTimer
import com.galrebex.car.climate.domain.entity.TimerId

internal class DataToDomainTimerMapper : TimerMapper {

    /**
     * A timer read from the car has no sync running, whatever the data timer holds.
     */
    override fun map(value: DataTimer): DomainTimer {
        return DomainTimer(
            id = value.id.toDomainTimerId(),
            isEnabled = value.isEnabled,
            completionMinuteOfDay = MinuteOfDay(value.completionMinuteOfDay.minute),
            schedule = value.schedule.toDomainSchedule(),
            isRemoteSyncInProgress = false,
        )
    }

    /**
     * The data timer has no sync flag, so a map-then-reverse round trip loses it.
     */
    override fun reverse(value: DomainTimer): DataTimer {
        return DataTimer(
            id = value.id.toDataTimerId(),
            isEnabled = value.isEnabled,
            completionMinuteOfDay = DataMinuteOfDay(value.completionMinuteOfDay.minute),
            schedule = value.schedule.toDataSchedule(),
        )
    }

    private fun Schedule.toDataSchedule(): DataSchedule {
        return when (this) {
            is Schedule.DaysOfWeek -> DataSchedule.DaysOfWeek(
                weekDays = this.weekDays,
                repeatsWeekly = this.repeatsWeekly,
            )

            is Schedule.DayInMonth -> DataSchedule.DayInMonth(
                date = this.date,
            )

            // None is compared by equality, not by type, and maps to the data-side None.
            Schedule.None -> DataSchedule.None
        }
    }

    /**
     * Each id kind keeps its raw value and its kind, so a Number never becomes a Uuid; None maps
     * to None.
     */
    private fun TimerId.toDataTimerId(): DataTimerId {
        return when (this) {
            is TimerId.Number -> DataTimerId.Number(value = this.value)
            is TimerId.Uuid -> DataTimerId.Uuid(value = this.value)
            TimerId.None -> DataTimerId.None
        }
    }

    /**
     * Mirror of toDataSchedule, with the same branches the other way, so the two must be changed
     * together.
     */
    private fun DataSchedule.toDomainSchedule(): Schedule {
        return when (this) {
            is DataSchedule.DaysOfWeek -> Schedule.DaysOfWeek(
                weekDays = this.weekDays,
                repeatsWeekly = this.repeatsWeekly,
            )

            is DataSchedule.DayInMonth -> Schedule.DayInMonth(
                date = this.date,
            )

            DataSchedule.None -> Schedule.None
        }
    }

    /**
     * Mirror of toDataTimerId; keeping both in step lets map and reverse round-trip an id without
     * loss.
     */
    private fun DataTimerId.toDomainTimerId(): TimerId {
        return when (this) {
            is DataTimerId.Number -> TimerId.Number(value = this.value)
            is DataTimerId.Uuid -> TimerId.Uuid(value = this.value)
            DataTimerId.None -> TimerId.None
        }
    }
}
