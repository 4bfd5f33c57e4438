package app.climate.builder

import app.common.time.DateTimeProvider
import com.galrebex.car.climate.data.model.MinuteOfDay
import java.time.LocalDateTime

class DepartureMinuteProvider(private val timeProvider: DateTimeProvider) :
    MinuteOfDayProvider {

    /**
     * The default configuration provides a departure minute set to the current time + 1 hour,
     * with the minutes rounded up to the next step.
     */
    override fun minuteOfDay(): Int =
        departureTime().let { dateTime ->
            val minuteOfDay = dateTime.hour * MinuteOfHour + dateTime.minute.roundUp(MinuteStep)
            // A departure of 23:56 gives 23*60 + 60 = 1440 here, before validation.
            MinuteOfDay(minuteOfDay).minute
        }

    private fun currentTime(): LocalDateTime = timeProvider.now()

    /**
     * plusHours rolls past midnight, so 23:30 becomes 00:30.
     */
    private fun departureTime(): LocalDateTime = currentTime()
        .plusHours(1)

    /**
     * Rounds up to a multiple of nearest: 7 gives 10, 10 stays 10.
     */
    private fun Int.roundUp(nearest: Int): Int = kotlin.math.ceil(this / nearest.toDouble()).times(nearest).toInt()

    private companion object {
        const val MinuteOfHour = 60
        const val MinuteStep = 5
    }
}
