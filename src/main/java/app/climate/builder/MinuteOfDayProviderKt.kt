/*
 * Builds the default minute provider, a DepartureMinuteProvider, from a time source.
 */
package app.climate.builder

import app.common.time.DateTimeProvider

fun MinuteOfDayProvider.Companion.minuteOfDayProvider(timeProvider: DateTimeProvider): MinuteOfDayProvider =
    DepartureMinuteProvider(timeProvider)
