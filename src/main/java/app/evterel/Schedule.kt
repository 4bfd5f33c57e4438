/*
 * Holds items together with a stated maximum count and an active flag.
 */
package app.evterel

data class Schedule<T>(
    val items: List<T>,
    val maxNumberOfItems: Int,
    val isScheduleActive: Boolean
)
