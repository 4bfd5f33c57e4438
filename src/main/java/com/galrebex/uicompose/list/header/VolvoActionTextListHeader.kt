/*
 * Exposes an action-text header by passing each argument unchanged to VolvoCoreListHeader.
 */
package com.galrebex.uicompose.list.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
public fun VolvoActionTextListHeader(
    modifier: Modifier = Modifier,
    headerText: String,
    actionText: String? = null,
    showDivider: Boolean = true,
    actionTextState: ActionTextState = ActionTextState.Enabled,
    onClick: () -> Unit = {},
) {
    // Defaults here (a null action text, Enabled state and a no-op click) apply whenever callers
    // omit them.
    VolvoCoreListHeader(
        modifier = modifier,
        headerText = headerText,
        actionText = actionText,
        showDivider = showDivider,
        actionTextState = actionTextState,
        onClick = onClick,
    )
}
