/*
 * Weekdays that carry a Monday-first position. They count how many days remain in the week from a
 * given day, for a week starting on Sunday or on Monday.
 */
package calendar

sealed class Weekday(private val position: Int) {
    object Sunday : Weekday(7)

    object Monday : Weekday(1)

    object Tuesday : Weekday(2)

    object Wednesday : Weekday(3)

    object Thursday : Weekday(4)

    object Friday : Weekday(5)

    object Saturday : Weekday(6)

    // Position of the day in a week that begins on Sunday
    private fun getWeekdayIndex(): Int {
        return when (this) {
            Sunday -> 1
            Monday -> 2
            Tuesday -> 3
            Wednesday -> 4
            Thursday -> 5
            Friday -> 6
            Saturday -> 7
        }
    }

    fun daysUntilWeekEnd(beginningOnSunday: Boolean): Int {
        // The count includes the day itself. For example, Wednesday gives 8-4=4 when weeks start
        // on Sunday, and 8-3=5 otherwise.
        return 8 - (if (beginningOnSunday) getWeekdayIndex() else position)
    }
}
