/*
 * Renders one outbound and one inbound TextEntry, both outside voice mode, so both values of
 * isEndUser are covered with plain text.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable

internal object TextEntryComposableSingletons {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        TextEntry(
            isEndUser = true,
            isInVoiceMode = false,
            text = "Outbound Message"
        )
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        TextEntry(
            isEndUser = false,
            isInVoiceMode = false,
            text = "Inbound Message"
        )
    }
}
