package se.evtanor.vcc.utils

import se.evtanor.vcc.R
import time.TimeProvider
import resources.StringResources

/**
 * Calendar texts for the climate timers.
 */
class CalendarUtil(private val timeProvider: TimeProvider) {

    /**
     * The day's localized name; unknown has none and gives an empty text.
     */
    fun dayName(day: DayOfWeek): String = when (day) {
        DayOfWeek.monday -> StringResources.getString(R.string.dates_monday)
        DayOfWeek.tuesday -> StringResources.getString(R.string.dates_tuesday)
        DayOfWeek.wednesday -> StringResources.getString(R.string.dates_wednesday)
        DayOfWeek.thursday -> StringResources.getString(R.string.dates_thursday)
        DayOfWeek.friday -> StringResources.getString(R.string.dates_friday)
        DayOfWeek.saturday -> StringResources.getString(R.string.dates_saturday)
        DayOfWeek.sunday -> StringResources.getString(R.string.dates_sunday)
        DayOfWeek.unknown -> ""
    }
}
