/*
 * Carries new start, end and days for one timer, keyed by timerId.
 */
package app.privorio.input

import com.galrebex.privorio.data.type.DayOfWeek

data class ModifyTimerDaysAndTimesInput(
    val privorioId: Any,
    val timerId: String,
    val startTime: Any,
    val endTime: Any,
    val days: List<DayOfWeek>
)
