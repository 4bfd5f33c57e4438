package com.galrebex.uicompose.list.header

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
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
import com.galrebex.torravan.utils.fillColor as color
import com.galrebex.torravan.utils.textColor
import com.galrebex.uicompose.button.VolvoInnerTextButton
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.colorMoss
import com.galrebex.uicompose.theme.emphasise

/**
 * Header text item composable used by [VolvoCoreListHeader].
 *
 * @param text Header text to be shown in the text field.
 * @param textStyle TextStyle to be applied to the header text.
 * @param color Color to be applied to the header text.
 */
@Composable
private fun HeaderTextItem(
    text: String,
    textStyle: TextStyle,
    color: Color,
) {
    Text(
        text = text,
        modifier = Modifier.semantics {
            // The drawn color is mirrored into semantics so it can be read from the semantics
            // tree.
            textColor = color
        },
        color = color,
        style = textStyle,
    )
}

/**
 * ActionText composable used by [VolvoCoreListHeader].
 * @param onClick callback invoked when the user clicks the actionText.
 * @param enabled whether the actionText is enabled.
 * @param text actionText string will be displayed next to the header text in the header.
 * @param modifier Modifier that is applied to the actionText.
 */
@Composable
private fun ActionText(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    VolvoInnerTextButton(
        modifier = modifier,
        fontWeight = FontWeight.ExtraBold,
        text = text,
        enabled = enabled,
        onClick = onClick,
    )
}

@Composable
private fun DividerItem(modifier: Modifier) {
    // The color is read once so the drawn and semantics colors always match.
    val dividerColor = VolvoTheme.colors.divider.primary

    Divider(
        modifier = modifier.semantics {
            color = dividerColor
        },
        color = dividerColor,
    )
}

/**
 * A Header list component. [VolvoCoreListHeader] will be displayed at the top of the list
 * to provide additional information about the list or to highlight important information.
 *
 * @param modifier Modifier that is applied to the divider below the header.
 * @param headerText Header text to be shown.
 * @param progress If [progress] is set to true, a CircularProgressIndicator with moss color will be displayed on the header next to the [actionText] until it is set to false.
 * @param actionText actionText will be displayed next to the header text in the header. This might be optional. So, Consumer needs to add this value to show some option to user, if needed.
 * @param showDivider Whether a divider is shown below the header.
 * @param actionTextState The [actionText] is enabled only when this is [ActionTextState.Enabled].
 * @param onClick [onClick] is only used when the actionText is set with a non-null value.
 * The onClick callback will be invoked when the user clicks the actionText.
 * @param circularProgressTestTag Test tag applied to the progress indicator.
 */
@Composable
@Suppress("unused")
fun VolvoCoreListHeader(
    modifier: Modifier = Modifier,
    headerText: String,
    progress: Boolean = false,
    actionText: String? = null,
    showDivider: Boolean = true,
    actionTextState: ActionTextState = ActionTextState.Enabled,
    onClick: () -> Unit = {},
    circularProgressTestTag: String = "volvoCircularProgressTestTag",
) {
    // Only start, end and top padding are set here. Bottom spacing comes from the Row's padding.
    Box(
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.medium,
                top = VolvoTheme.spacing.medium,
            )
            .fillMaxWidth(),
    ) {
        // SpaceBetween keeps the header text at the start and the last shown child at the end,
        // with the action text spaced between them when the indicator is visible.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = if (actionText == null) {
                        VolvoTheme.spacing.small
                    } else {
                        VolvoTheme.spacing.large
                    },
                ),
        ) {
            HeaderTextItem(
                text = headerText,
                color = VolvoTheme.colors.text.primary,
                textStyle = VolvoTheme.typography.body.emphasise(),
            )
            // Any non-null text shows the button, including an empty string. When it is null,
            // onClick is never used.
            if (actionText != null) {
                // Any state other than ActionTextState.Enabled disables the button.
                ActionText(
                    text = actionText,
                    enabled = actionTextState == ActionTextState.Enabled,
                    onClick = onClick,
                )
            }
            // The indicator animates in and out rather than appearing instantly, so it briefly
            // takes space after progress turns false.
            AnimatedVisibility(
                visible = progress,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(size = 19.dp)
                        .testTag(circularProgressTestTag)
                        .semantics {
                            color = colorMoss
                        },
                    color = colorMoss,
                    strokeWidth = VolvoTheme.spacing.small,
                )
            }
        }
        // The divider overlays the Row inside the Box rather than following it. It is pinned to
        // the bottom end and lifted by its bottom padding. The paddings mirror the Row's: no
        // action text gives the Row small bottom padding and the divider large, and an action text
        // swaps them.
        if (showDivider) {
            DividerItem(
                modifier = modifier.then(
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(
                            bottom = if (actionText == null) {
                                VolvoTheme.spacing.large
                            } else {
                                VolvoTheme.spacing.small
                            },
                        ),
                ),
            )
        }
    }
}
