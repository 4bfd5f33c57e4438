package com.galrebex.vallevel.ui.common.view

import androidx.compose.runtime.Composable

/**
 * Draws nothing. Use it where a composable slot must be filled.
 */
internal val emptyContent: @Composable (() -> Unit) = {
}

// Sample error dialog with a no-op action.
internal val errorDialogContent: @Composable (() -> Unit) = {
    ErrorDialog(
        title = "Title",
        description = "Description",
        actionButton = AnalyticsTest(text = "OK", onClick = {}),
    )
}
