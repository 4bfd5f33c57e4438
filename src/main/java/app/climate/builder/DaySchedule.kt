package app.climate.builder

import app.common.time.DateTimeProvider
import com.galrebex.car.climate.data.model.Schedule
import java.time.DayOfWeek
import java.time.LocalDateTime

/**
 * Each schedule() call reads the clock again, so the chosen weekday can differ between calls.
 */
class DaySchedule(private val timeProvider: DateTimeProvider) : ScheduleProvider {

    /**
     * The default configuration provides a non-repeating schedule set to the current day of week.
     */
    override fun schedule(): Schedule =
        Schedule.DaysOfWeek(setOf(currentDayOfWeek()), false)

    private fun currentTime(): LocalDateTime = timeProvider.now()

    private fun currentDayOfWeek(): DayOfWeek = currentTime().dayOfWeek
}
