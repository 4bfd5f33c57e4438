/*
 * Turns a timer's weekly repeat schedule into a short label. classifyRegularity picks one
 * RegularityType from the selected weekdays, and toRegularityText maps that type to a string
 * resource or to a comma-separated list of short day names. Every day check reads the schedule
 * only when it is a RepeatPattern.DaysOfWeek, so any other pattern counts as having no selected
 * days. A timer whose schedule type is None is labelled as every day.
 */
package com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.mapper

import com.galrebex.car.charge.braderel.domain.model.TimerScheduleType
import com.galrebex.torravan.utils.TextData
import app.evterel.RepeatPattern
import app.evterel.DranoVo
import app.resources2.StringResourceIds
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

internal class DomainDranoVoToRegularityTextMapperImpl :
    DomainDranoVoToRegularityTextMapper {

    /**
     * Uses the default locale at call time, so the label follows the device language; in English,
     * Monday becomes Mon.
     */
    private fun DayOfWeek.shortDayName(): String =
        this.getDisplayName(TextStyle.SHORT, Locale.getDefault())

    private fun DranoVo.isNotScheduled() =
        this.supportedScheduleType == TimerScheduleType.None

    private fun DranoVo.includesAllDays() =
        DayOfWeek.entries.all { this.isScheduledOn(it) }

    /**
     * @return True if all of the week days on the weekend are selected.
     */
    private fun DranoVo.includesWeekend() =
        listOf(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY).all { this.isScheduledOn(it) }

    /**
     * @return True if all of the week days that belong to weekdays are selected.
     */
    private fun DranoVo.includesWeekdays() =
        listOf(
            DayOfWeek.MONDAY,
            DayOfWeek.TUESDAY,
            DayOfWeek.WEDNESDAY,
            DayOfWeek.THURSDAY,
            DayOfWeek.FRIDAY
        ).all { this.isScheduledOn(it) }

    /**
     * True for one or more selected days, so a single selected day also ends up as MultipleDays.
     */
    private fun DranoVo.hasMultipleDays() = countSelectedDays() > 0

    /**
     * Any schedule other than RepeatPattern.DaysOfWeek, or a null weekDays, counts as not
     * scheduled on that day.
     */
    private fun DranoVo.isScheduledOn(
        dayOfWeek: DayOfWeek
    ): Boolean = (this.schedule as? RepeatPattern.DaysOfWeek)?.weekDays?.contains(dayOfWeek) ?: false

    /**
     * @return True if and only if the weekend is selected and no weekday is
     */
    private fun DranoVo.isExactlyWeekend() = this.includesWeekend() && this.countSelectedDays() == 2

    /**
     * @return True if and only if all weekdays are selected and the weekend is not.
     */
    private fun DranoVo.isExactlyWeekdays() = this.includesWeekdays() && this.countSelectedDays() == 5

    /**
     * Counts the selected days of the [DranoVo] containing
     * [RepeatPattern.DaysOfWeek] schedule.
     * @return Number of selected days.
     */
    private fun DranoVo.countSelectedDays(): Int =
        (this.schedule as? RepeatPattern.DaysOfWeek)?.weekDays?.size ?: 0

    override fun map(value: DranoVo): TextData {
        val regularityType = value.classifyRegularity()
        return value.toRegularityText(regularityType)
    }

    private fun DranoVo.toRegularityText(regularityType: RegularityType) = when (regularityType) {
        RegularityType.Everyday ->
            TextData.fromResource(StringResourceIds.climate_everyday)
        RegularityType.Weekdays ->
            TextData.fromResource(StringResourceIds.climate_weekdays)
        RegularityType.Weekend ->
            TextData.fromResource(StringResourceIds.climate_weekends)
        RegularityType.MultipleDays ->
            TextData.fromString(joinedDayNames())
        // Reached only when no day is selected and the schedule type is not None, so the caller
        // gets an empty string.
        RegularityType.Undefined ->
            TextData.fromString("")
    }

    /**
     * For example, Sunday and Monday are sorted by ISO number, Monday 1 and Sunday 7, which gives
     * "Mon, Sun" in English.
     */
    private fun DranoVo.joinedDayNames() =
        (schedule as? RepeatPattern.DaysOfWeek)?.weekDays?.sortedWith(DayOfWeekComparator())
            ?.joinToString(
                separator = ", ", transform = { dayOfWeek -> dayOfWeek.shortDayName() }
            ) ?: ""

    /**
     * The branches are checked top to bottom, and hasMultipleDays must stay last because it also
     * matches every selection that the earlier branches accept.
     */
    private fun DranoVo.classifyRegularity() =
        when {
            isNotScheduled() || includesAllDays() ->
                RegularityType.Everyday
            isExactlyWeekdays() ->
                RegularityType.Weekdays
            isExactlyWeekend() ->
                RegularityType.Weekend
            hasMultipleDays() ->
                RegularityType.MultipleDays
            else ->
                RegularityType.Undefined
        }

    private class DayOfWeekComparator : Comparator<DayOfWeek> {
        /**
         * Orders the days by ISO number, so Monday comes first and Sunday last.
         */
        override fun compare(o1: DayOfWeek, o2: DayOfWeek): Int =
            compareValues(o1.value, o2.value)
    }

    private enum class RegularityType {
        Weekdays,
        Weekend,
        Everyday,
        MultipleDays,
        Undefined
    }

    companion object
}
