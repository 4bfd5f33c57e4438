/*
 * Renders one expanded SystemMessageWebViewEntry with fixed text and link.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import java.net.URL

internal object SystemMessageWebViewEntryComposableSingletons {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        // The unnamed second argument compiles only while isCollapsed stays the first parameter.
        SystemMessageWebViewEntry(isCollapsed = false, "Hello world", link = URL("https://acme.example"))
    }
}
