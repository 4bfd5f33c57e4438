package com.galrebex.solvelor.ui.widget.base

import androidx.compose.runtime.Composable

// Root content of the lock and climate widget.
internal object WidgetContentSingletons {
    /**
     * Stored once, so every access returns the same lambda.
     */
    internal val widgetContent: @Composable () -> Unit = {
        SolveLorWidgetView()
    }
}
