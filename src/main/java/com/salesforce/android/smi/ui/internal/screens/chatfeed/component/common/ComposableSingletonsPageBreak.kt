package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The RowScope receiver matches the content parameter that PageBreak takes at 151.
 */
internal val pageBreakLambda1: @Composable RowScope.() -> Unit = {
    Text(text = "Test Text")
}

internal val pageBreakLambda2: @Composable () -> Unit = {
    PageBreak(pageBreakLambda1)
}
