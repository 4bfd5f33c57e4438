package com.galrebex.privorio.ui.insight.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.icons.ChevronBack24
import app.icons.ChevronForward24
import icon.VolvoIcon
import iconset.IconSet
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import app.theme.toTextStyle

/**
 * A row with month and year directional buttons and a title.
 *
 * ### Usage
 *
 * ```
 * CalendarTitleRowView(
 *      text = "July 2024",
 *      isLeftVisible = true,
 *      isRightVisible = false,
 *      isDisabled = false,
 *      onLeftClick = { },
 *      onRightClick = { },
 * )
 * ```
 *
 * @param text the month and year to show
 * @param isLeftVisible whether the left button shall be visible
 * @param isRightVisible whether the right button shall be visible
 * @param isDisabled whether the whole component is disabled
 * @param onLeftClick a callback that will be invoked when the left icon button is pressed
 * @param onRightClick a callback that will be invoked when the right icon button is pressed
 */
@Composable
public fun CalendarTitleRowView(
    modifier: Modifier = Modifier,
    text: String,
    isLeftVisible: Boolean,
    isRightVisible: Boolean,
    isDisabled: Boolean,
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit,
) {

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // isDisabled applies to both buttons together. The title text is not affected by it.
        LeftTitleButton(isVisible = isLeftVisible, isDisabled = isDisabled, onClick = onLeftClick)
        // Weight 1 gives the title all width left after the two fixed-size buttons. Long text
        // wraps or clips there rather than pushing the buttons out.
        volvoText(
            modifier = Modifier.weight(1f),
            text = text,
            color = VolvoTheme.colors.content.primary,
            style = VolvoTheme.typography.body.toTextStyle(),
            textAlign = TextAlign.Center,
        )
        RightTitleButton(isVisible = isRightVisible, isDisabled = isDisabled, onClick = onRightClick)
    }
}

@Composable
fun LeftTitleButton(
    isVisible: Boolean,
    isDisabled: Boolean,
    onClick: () -> Unit,
) {
    // The button stays in the layout even when hidden, so both sides always reserve the same width
    // and the title stays centred between them. It is disabled whenever it is hidden, so the empty
    // slot cannot be tapped.
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .withTestTagAsResourceId("calendar_title_left_button")
            .padding(start = VolvoTheme.spacing.small)
            .size(VolvoTheme.spacing.iconSmall),
        enabled = isVisible && !isDisabled,
    ) {
        // Only the icon depends on visibility. Removing the whole IconButton instead would shift
        // the title sideways.
        if (isVisible) {
            VolvoIcon(
                imageVector = IconSet.ChevronBack24,
                tint = VolvoTheme.colors.content.secondary,
            )
        }
    }
}

@Composable
fun RightTitleButton(
    isVisible: Boolean,
    isDisabled: Boolean,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .withTestTagAsResourceId("calendar_title_right_button")
            .padding(end = VolvoTheme.spacing.small)
            .size(VolvoTheme.spacing.iconSmall),
        enabled = isVisible && !isDisabled,
    ) {
        if (isVisible) {
            VolvoIcon(
                imageVector = IconSet.ChevronForward24,
                tint = VolvoTheme.colors.content.secondary,
            )
        }
    }
}
