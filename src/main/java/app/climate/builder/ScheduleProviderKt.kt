/*
 * Builds the default ScheduleProvider, a non-repeating DaySchedule for today's weekday, from a
 * time source.
 */
package app.climate.builder

import app.common.time.DateTimeProvider

fun ScheduleProvider.Companion.scheduleProvider(timeProvider: DateTimeProvider): ScheduleProvider =
    DaySchedule(timeProvider)
