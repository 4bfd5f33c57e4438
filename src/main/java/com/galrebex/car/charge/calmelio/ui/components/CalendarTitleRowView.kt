/*
 * Builds a calendar header row with a centred title between back and forward chevron buttons. Taps
 * are passed on to the caller's callbacks. Each button's visibility is set on its own, while one
 * shared flag disables both. A hidden button still takes up its padded, fixed-size slot. It draws
 * no icon and ignores taps, so the title keeps the same position whichever buttons show.
 */
package com.galrebex.car.charge.calmelio.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.platform.testTag
import androidx.compose.material.Icon
import iconset.IconSet
import app.icons.ChevronBack24
import app.icons.ChevronForward24
import app.theme.toTextStyle
import app.ui.text2.VolvoText as ThemedText
import theme.AppTheme

@Composable
fun CalendarTitleRowView(
    modifier: Modifier = Modifier,
    text: String,
    showLeftButton: Boolean,
    showRightButton: Boolean,
    buttonsDisabled: Boolean,
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LeftTitleButton(
            show = showLeftButton,
            disabled = buttonsDisabled,
            onClick = onLeftClick::invoke
        )
        // weight(1f) gives the title all the width left after the two fixed-size buttons, and
        // centred alignment keeps the text in the middle of that space.
        ThemedText(
            modifier = Modifier.weight(1f),
            text = text,
            color = AppTheme.colors.text.secondary,
            style = AppTheme.typography.title.toTextStyle(),
            textAlign = TextAlign.Center
        )
        RightTitleButton(
            show = showRightButton,
            disabled = buttonsDisabled,
            onClick = onRightClick::invoke
        )
    }
}

@Composable
fun LeftTitleButton(
    show: Boolean,
    disabled: Boolean,
    onClick: () -> Unit
) {
    // enabled is show && !disabled. For example, show=true with disabled=true gives a visible but
    // inert chevron, and show=false keeps the button disabled whatever the flag says.
    IconButton(
        onClick = { onClick() },
        modifier = Modifier
            .testTag("calendar_title_left_button")
            .padding(start = AppTheme.spacing.titleButtonPadding)
            .size(AppTheme.spacing.iconButtonSize),
        enabled = show && !disabled
    ) {
        // Leaving out the icon keeps the empty slot at iconButtonSize, so the layout does not
        // shift when the button is hidden.
        if (show) {
            Icon(
                imageVector = IconSet.ChevronBack24,
                contentDescription = null,
                tint = AppTheme.colors.text.primary
            )
        }
    }
}

/**
 * Mirrors LeftTitleButton with end padding and a forward chevron; the distinct test tag lets UI
 * tests target each side.
 */
@Composable
fun RightTitleButton(
    show: Boolean,
    disabled: Boolean,
    onClick: () -> Unit
) {
    IconButton(
        onClick = { onClick() },
        modifier = Modifier
            .testTag("calendar_title_right_button")
            .padding(end = AppTheme.spacing.titleButtonPadding)
            .size(AppTheme.spacing.iconButtonSize),
        enabled = show && !disabled
    ) {
        if (show) {
            Icon(
                imageVector = IconSet.ChevronForward24,
                contentDescription = null,
                tint = AppTheme.colors.text.primary
            )
        }
    }
}
