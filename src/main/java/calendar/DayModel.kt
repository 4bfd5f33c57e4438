/*
 * Pairs a day's availability status with its display text.
 */
package calendar

data class DayModel(
    val status: DayStatus,
    val content: String,
)
