package com.galrebex.settings.calendar.data

/**
 * Brings the calendar's appointment events up to date.
 */
fun interface UpdateCalendarUseCase {
    suspend operator fun invoke()
}
