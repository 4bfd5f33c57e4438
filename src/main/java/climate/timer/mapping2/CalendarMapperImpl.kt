/*
 * Converts a Calendar to a CyviVexList by sending its timers through the injected TimerMapper and
 * passing its settings across as they stand.
 */
package climate.timer.mapping2

import app.climate.state.CyviVexList
import com.galrebex.car.climate.data.model.Calendar

internal class CalendarMapperImpl(
    private val dataToDomainTimerMapper: TimerMapper,
) : CalendarMapper {

    override fun map(value: Calendar): CyviVexList {
        return CyviVexList(
            timers = dataToDomainTimerMapper.map(value.timers),
            settings = value.settings,
        )
    }

}
