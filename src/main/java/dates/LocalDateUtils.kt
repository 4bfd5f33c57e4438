/*
 * Adds LocalDate helpers: day offset from today and medium formatting.
 */
package dates

import com.galrebex.utils.dateformatter.formatMediumDate
import java.time.Duration
import java.time.LocalDate

fun LocalDate.daysFromToday(): Int {
    val today = LocalDate.now().atStartOfDay()
    // Both dates are taken at start of day, so tomorrow yields 1 and yesterday -1.
    val differenceInDays = Duration.between(today, this.atStartOfDay()).toDays()
    return differenceInDays.toInt()
}

fun LocalDate.toFormattedString(): String {
    return this.formatMediumDate()
}
