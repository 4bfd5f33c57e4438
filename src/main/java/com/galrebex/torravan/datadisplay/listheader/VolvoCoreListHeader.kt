/*
 * Draws a list section header. A padded, full-width box holds a row with emphasised header text,
 * an optional clickable action label and a circular progress spinner that animates in and out,
 * with an optional divider aligned to the box's bottom. The entry composable chooses bottom
 * paddings by whether actionText is present and hands text, button and divider drawing to private
 * helpers. The header text, spinner and divider each write their color into a semantics property
 * as well as drawing with it, so tests can read the color back.
 */
package com.galrebex.torravan.datadisplay.listheader

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.galrebex.torravan.inputs.buttons.VolvoInnerTextButton
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.torravan.theme.emphasise
import com.galrebex.torravan.utils.fillColor
import com.galrebex.torravan.utils.textColor

@Composable
internal fun VolvoCoreListHeader(
    modifier: Modifier = Modifier,
    headerText: String,
    progress: Boolean = false,
    actionText: String? = null,
    showDivider: Boolean = true,
    actionTextState: ActionTextState = ActionTextState.Enabled,
    onClick: () -> Unit = { },
    circularProgressTestTag: String = "volvoCircularProgressTestTag"
) {
    Box(
        modifier = modifier
            .padding(
                start = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.medium,
                top = VolvoTheme.spacing.small
            )
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = when (actionText) {
                        // With no action text the row gets large bottom padding. With an action it
                        // gets xsmall, which leaves room for the taller button.
                        null -> VolvoTheme.spacing.large
                        else -> VolvoTheme.spacing.xsmall
                    }
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            HeaderTextItem(
                text = headerText,
                textStyle = VolvoTheme
                    .typography
                    .body
                    .emphasise(),
                color = VolvoTheme.colors.content.onSurface,
            )
            // Only ActionTextState.Enabled makes the label clickable. Any other state still shows
            // it, but disabled.
            if (actionText != null) {
                ActionText(
                    text = actionText,
                    enabled = actionTextState == ActionTextState.Enabled,
                    onClick = onClick
                )
            }
            // The spinner is the row's last child under SpaceBetween. When progress is true it
            // fades in beside the text and action rather than replacing them.
            AnimatedVisibility(
                visible = progress
            ) {
                // The color is read once, so the drawn color and the semantics value always match.
                val progressColor = VolvoTheme.colors.content.primary

                CircularProgressIndicator(
                    modifier = Modifier
                        .size(19.dp)
                        .testTag(circularProgressTestTag)
                        .semantics {
                            fillColor = progressColor
                        },
                    color = progressColor,
                    strokeWidth = VolvoTheme.spacing.large
                )

            }
        }

        // A Box stacks its children, so the divider is drawn over the row's bottom area, anchored
        // to the bottom edge, not laid out below it.
        if (showDivider) {
            DividerItem(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        bottom = when (actionText) {
                            // This offset is the reverse of the row padding above. Without an
                            // action the divider sits xsmall above the bottom; with an action it
                            // sits large above it.
                            null -> VolvoTheme.spacing.xsmall
                            else -> VolvoTheme.spacing.large
                        }
                    )
            )
        }
    }
}

@Composable
private fun HeaderTextItem(
    text: String,
    textStyle: TextStyle,
    color: Color
) {
    Text(
        text = text,
        modifier = Modifier.semantics {
            textColor = color
        },
        color = color,
        style = textStyle
    )
}

@Composable
private fun ActionText(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The arguments are passed by position, so their order must follow VolvoInnerTextButton's
    // parameter list.
    VolvoInnerTextButton(
        modifier,
        FontWeight.Normal,
        text,
        enabled,
        onClick
    )
}

@Composable
private fun DividerItem(modifier: Modifier) {
    // The same color value feeds both the semantics property and the drawn divider, for the same
    // reason as the spinner.
    val dividerColor = VolvoTheme.colors.divider.primary
    Divider(
        modifier = modifier.semantics {
            fillColor = dividerColor
        },
        color = dividerColor
    )
}
