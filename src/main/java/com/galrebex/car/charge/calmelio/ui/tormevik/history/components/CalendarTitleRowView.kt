/*
 * Draws a full-width title row with centered text between a left and a right arrow button. Each
 * button always takes its padded, fixed-size slot, and only its icon depends on its visibility
 * flag. A button is clickable only when it is shown and nothing is loading. The preview renders
 * the row in the app theme with both arrows.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.history.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign

import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsArrowLeft
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsArrowRight
import com.galrebex.torravan.volvoicon.VolvoIcon

/**
 * For example, showLeftButton = true with isLoading = true shows the left arrow but ignores taps
 * until loading ends.
 */
@Composable
fun CalendarTitleRowView(
    modifier: Modifier = Modifier,
    text: String,
    showLeftButton: Boolean,
    showRightButton: Boolean,
    isLoading: Boolean,
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A hidden button still reserves its slot, so the title does not shift when one arrow
        // disappears.
        LeftTitleButton(visible = showLeftButton, isLoading = isLoading, onClick = onLeftClick)
        // weight(1f) gives the text all the width the two button slots leave. Because both slots
        // are the same size, the text stays centered in the row.
        VolvoText(
            modifier = Modifier.weight(1f),
            text = text,
            color = VolvoTheme.colors.foreground.primary,
            style = VolvoTheme.typography.title,
            textAlign = TextAlign.Center
        )
        RightTitleButton(visible = showRightButton, isLoading = isLoading, onClick = onRightClick)
    }
}

@Composable
fun InformationBoxPreview() = VolvoAppTheme {
    // Uses sample text and no-op clicks, with both arrows visible and enabled.
    CalendarTitleRowView(
        text = "Calendar Heading",
        showLeftButton = true,
        showRightButton = true,
        isLoading = false,
        onLeftClick = {},
        onRightClick = {}
    )
}

@Composable
private fun LeftTitleButton(
    visible: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .testTag(tag = "calendar_title_left_button")
            .padding(start = VolvoTheme.dimensions.horizontalPadding)
            .size(VolvoTheme.dimensions.iconButtonSize),
        // Only clickable when shown and no data is loading
        enabled = visible.and(isLoading.not())
    ) {
        // Only the icon is conditional. The IconButton always composes, so its size stays the
        // same.
        if (visible) {
            VolvoIcon(
                icon = VolvoIcons.getArrowLeft(),
                tint = VolvoTheme.colors.foreground.icon
            )
        }
    }
}

@Composable
private fun RightTitleButton(
    visible: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    // Mirrors the left button, with end padding and its own test tag, so the row stays symmetric.
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .testTag(tag = "calendar_title_right_button")
            .padding(end = VolvoTheme.dimensions.horizontalPadding)
            .size(VolvoTheme.dimensions.iconButtonSize),
        // Only clickable when shown and no data is loading
        enabled = visible.and(isLoading.not())
    ) {
        if (visible) {
            VolvoIcon(
                icon = VolvoIcons.getArrowRight(),
                tint = VolvoTheme.colors.foreground.icon
            )
        }
    }
}
