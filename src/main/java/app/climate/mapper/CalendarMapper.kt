/*
 * Converts an SDK timer list into a calendar model: the index is kept and the timer items go to
 * the injected timer mapper's list overload.
 */
package app.climate.mapper

import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.car.climate.data.model.Calendar
import com.galrebex.car.climate.data.model.Timer as TimerModel
import com.galrebex.vocmosdk.business.solveza.model.SolvezaTimerList
import com.galrebex.vocmosdk.business.solveza.model.Timer
import com.galrebex.vocmosdk.business.solveza.model.TimerList

internal class CalendarMapper(
    private val timerMapper: Mapper<Timer, TimerModel>
) : Mapper<SolvezaTimerList, Calendar> {
    /**
     * settings is always null, because the timer list carries no charge schedule.
     */
    override fun map(value: SolvezaTimerList): Calendar = Calendar(
        index = value.index,
        timers = value.timerList.mapTimers(),
        settings = null
    )

    /**
     * With TimerMapper, that overload drops NOT_SET or failing timers and numbers the rest by
     * their position in the list.
     */
    private fun TimerList.mapTimers() = timerMapper.map(items)
}
