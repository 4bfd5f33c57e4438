package com.galrebex.torravan.datadisplay.status

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import icon.VolvoIcon
import app.icons.CheckmarkCircledFilled24
import app.icons.ExclamationMarkCircledFilled24
import iconset.IconSet
import app.theme.DlsTheme
import app.theme.TextStyles
import app.ui.text2.VolvoText as volvoText
import com.galrebex.torravan.utils.conditional
import com.galrebex.torravan.utils.applySemantics as withAccessibilityActions
import com.galrebex.torravan.utils.withTestTag
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
private fun ActionContent(
    large: Boolean,
    message: String?,
    onClick: (() -> Unit)?
) {
    // Both the text and the callback are required; if either is missing, nothing is drawn, not
    // even the spacer.
    if (!message.isNullOrEmpty() && onClick != null) {
        // When large, the action sits under the message in the column, so the gap is vertical.
        // Otherwise it sits beside the message in the row, so the gap is horizontal.
        if (large) {
            Spacer(modifier = Modifier.height(DlsTheme.spacing.medium))
        } else {
            Spacer(modifier = Modifier.width(DlsTheme.spacing.medium))
        }

        Box(
            modifier = Modifier.clickable(role = Role.Button, onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            volvoText(
                text = message,
                color = DlsTheme.colors.content.primary,
                style = TextStyles.action(typography = DlsTheme.typography.label)
            )
        }
    }
}

/**
 * StatusToast displays a Toast/Snackbar at the bottom of the screen with a specific type, icon and message.
 *
 * @param modifier Modifies the layout and appearance of the StatusToast. Use this to customize the size, padding, margin.
 * @param statusToastState The type of the StatusToast. Affects the icon displayed and the background color of the toast.
 * See [StatusToastState] for all available types.
 * @param message The message text that will be shown to the user in the StatusToast.
 * @param multiline Enabling multiline text will allow the message to wrap over several lines in the StatusToast.
 * Use this if the message takes up more space than 1 line.
 * @param actionText The text for the actionable component on the StatusToast. If the text is
 * provided, [onActionClick] parameter must also be provided.
 * @param onActionClick The action to take when the user taps on the actionable component of the StatusToast.
 */
@Composable
public fun VolvoStatusToast(
    modifier: Modifier = Modifier,
    message: String,
    statusToastState: StatusToastState,
    multiline: Boolean = false,
    actionText: String? = null,
    onActionClick: (() -> Unit)? = null
) {
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, so focus is requested once when the toast enters composition, not on every
    // recomposition. The effect runs after composition, by which time focusRequester is attached
    // below.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // Used only to build the test tag.
    val voTalkBackPrefix = "Status displayed at the bottom of the screen. "
    // Null becomes an empty label, but it is read only when hasClick is true, which already
    // excludes null and empty.
    val actionContentDescription = actionText ?: ""
    // Same condition as ActionContent, so the accessibility action exists exactly when the visible
    // action does.
    val hasClick = !actionText.isNullOrEmpty() && onActionClick != null
    // Padding, focus and semantics go on this outer box. The caller's modifier goes on the inner
    // Row, so it shapes the coloured surface, not the outer margin.
    Box(
        modifier = Modifier
            .padding(DlsTheme.spacing.large)
            .focusRequester(focusRequester)
            .focusable()
            .withTestTag(voTalkBackPrefix + message)
            .conditional(
                hasClick,
                modifier = {
                    // Exposes the action to accessibility services as a custom action.
                    val onAction = remember(onActionClick) {
                        {
                            onActionClick?.invoke()
                            // Returning true tells the accessibility service the action was
                            // handled.
                            true
                        }
                    }
                    withAccessibilityActions(
                        customActions = listOf(CustomAccessibilityAction(actionContentDescription, onAction))
                    )
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    color = getToastColor(statusToastState),
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(DlsTheme.spacing.large),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            VolvoIcon(
                modifier = Modifier.withTestTagAsResourceId("toast icon"),
                imageVector = getToastIcon(statusToastState),
                tint = DlsTheme.colors.content.primary
            )
            // Weight 1 makes the column take the leftover width, which pushes a single-line action
            // to the row's end.
            Column(
                modifier = Modifier
                    .padding(start = DlsTheme.spacing.medium)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                volvoText(
                    modifier = Modifier.withTestTagAsResourceId("toast message"),
                    text = message,
                    color = DlsTheme.colors.content.primary,
                    maxLines = if (multiline) Int.MAX_VALUE else 1
                )
                // Exactly one of these two branches places the action: under the text when
                // multiline, otherwise at the row's end.
                if (multiline) {
                    ActionContent(true, actionText, onActionClick)
                }
            }
            if (!multiline) {
                ActionContent(false, actionText, onActionClick)
            }
        }
    }
}

@Composable
private fun getToastColor(state: StatusToastState): Color {
    return when (state) {
        StatusToastState.Success -> DlsTheme.colors.signal.background.success
        StatusToastState.Error -> DlsTheme.colors.signal.background.error
    }
}

@Composable
private fun getToastIcon(state: StatusToastState): ImageVector {
    return when (state) {
        StatusToastState.Success -> IconSet.CheckmarkCircledFilled24
        StatusToastState.Error -> IconSet.ExclamationMarkCircledFilled24
    }
}
