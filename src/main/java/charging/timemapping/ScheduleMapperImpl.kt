/*
 * Converts departure times between the domain model and the schedule3 model in both directions.
 * map builds the schedule3 form and adds the time text from the injected TimeTextMapper. reverse
 * rebuilds the domain form from hour and minute alone. The round trip loses data: seconds and
 * nanoseconds of the LocalTime are dropped, the text is ignored on reverse, and
 * operationInProgress always comes back as Operation.None.
 */
package charging.timemapping

import app.evterel.DepartureTime
import app.schedule3.DepartureTime as ScheduleDepartureTime
import app.schedule3.TimeState
import com.galrebex.car.charge.braderel.domain.model.Operation
import java.time.LocalTime

internal class ScheduleMapperImpl(
    private val localTimeToTextMapper: TimeTextMapper,
) : ScheduleMapper {

    override fun map(value: DepartureTime) =
        toModel(value)

    override fun reverse(value: ScheduleDepartureTime) =
        toDomain(value)

    /**
     * LocalTime.of throws DateTimeException when hour is outside 0..23 or minute is outside 0..59,
     * so reverse fails on out-of-range state.
     */
    private fun toLocalTime(
        timeState: TimeState,
    ): LocalTime =
        LocalTime.of(timeState.hour, timeState.minute)

    private fun toTimeModel(
        localTime: LocalTime,
    ): TimeState =
        with(localTime) {
            TimeState(
                hour = hour,
                minute = minute,
                timeText = localTimeToTextMapper.map(localTime),
            )
        }

    private fun toModel(
        departureTime: DepartureTime,
    ): ScheduleDepartureTime =
        with(departureTime) {
            ScheduleDepartureTime(
                id = id,
                departureTime = toTimeModel(departureTime.time),
                showDaysSelector = supportsDaySelection,
                selectedDays = departureTime.days,
                isEnabled = isEnabled,
            )
        }

    private fun toDomain(
        scheduleDepartureTime: ScheduleDepartureTime,
    ): DepartureTime =
        with(scheduleDepartureTime) {
            DepartureTime(
                id = id,
                time = toLocalTime(scheduleDepartureTime.departureTime),
                supportsDaySelection = showDaysSelector,
                days = selectedDays,
                isEnabled = this.isEnabled,
                operationInProgress = Operation.None,
            )
        }
}
