/*
 * Converts SDK timers into climate timer models and back. The list overload skips NOT_SET timers,
 * numbers each kept timer by its input position, and logs and drops any timer whose conversion
 * throws.
 */
package app.climate.mapper

import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.car.climate.data.model.MinuteOfDay
import com.galrebex.car.climate.data.model.Schedule
import com.galrebex.car.climate.data.model.Timer as TimerModel
import com.galrebex.car.climate.data.model.TimerId
import com.galrebex.vocmosdk.business.solveza.model.Timer
import com.galrebex.vocmosdk.business.solveza.model.Timer.RunStatus
import logging.Logger
import java.time.DayOfWeek

internal class TimerMapper(private val logger: Logger) : Mapper<Timer, TimerModel> {
    private val tag: String = TimerMapper::class.java.simpleName

    /**
     * Mapping a single timer leaves the id as TimerId.None; only the list path assigns a number.
     */
    override fun map(value: Timer): TimerModel =
        TimerModel(
            id = TimerId.None,
            isEnabled = value.state == Timer.State.ON,
            completionMinuteOfDay = MinuteOfDay(value.completionTime),
            schedule = Schedule.DaysOfWeek(value.weekSchedule.toDaysOfWeek(), value.repeat)
        )

    /**
     * For [ON, NOT_SET, OFF] the result has ids 0 and 2, since the index also counts skipped
     * entries.
     */
    override fun map(values: List<Timer>): List<TimerModel> =
        values.mapIndexedNotNull { index, value -> safelyMapTimer(value, index) }

    /**
     * Never yields NOT_SET, and a DONE day read in by map is lost, so it comes back as NO.
     */
    override fun reverse(value: TimerModel): Timer = Timer(
        state = if (value.isEnabled) Timer.State.ON else Timer.State.OFF,
        completionTime = value.completionMinuteOfDay.minute,
        repeat = value.schedule.isRepeating(),
        weekSchedule = value.schedule.toRunStatuses()
    )

    // Position 0 is Monday, so DayOfWeek values are offset by one
    private fun List<RunStatus>.toDaysOfWeek(): Set<DayOfWeek> {
        return mapIndexedNotNull { index, runStatus ->
            if (runStatus == RunStatus.YES) {
                // A YES past position 6 makes DayOfWeek.of throw DateTimeException, which the list
                // path catches and logs.
                DayOfWeek.of(index + 1)
            } else null
        }.toSet()
    }

    private fun safelyMapTimer(timer: Timer, index: Int): TimerModel? {
        if (timer.state == Timer.State.NOT_SET) return null

        return try {
            map(timer).copy(id = TimerId.Number(index))
        } catch (e: Exception) {
            logger.error(tag, e.stackTraceToString())
            null
        }
    }
}
