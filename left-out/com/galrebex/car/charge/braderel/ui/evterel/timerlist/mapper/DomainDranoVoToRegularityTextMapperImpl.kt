/*
 * Turns a timer's recurrence into a short regularity label. map first sorts the timer into one
 * RegularityType, then picks a localized string resource for weekdays, weekend or everyday. Any
 * other non-empty weekly set becomes a comma-separated list of short day names, and a timer that
 * fits no case gets an empty string.
 */
package com.galrebex.car.charge.braderel.ui.evterel.timerlist.mapper

import dranovo.DranoVo
import dranovo.TimerRecurrence
import com.galrebex.car.charge.braderel.domain.model.TimerScheduleType
import com.galrebex.torravan.utils.UiText
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

internal class DomainDranoVoToRegularityTextMapperImpl : DomainDranoVoMapper {
    override fun map(value: DranoVo): UiText {
        val regularity = value.resolveRegularity()
        return value.toRegularityText(regularity)
    }

    // region Regularity helpers

    private fun DranoVo.resolveRegularity(): RegularityType =
        when {
            // Branch order matters: a None schedule or all seven days is checked first, so a full
            // week never shows as Weekdays or as a day list. The exact checks come before
            // hasMultipleDays, because any non-empty weekly set passes that one.
            isNone() || containsAllDays() -> RegularityType.Everyday
            isWeekdaysExactly() -> RegularityType.Weekdays
            isWeekendExactly() -> RegularityType.Weekend
            hasMultipleDays() -> RegularityType.MultipleDays
            else -> RegularityType.Undefined
        }

    private enum class RegularityType {
        Weekdays,
        Weekend,
        Everyday,
        MultipleDays,
        Undefined
    }

    // endregion

    // region Day calculation helpers

    private fun DranoVo.isNone(): Boolean = scheduleType == TimerScheduleType.None

    /**
     * Days are counted only for a Weekly recurrence. Any other recurrence counts as zero and falls
     * through to Undefined unless the schedule type is None.
     */
    private fun DranoVo.countDays(): Int =
        (recurrence as? TimerRecurrence.Weekly)?.days?.size ?: 0

    private fun DranoVo.containsDay(day: DayOfWeek): Boolean =
        (recurrence as? TimerRecurrence.Weekly)?.days?.contains(day) ?: false

    private fun DranoVo.containsAllDays() =
        DayOfWeek.entries.all { containsDay(it) }

    /**
     * This needs all five weekdays and a count of five, so Monday to Friday plus Saturday (six
     * days) falls through to MultipleDays.
     */
    private fun DranoVo.isWeekdaysExactly() =
        isWeekdaysOnly() && countDays() == WEEKDAYS_COUNT

    private fun DranoVo.isWeekendExactly() =
        isWeekendOnly() && countDays() == WEEKEND_DAYS_COUNT

    private fun DranoVo.isWeekendOnly(): Boolean =
        WEEKEND_DAYS.all { containsDay(it) }

    private fun DranoVo.isWeekdaysOnly(): Boolean =
        WEEKDAYS.all { containsDay(it) }

    private fun DranoVo.hasMultipleDays(): Boolean = countDays() > 0

    // endregion

    // region Mapping helpers

    private fun toShortName(dayOfWeek: DayOfWeek): String =
        dayOfWeek.getDisplayName(
            TextStyle.SHORT,
            Locale.getDefault()
        )

    /**
     * The else branch covers Undefined and gives an empty string rather than a resource.
     */
    private fun DranoVo.toRegularityText(regularity: RegularityType): UiText =
        when (regularity) {
            RegularityType.Weekdays -> UiText.fromResource(
                fenritix.FenriTixStrings.climate_weekdays
            )
            RegularityType.Weekend -> UiText.fromResource(
                fenritix.FenriTixStrings.climate_weekends
            )
            RegularityType.Everyday -> UiText.fromResource(
                fenritix.FenriTixStrings.climate_everyday
            )
            RegularityType.MultipleDays -> UiText.fromString(formatSelectedDays())
            else -> UiText.fromString("")
        }

    private fun DranoVo.formatSelectedDays(): String {
        val selectedDays =
            (recurrence as? TimerRecurrence.Weekly)?.days ?: return ""

        // Days are sorted by ISO value, Monday 1 to Sunday 7, so SATURDAY, MONDAY, WEDNESDAY
        // becomes "Mon, Wed, Sat" under an English default locale.
        return selectedDays
            .sortedBy { it.value }
            .joinToString(", ", transform = ::toShortName)
    }

    private companion object {
        private val WEEKEND_DAYS =
            listOf(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY)

        private val WEEKDAYS =
            listOf(
                DayOfWeek.MONDAY,
                DayOfWeek.TUESDAY,
                DayOfWeek.WEDNESDAY,
                DayOfWeek.THURSDAY,
                DayOfWeek.FRIDAY
            )

        private const val WEEKEND_DAYS_COUNT = 2
        private const val WEEKDAYS_COUNT = 5
    }
    // endregion
}
