/*
 * Converts departure times between the proto message and the app model, delegating time-of-day
 * fields to the daily time mapper and active days to the weekday mapper. Optional proto fields
 * become null when unset, and null model fields are left unset when building, so absence survives
 * a round trip.
 */
package app.battery

import app.charge.DepartureTime as DepartureTime2
import com.galrebex.car.charge.braderel.data.model.Operation
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DepartureTime
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Weekday
import java.time.DayOfWeek
import java.time.LocalTime

internal class DepartureTimeMapperImpl(
    val dailyTimeMapper: DailyTimeMapper,
    val weekdayListMapper: WeekdayMapper,
) : DepartureTimeMapper {
    /**
     * Every mapped entry starts with Operation.Unknown regardless of input, and reverse never
     * writes this field back.
     */
    override fun map(value: DepartureTime) = DepartureTime2(
        operationInProgress = Operation.Unknown,
        id = value.id,
        time = value.departureTimeOrNull,
        days = value.activeDaysList.toDayOfWeekSet(),
        activated = value.activatedOrNull,
    )

    override fun reverse(value: DepartureTime2) = DepartureTime.newBuilder().setId(value.id)
        .applyDepartureTime(value.time)
        .applyActiveDays(value.days)
        .applyActivated(value.activated)
        .build()

    fun DepartureTime.Builder.applyActivated(activated: Boolean?) = apply {
        if (activated != null) {
            setActivated(activated)
        }
    }

    fun DepartureTime.Builder.applyActiveDays(activeDays: Set<DayOfWeek>) = apply {
        addAllActiveDays(activeDays.toWeekdayList())
    }

    fun DepartureTime.Builder.applyDepartureTime(time: LocalTime?) = apply {
        if (time != null) {
            time.toDailyTime()?.let { setDepartureTime(it) }
        }
    }

    /**
     * The weekday mapper works on WeekdayList rather than on the raw list, so the days are wrapped
     * in one first.
     */
    private fun List<Weekday>.toDayOfWeekSet() = weekdayListMapper
        .map(WeekdayList(this))

    private fun Set<DayOfWeek>.toWeekdayList() = weekdayListMapper
        .reverse(this)
        .weekdays

    val DepartureTime.activatedOrNull: Boolean?
        get() = if (hasActivated()) {
            activated
        } else {
            null
        }

    /**
     * An unset field gives null, while a set but out-of-range time makes the daily time mapper
     * throw.
     */
    val DepartureTime.departureTimeOrNull
        get() = if (hasDepartureTime()) {
            departureTime?.let {
                dailyTimeMapper.map(it)
            }
        } else {
            null
        }

    private fun LocalTime.toDailyTime() = dailyTimeMapper.reverse(this)
}
