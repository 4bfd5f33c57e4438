/*
 * Draws a full-width, rounded, primary-background row with a start arrow button, a centered title
 * and an end arrow button. The picker holds no state of its own. The caller passes the current
 * title and enable flags and changes them in response to the two click callbacks. Each arrow is
 * drawn by IconBox, which turns its own press state into a background color and tints its icon
 * differently when disabled. A disabled arrow keeps its space in the row, so the title does not
 * move, but its semantics are marked invisible and its clicks are turned off.
 */
package com.galrebex.volvoappui.pickers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.text.style.TextAlign

import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.resolveDp
import com.galrebex.torravan.utils.semanticModifier
import com.galrebex.torravan.utils.testIdentifier

import icon.Icon

import icons.IconResourceIds

import iconvectors.ArrowLeft
import iconvectors.ArrowRight

import shapes.defaultShape

import styling.ProtoMapper
import app.theme.toTextStyle

import app.ui.text2.VolvoText

import theme.AppSpacing

/**
 * Composable that creates a Volvo Arrows Picker component.
 * @param modifier The modifier to apply to the VolvoArrowsPicker.
 * @param title The content to show in the center of the Volvo Arrows Picker.
 * @param leftArrowEnabled Whether the start arrow is enabled.
 * @param rightArrowEnabled Whether the end arrow is enabled.
 * @param startArrowAccessibilityDescription Accessibility description for the start arrow.
 * @param endArrowAccessibilityDescription Accessibility description for the end arrow.
 * @param endText Accessibility description for the title. If null, title is used.
 * @param onStartArrowClick Callback function triggered when the start arrow is clicked.
 * @param onEndArrowClick Callback function triggered when the end arrow is clicked.
 */
@Composable
public fun VolvoArrowsPicker(
    modifier: Modifier = Modifier,
    title: String,
    leftArrowEnabled: Boolean,
    rightArrowEnabled: Boolean,
    startArrowAccessibilityDescription: String,
    endArrowAccessibilityDescription: String,
    endText: String? = null,
    onStartArrowClick: () -> Unit,
    onEndArrowClick: () -> Unit,
) {
    // The row sets the card's background, padding and shape. The arrows and title only add test
    // tags, semantics and their own sizing.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = AppSpacing.colors.background.primary,
                shape = defaultShape,
            ).padding(AppSpacing.spacing.containerPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // The start arrow is always composed, even when disabled. It keeps its fixed-size slot, so
        // the title's centered position stays the same at either end of the range.
        IconBox(
            modifier = Modifier
                .testIdentifier("volvo_arrows_picker_start_arrow_icon")
                .semanticModifier(startArrowAccessibilityDescription)
                .applySemantics {
                    // When the arrow is disabled, its semantics are marked invisibleToUser so
                    // accessibility services skip an arrow that cannot be activated. Otherwise the
                    // description from semanticModifier is left as is.
                    if (!leftArrowEnabled) {
                        invisibleToUser()
                    }
                },
            icon = IconResourceIds.ArrowLeft,
            enabled = leftArrowEnabled,
            onClick = onStartArrowClick,
        )

        // weight(1f) gives the title all width left after the two fixed-size arrow boxes, and the
        // text is centered in that width. For example, a null endText means the visible title is
        // also used as its spoken description.
        VolvoText(
            modifier = Modifier
                .testIdentifier("volvo_arrows_picker_title")
                .weight(1f)
                .semanticModifier(endText ?: title),
            text = title,
            style = AppSpacing.typographyTokens.h2.toTextStyle(),
            textAlign = TextAlign.Center,
            color = AppSpacing.colors.content.text,
        )

        // The end arrow follows the same rules as the start arrow, using rightArrowEnabled and the
        // end description.
        IconBox(
            modifier = Modifier
                .testIdentifier("volvo_arrows_picker_end_arrow_icon")
                .semanticModifier(endArrowAccessibilityDescription)
                .applySemantics {
                    if (!rightArrowEnabled) {
                        invisibleToUser()
                    }
                },
            icon = IconResourceIds.ArrowRight,
            enabled = rightArrowEnabled,
            onClick = onEndArrowClick,
        )
    }
}

/**
 * A fixed-size, clipped, clickable square that shows pressed feedback by changing its background
 * color, with no ripple. It dims its icon through ProtoMapper.disabled when enabled is false.
 */
@Composable
private fun IconBox(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // The interaction source is remembered so the same instance survives recomposition. The press
    // state read from it then stays continuous during a touch.
    val interactionSource = remember { MutableInteractionSource() }
    // isDown is true only while the clickable reports a press. When disabled, clickable takes no
    // input, so the background stays primary.
    val isDown by interactionSource.collectIsPressedAsState()
    // Clipping comes before clickable and background, so both the touch feedback color and the
    // fill are drawn inside defaultShape. indication = null leaves the color swap as the only
    // press feedback.
    Box(
        modifier = modifier
            .size(AppSpacing.spacing.iconContainerSize)
            .clip(defaultShape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick,
            ).background(
                color = if (isDown) {
                    AppSpacing.colors
                        .interactive
                        .pressed
                } else {
                    AppSpacing.colors
                        .background
                        .primary
                },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is sized independently of the container and centered in it by contentAlignment.
        Icon(
            modifier = Modifier.size(resolveDp(AppSpacing.spacing.iconSize)),
            imageVector = icon,
            tint = if (enabled) {
                AppSpacing
                    .colors
                    .content
                    .icon
            } else {
                ProtoMapper.disabled(
                    AppSpacing
                        .colors
                        .content
                        .icon,
                )
            },
        )
    }
}
