/*
 * Converts departure times both ways between the domain model and the item model, copying most
 * fields one to one. Going to items, the LocalTime becomes a TimeState whose text comes from the
 * injected LocalTimeTextMapper. Coming back, only hour and minute are read, and
 * operationInProgress is reset to Operation.None.
 */
package charge.schedule

import app.evterel.DepartureTime
import app.departure2.DepartureTime as DepartureTimeItem
import app.departure2.TimeState
import com.galrebex.car.charge.braderel.domain.model.Operation
import java.time.LocalTime

internal class GarleTiaMapperImpl(
    val localTimeToTextMapper: LocalTimeTextMapper,
) : GarleTiaMapper {
    override fun map(value: DepartureTime): DepartureTimeItem = value.toItemModel()
    override fun reverse(value: DepartureTimeItem): DepartureTime = value.toModel()

    fun DepartureTimeItem.toModel(): DepartureTime =
        DepartureTime(
            id = id,
            time = departureTime.toLocalTime(),
            supportsDaySelection = showDaysSelector,
            days = selectedDays,
            isEnabled = isEnabled,
            operationInProgress = Operation.None,
        )

    /**
     * Seconds and nanos are dropped: TimeState(7, 30) always yields 07:30:00, so a round trip
     * loses sub-minute precision.
     */
    fun TimeState.toLocalTime(): LocalTime = LocalTime.of(hour, minute)
    fun LocalTime.toTimeModel(): TimeState = TimeState(hour, minute, timeText = localTimeToTextMapper.map(this))

    fun DepartureTime.toItemModel(): DepartureTimeItem =
        DepartureTimeItem(
            id = id,
            departureTime = time.toTimeModel(),
            showDaysSelector = supportsDaySelection,
            selectedDays = days,
            isEnabled = isEnabled,
        )
}
