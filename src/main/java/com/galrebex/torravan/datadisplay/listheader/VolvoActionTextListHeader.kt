package com.galrebex.torravan.datadisplay.listheader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Fully customizable action text list headers.
 *
 *
 * @param modifier modifier to apply to element container.
 * @param headerText text to be shown on header.
 * @param actionText optional action text to be show on header. If not provided, action text won't be displayed.
 * @param showDivider Shows divider at the bottom of the header
 * @param actionTextState Action text's state.
 * @param onClick Callback for action text click
 *
 */
@Composable
fun VolvoActionTextListHeader(
    modifier: Modifier = Modifier,
    headerText: String,
    actionText: String? = null,
    showDivider: Boolean = true,
    actionTextState: ActionTextState = ActionTextState.Enabled,
    onClick: () -> Unit = {},
) = VolvoCoreListHeader(
    modifier = modifier,
    headerText = headerText,
    actionText = actionText,
    showDivider = showDivider,
    actionTextState = actionTextState,
    onClick = onClick
)
