/*
 * Renders UnknownEntry once for the end user and once for the other side, covering both values of
 * isEndUser.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable

internal object UnknownEntryComposableSingletons {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        UnknownEntry(
            isEndUser = true
        )
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        UnknownEntry(
            isEndUser = false
        )
    }
}
