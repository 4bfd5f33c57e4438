/*
 * Turns a date into a short label relative to the clock's current day, using relative phrases up
 * to three days back and a long localized date otherwise.
 */
package analytics3

import android.icu.text.RelativeDateTimeFormatter
import java.time.Clock
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import java.util.Locale

private fun String.capitalizeFirst(): String =
  replaceFirstChar { it.titlecase(Locale.getDefault()) }

/**
 * Counts calendar dates rather than 24-hour spans, each in its own zone, so 23:50 yesterday
 * against 00:10 today gives 1.
 */
private fun ZonedDateTime.daysBetween(now: ZonedDateTime): Int =
  ChronoUnit.DAYS.between(this.toLocalDate(), now.toLocalDate()).toInt()

fun ZonedDateTime.formatRelative(
  clock: Clock = Clock.systemDefaultZone()
): String {
  val relativeFormatter = RelativeDateTimeFormatter.getInstance()
  val now = ZonedDateTime.now(clock)
  val days = this.daysBetween(now)
  // Dates after today give negative days and fall to the long date format.
  return when {
    days == 0 -> {
      relativeFormatter.format(RelativeDateTimeFormatter.Direction.THIS, RelativeDateTimeFormatter.AbsoluteUnit.DAY)
        .capitalizeFirst()
    }
    days == 1 -> {
      relativeFormatter.format(RelativeDateTimeFormatter.Direction.LAST, RelativeDateTimeFormatter.AbsoluteUnit.DAY)
        .capitalizeFirst()
    }
    days in 2..3 -> {
      relativeFormatter.format(days.toDouble(), RelativeDateTimeFormatter.Direction.LAST, RelativeDateTimeFormatter.RelativeUnit.DAYS)
    }
    else -> {
      DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
        .format(this)
    }
  }
}
