/*
 * Formats a Calendar's instant as 24-hour "HH:mm", e.g. "14:05".
 */
package app.widget3

import java.text.SimpleDateFormat
import java.util.Calendar

internal fun Calendar.formatHourMinute(): String {
    val parser = SimpleDateFormat("HH:mm")
    return parser.format(time)
}
