package formatters

import android.content.Context
import android.text.format.DateUtils
import java.text.DateFormat
import java.util.Calendar

/**
 * Texts and arithmetic for the pick-up and return times of a car-sharing booking.
 */
class BookingTimeFormatter {

    /** Weekday, date and time of [calendar] in the user's locale and clock format. */
    fun format(calendar: Calendar, context: Context): String =
        DateUtils.formatDateTime(
            context,
            calendar.timeInMillis,
            DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_ABBREV_ALL
        )

    /** "start - end", each as a short date and time. */
    fun formatRange(start: Calendar, end: Calendar): String {
        val format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
        return format.format(start.time) + " - " + format.format(end.time)
    }

    /** A new calendar [hours] after [calendar]; [calendar] itself is left as it is. */
    fun addHours(calendar: Calendar, hours: Int): Calendar =
        (calendar.clone() as Calendar).apply { add(Calendar.HOUR_OF_DAY, hours) }
}
