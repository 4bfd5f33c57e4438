/*
 * One calendar month: its name, year, day entries and first-request flag.
 */
package calendar

data class MonthModel(
    val isTheFirstRequested: Boolean = false,
    val name: String,
    val days: List<DayModel>,
    val year: String,
)
