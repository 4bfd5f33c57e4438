/*
 * Draws seven tappable weekday cells, starting from the first day of the week for the device's
 * locale. Each cell is a small rounded bar above the short local day name, and both are colored by
 * whether that day is in selectedDays. The caller owns the selection: a tap only reports the day
 * through onClick, and the picker changes only when it gets a new list, as the preview does with a
 * snapshot state list.
 */
package com.galrebex.torravan.inputs.pickers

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
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.time.temporal.WeekFields

/**
 * Volvo day picker.
 *
 * Use this composable to display a day picker.
 *
 * A VolvoDayPicker appears as text only day indicators with color changes for days selected and unselected.
 */
@Composable
fun VolvoDayPicker(
    modifier: Modifier = Modifier,
    selectedDays: List<DayOfWeek> = listOf(),
    onClick: (DayOfWeek) -> Unit
){
    val configuration = LocalContext.current.resources.configuration
    // Only the first locale in the configuration's list is used, both for the week start and for
    // the day names.
    val locale = configuration.locales[0]
    val firstDayOfWeek =
        WeekFields.of(locale).firstDayOfWeek
    // Days of the week in the locale's order, starting at its first day
    val days = (0 until DayOfWeek.values().size).map {
        // DayOfWeek.plus wraps around the week, so when SUNDAY is the first day, offsets 0 to 6
        // give SUNDAY, MONDAY and so on up to SATURDAY.
        firstDayOfWeek.plus(it.toLong())
    }.toList()
    val textStyle = TextStyle.SHORT
    Column(
        modifier = modifier
            .padding(horizontal = VolvoTheme.spacing.medium)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.extraSmall),
            verticalAlignment = Alignment.Top,
            ) {
            for (dayOfWeek in days) {
                // If a day appears more than once in selectedDays, it is still just selected.
                val selected = selectedDays.contains(dayOfWeek)
                // weight(1f) gives every cell an equal share of the row. The whole cell, bar and
                // label together, can be tapped.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clickable {
                            // The picker does not change its own selection here. It only reports
                            // the tapped day.
                            onClick(dayOfWeek)
                        }
                        .testTag(dayOfWeek.toString())
                        .semantics { contentDescription = "day_selector_weekday_${dayOfWeek.toSundayFirstIndex()}" },
                    verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.small),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // fillMaxWidth comes first and fixes the width, so size(12.dp) only sets the
                    // bar's height to 12 dp.
                    VolvoDayPickerShape(
                        modifier = Modifier
                            .fillMaxWidth()
                            .size(12.dp),
                        color = getShapeColor(selected),
                    )
                    VolvoText(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        text = dayOfWeek.getDisplayName(textStyle, locale),
                        textColor = getTextColor(selected),
                        fontStyle = VolvoTheme.typography.label,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * Gives a Sunday-first number from 1 to 7, used in the content description: SUNDAY gives 1, MONDAY
 * (value 1) gives 2, SATURDAY (value 6) gives 7.
 */
private fun DayOfWeek.toSundayFirstIndex(): Int = when (this) {
    DayOfWeek.SUNDAY -> 1
    else -> this.value + 1
}

@Composable
private fun Preview() {
    // remember keeps this snapshot list between recompositions, so each change to it redraws the
    // picker with the new selection.
    val selectedDays = remember {
        listOf<DayOfWeek>().toMutableStateList()
    }
    // Tapping a selected day removes it, and tapping any other day adds it. The lambda is
    // remembered with the list as its key, so the same lambda is reused while the list stays the
    // same.
    val onClick: (day: DayOfWeek) -> Unit = remember(selectedDays) {
        { day ->
            if (selectedDays.contains(day)) {
                selectedDays.remove(day)
            } else {
                selectedDays.add(day)
            }
        }
    }

    DlsTheme {
        Surface {
            VolvoDayPicker(selectedDays = selectedDays, onClick = onClick)
        }
    }
}

@Composable
private fun VolvoDayPickerShape(
    modifier: Modifier = Modifier,
    color: Color
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(2.dp))
            .background(color),
    )
}

@Composable
private fun getShapeColor(selected: Boolean): Color {
    // A selected day's bar uses the primary background. Other days use the neutral secondary
    // background.
    return if (selected) VolvoTheme.colors.primary.background else VolvoTheme.colors.neutral.backgroundSecondary
}

@Composable
private fun getTextColor(selected: Boolean): Color {
    // A selected label uses the primary content color. Other labels use the dimmer secondary
    // content color.
    return if (selected) VolvoTheme.colors.primary.content else VolvoTheme.colors.primary.contentSecondary
}
