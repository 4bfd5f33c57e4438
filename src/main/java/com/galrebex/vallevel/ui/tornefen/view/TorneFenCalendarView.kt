/*
 * Draws a full-width header row with a back chevron, centered white text and a forward chevron,
 * and holds no state of its own: the caller supplies the text, both enabled flags and both click
 * handlers. Each arrow is a clickable icon whose enabled flag both gates the click and switches
 * the tint between the primary and disabled colors. Each arrow also carries a fixed test tag so UI
 * tests can find it.
 */
package com.galrebex.vallevel.ui.tornefen.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.torravan.utils.withTestTag
import icon.VolvoIcon
import iconset.IconSet
import resources.StringResources
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoText as volvoText

@Composable
fun TorneFenCalendarView(
    modifier: Modifier = Modifier,
    text: String,
    isPreviousArrowEnabled: Boolean,
    isNextArrowEnabled: Boolean,
    onNextArrowClick: () -> Unit,
    onPreviousArrowClick: () -> Unit,
) {
    // SpaceBetween pushes the two arrows to the row's edges and places the text in the gap between
    // them.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The order of the children sets the order on screen, so previous comes first and next
        // comes last.
        CalendarPreviousArrow(
            enabled = isPreviousArrowEnabled,
            onClick = onPreviousArrowClick,
        )
        volvoText(
            text = text,
            color = VolvoTheme.colors.content.white,
            textAlign = TextAlign.Center,
        )
        CalendarNextArrow(
            enabled = isNextArrowEnabled,
            onClick = onNextArrowClick,
        )
    }
}

@Composable
private fun CalendarNextArrow(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Padding comes before clickable, so the end padding lies outside the touch target and the
    // ripple. When enabled is false, clicks are ignored but the icon is still drawn, in the
    // disabled tint.
    VolvoIcon(
        modifier =
            Modifier
                .padding(end = VolvoTheme.spacing.medium)
                .clickable(enabled, role = Role.Button, onClick = onClick)
                .withTestTag("torneFenCalendarNext_btn"),
        imageVector = IconSet.getChevronForward24(),
        contentDescription = StringResources.get(StringResourceIds.educationalComponent_next_label),
        tint = if (enabled) VolvoTheme.colors.content.primary else VolvoTheme.colors.state.disabled,
    )
}

@Composable
private fun CalendarPreviousArrow(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Mirrors the next arrow with start padding and a back chevron, so both arrows sit the same
    // distance in from their edges.
    VolvoIcon(
        modifier =
            Modifier
                .padding(start = VolvoTheme.spacing.medium)
                .clickable(enabled, role = Role.Button, onClick = onClick)
                .withTestTag("torneFenCalendarPrevious_btn"),
        imageVector = IconSet.getChevronBack24(),
        contentDescription = StringResources.get(StringResourceIds.educationalComponent_previous_label),
        tint = if (enabled) VolvoTheme.colors.content.primary else VolvoTheme.colors.state.disabled,
    )
}
