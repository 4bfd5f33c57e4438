/*
 * Draws a row of seven weekday cells, ordered from the first day of the week for the context's
 * primary locale. Each cell shows a colored bar above the day's short name. Whether a cell is
 * highlighted depends only on the caller's `days` list, and a tap only reports the day through
 * `onClick`, so the highlight changes only when the caller recomposes with a new list. Private
 * helpers pick the selected or unselected theme colors and turn a day into a calendar-style number
 * for the cell's test tag.
 */
package app.pickers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.DlsTheme
import app.ui.text2.VolvoText as volvoText
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.withTestTag
import com.galrebex.torravan.utils.withTestTagAsResourceId
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.time.temporal.WeekFields

/**
 * [VolvoDayPicker] displays a horizontal row of days of the week, starting at the first day of
 * the week for the current locale.
 *
 * **Note:** This Composable does not maintain its own state - the onClick callback you pass
 * must handle updating the days of week to highlight.
 *
 * @param days The days of the week to be highlighted
 * @param onClick Callback when a week is clicked
 */
@Composable
public fun VolvoDayPicker(
    modifier: Modifier = Modifier,
    days: List<DayOfWeek> = emptyList(),
    onClick: (DayOfWeek) -> Unit,
) {
    // Uses the first locale in the resource configuration. The same locale decides both the
    // starting weekday and the day names shown.
    val locale = LocalContext.current.resources.configuration.locales.get(0)
    val weekFields = WeekFields.of(locale)
    val firstDayOfWeek = weekFields.firstDayOfWeek
    // `DayOfWeek.plus` wraps around modulo 7. So if `firstDayOfWeek` is SUNDAY, indices 0..6 give
    // SUNDAY, MONDAY, …, SATURDAY, and each day appears exactly once.
    val sortedDaysOfWeek =
        (0 until DayOfWeek.entries.size).map { i ->
            firstDayOfWeek.plus(i.toLong())
        }

    // The caller's modifier comes first, then the theme's horizontal margin is added.
    Column(
        modifier =
            modifier
                .padding(horizontal = DlsTheme.spacing.horizontalMargin)
                .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(DlsTheme.spacing.itemGap),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A cell is selected when its day is in `days`. An empty list selects none, and
            // duplicate entries have no extra effect.
            sortedDaysOfWeek.forEach { week ->
                val isSelected = days.contains(week)
                // `weight(1f)` gives all seven cells equal widths. The whole cell is the click
                // target, and its resource-id test tag uses the calendar number (for example,
                // MONDAY gives `day_selector_weekday_2`).
                Column(
                    modifier =
                        Modifier
                            .weight(1f)
                            .clickable { onClick(week) }
                            .withTestTagAsResourceId(
                                "day_selector_weekday_${week.toCalendarDayNumber()}",
                            ).applySemantics(role = Role.Checkbox) {
                                // Accessibility reports each cell as a checkbox whose selected
                                // state matches `isSelected`.
                                selected = isSelected
                            },
                    verticalArrangement = Arrangement.spacedBy(DlsTheme.spacing.labelGap),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The fixed width set by `fillMaxWidth` takes precedence over the width from
                    // `size`. The bar therefore spans the cell's width and is 12dp tall.
                    VolvoDayPickerShape(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .size(12.dp),
                        color = getShapeColor(isSelected),
                    )
                    // The visible label uses the SHORT name, while the test tag uses the FULL
                    // name, both in the same locale.
                    volvoText(
                        modifier =
                            Modifier
                                .align(Alignment.CenterHorizontally)
                                .withTestTag(week.getDisplayName(TextStyle.FULL, locale)),
                        text = week.getDisplayName(TextStyle.SHORT, locale),
                        color = getTextColor(isSelected),
                        textStyle = DlsTheme.typography.label,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * A rounded rectangle with no content of its own; its size and color come entirely from the
 * caller.
 */
@Composable
private fun VolvoDayPickerShape(
    modifier: Modifier = Modifier,
    color: Color,
) {
    Box(
        modifier =
            modifier
                .clip(RoundedCornerShape(2.dp))
                .background(color),
    )
}

/**
 * [toCalendarDayNumber] converts the DayOfWeek to a Calendar day number (1..7).
 * DayOfWeek and Calendar start counting at different days as shown below:
 *
 * DayOfWeek:
 * +-------+--------+---------+----------+-----------+--------+--------+
 * | MONDAY| TUESDAY| WEDNESDAY| THURSDAY | FRIDAY | SATURDAY | SUNDAY |
 * |  1(1) | 2(2)   |  3(3)    | 4(4)     | 5(5)       | 6(6)     | 7(7)   |
 * +--------+----------+------------+-----------+------------+-------+------+
 *
 * Calendar:
 * +------+------------+------------+------------+------------+------------+------------+
 * | SUN(1) | MON(2)    | TUE(3)     | WED(4)     | THU(5)     | FRI(6)     | SAT(7)  |
 * +--------+-----------+------------+------------+------------+------------+----------+
 */
private fun DayOfWeek.toCalendarDayNumber(): Int =
    when (this) {
        // `DayOfWeek.value` puts SUNDAY at 7, so it is mapped to 1 here. Every other day shifts up
        // by one, for example MONDAY 1 → 2 and SATURDAY 6 → 7.
        DayOfWeek.SUNDAY -> 1
        else -> value + 1
    }

/**
 * Selected days get the active selection color for the bar; unselected days get the subtle surface
 * color.
 */
@Composable
private fun getShapeColor(selected: Boolean): Color =
    when (selected) {
        true -> DlsTheme.colors.selection.active
        false -> DlsTheme.colors.surface.subtle
    }

/**
 * Selected days get the on-active text color, chosen to pair with the bar color from
 * `getShapeColor`; unselected days get the inactive content color.
 */
@Composable
private fun getTextColor(selected: Boolean): Color =
    when (selected) {
        true -> DlsTheme.colors.selection.onActive
        false -> DlsTheme.colors.selection.inactiveContent
    }
