/*
 * Counts minutes from a 1440-minute day: ONE_WEEK is 7 × 1440 = 10080, and ONE_MONTH is 30 × 1440
 * = 43200.
 */
package com.galrebex.utils.dateformatter

/** Minute spans of the bounded [RelativeThreshold]s. */
internal object RelativeThresholdMinutes {
    private const val DAY = 24L * 60L

    const val ONE_DAY: Long = DAY
    const val THREE_DAYS: Long = 3 * DAY
    const val ONE_WEEK: Long = 7 * DAY
    const val FORTNIGHT: Long = 14 * DAY
    const val ONE_MONTH: Long = 30 * DAY
}
