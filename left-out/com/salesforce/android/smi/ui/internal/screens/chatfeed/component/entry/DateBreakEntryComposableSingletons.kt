/*
 * Builds a text composable and a date break that takes it as extra content. lambda_2 reads
 * lambda_1 when it runs, so the same stored text lambda is handed to DateBreakEntry.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.theme.branding
import java.util.Date

internal object DateBreakEntryComposableSingletons {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        // copy(alpha = 1f) keeps the separator colour's RGB channels but makes it fully opaque.
        Text(
            text = "Hello world",
            color = MaterialTheme.branding.chatFeed.chatSeparator.copy(alpha = 1f),
            style = MaterialTheme.typography.c(),
        )
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        // Date().time is read on each run, so the break shows the current moment in epoch
        // milliseconds.
        DateBreakEntry(updatedTime = Date().time, additionContent = lambda_1)
    }
}
