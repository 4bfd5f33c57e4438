package app.climate.di

import com.galrebex.car.climate.data.model.Calendar
import com.galrebex.car.climate.data.model.MinuteOfDay
import com.galrebex.car.climate.data.model.Schedule
import com.galrebex.car.climate.data.model.TimerId
import com.galrebex.car.climate.data.timer.di.CyviVexData
import com.galrebex.vocmosdk.business.solveza.model.SolvezaTimerList
import com.galrebex.vocmosdk.business.solveza.model.Timer
import com.galrebex.vocmosdk.business.solveza.model.TimerList
import com.galrebex.vocmosdk.common.Identifier
import com.galrebex.vocmosdk.common.Mapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import java.time.DayOfWeek
import com.galrebex.car.climate.data.model.Timer as DataTimer

/**
 * A VOCMO car's parking-climate timer list reaches the timer screens through the calendar mapper that the
 * start's climate data module binds under the name the VOCMO timer source asks for: set timers keep their
 * position as id, an unset slot is dropped.
 */
class ClimateDataModuleVocmoCalendarTest {
    @Test
    fun aVocmoTimerListMapsToTheCalendarThroughTheModule() {
        val koin = koinApplication { modules(createModule()) }.koin
        val mapper = koin.get<Mapper<SolvezaTimerList, Calendar>>(
            named(CyviVexData.Qualifier.VOCMO_REMOTE_TO_DATA_CALENDAR_MAPPER),
        )
        val mondays = listOf(Timer.RunStatus.YES) + List(6) { Timer.RunStatus.NO }

        val calendar = mapper.map(
            SolvezaTimerList(
                Identifier.Unknown,
                2,
                TimerList(
                    listOf(
                        Timer(Timer.State.NOT_SET, 0, false, mondays),
                        Timer(Timer.State.ON, 450, true, mondays),
                    ),
                ),
            ),
        )

        assertEquals(2, calendar.index)
        assertEquals(
            listOf(
                DataTimer(
                    TimerId.Number(1),
                    true,
                    MinuteOfDay(450),
                    Schedule.DaysOfWeek(setOf(DayOfWeek.MONDAY), true),
                ),
            ),
            calendar.timers,
        )
    }
}
