/*
 * Turns a trial duration into the date that many units after today, each trial kind using its own
 * unit: years, weeks, days or months.
 */
package app.ext

import java.time.LocalDate
import merchandise.TrialDuration

fun TrialDuration.toLocalDate(): LocalDate {
    return when (this) {
        is TrialDuration.ExtendedTrial -> LocalDate.now().plusYears(duration.toLong())
        is TrialDuration.LongTrial -> LocalDate.now().plusWeeks(duration.toLong())
        is TrialDuration.ShortTrial -> LocalDate.now().plusDays(duration.toLong())
        is TrialDuration.StandardTrial -> LocalDate.now().plusMonths(duration.toLong())
    }
}
