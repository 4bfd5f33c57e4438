/*
 * Renders one inbound FormMessageEntry in voice mode, with a title whose embedded newlines split
 * it into three repeated lines.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable

internal object FormMessageEntryComposableSingletons {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        FormMessageEntry(
            title = "Inbound Form Message \nInbound Form Message \nInbound Form Message",
            isEndUser = false,
            isInVoiceMode = true
        )
    }
}
