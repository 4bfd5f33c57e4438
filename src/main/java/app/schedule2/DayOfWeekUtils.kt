/*
 * Builds a departure time's day label. Fixed resource strings cover every day, exactly Monday to
 * Friday and exactly Saturday and Sunday. Any other set becomes a comma-joined list of localized
 * short day names.
 */
package app.schedule2

import app.evterel.DepartureTime
import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.TextData
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

internal fun containsEveryDay(days: Set<DayOfWeek>): Boolean = days.containsAll(
  listOf(
    DayOfWeek.MONDAY,
    DayOfWeek.TUESDAY,
    DayOfWeek.WEDNESDAY,
    DayOfWeek.THURSDAY,
    DayOfWeek.FRIDAY,
    DayOfWeek.SATURDAY,
    DayOfWeek.SUNDAY,
  ),
)

/**
 * The size check rejects sets with extra days: Monday through Saturday has size 6, so it returns
 * false.
 */
internal fun isWeekdaysOnly(days: Set<DayOfWeek>): Boolean = days.containsAll(
  listOf(
    DayOfWeek.MONDAY,
    DayOfWeek.TUESDAY,
    DayOfWeek.WEDNESDAY,
    DayOfWeek.THURSDAY,
    DayOfWeek.FRIDAY,
  ),
) && days.size == 5

internal fun isWeekendOnly(days: Set<DayOfWeek>): Boolean = days.containsAll(
  listOf(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY),
) && days.size == 2

internal fun DepartureTime.toClimateLabel(): TextData =
  when {
    containsEveryDay(days) -> TextData.fromResource(StringResourceIds.climate_everyday)
    isWeekdaysOnly(days) -> TextData.fromResource(StringResourceIds.climate_weekdays)
    // An empty set matches none of these branches and yields an empty text.
    isWeekendOnly(days) -> TextData.fromResource(StringResourceIds.climate_weekends)
    else -> TextData.fromText(formatDayNames(days))
  }

/**
 * DayOfWeek.value runs from Monday (1) to Sunday (7), so {SUNDAY, MONDAY} becomes "Mon, Sun" in an
 * English locale.
 */
internal fun formatDayNames(days: Set<DayOfWeek>): String =
  days
    .sortedBy { it.value }
    .joinToString(", ") { day -> day.toShortName() }

/**
 * The default locale is read on each call, so labels follow locale changes.
 */
internal fun DayOfWeek.toShortName() = getDisplayName(TextStyle.SHORT, Locale.getDefault())
