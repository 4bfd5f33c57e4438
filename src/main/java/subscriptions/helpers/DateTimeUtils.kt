/*
 * Joda-Time extensions that give the first day of a DateTime's month with its time of day kept,
 * format a yyyy-MM-dd string, and parse a string.
 */
package subscriptions.helpers

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

object DateTimeUtils {
    fun DateTime.startOfMonth(): DateTime =
        dayOfMonth().withMinimumValue()

    fun DateTime.formatDate(): String =
        toString(DateTimeFormat.forPattern("yyyy-MM-dd"))

    fun String?.parseDateTime(): DateTime =
        DateTime(this)
}
