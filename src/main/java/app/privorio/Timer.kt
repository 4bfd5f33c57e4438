/*
 * Holds one timer's enabled flag, start and end strings, weekdays and pending-confirmation flag.
 */
package app.privorio

import com.galrebex.privorio.domain.model.DayOfWeek

data class Timer(
    val timerId: String,
    val isEnabled: Boolean,
    val startTime: String,
    val endTime: String,
    val days: List<DayOfWeek>,
    val isPendingConfirmation: Boolean
)
