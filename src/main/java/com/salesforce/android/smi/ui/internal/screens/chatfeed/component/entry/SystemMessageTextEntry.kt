/*
 * Renders a system notice in the chat feed as one or two centered lines of small text, followed by
 * a divider that spans the full width. SystemMessageTextEntry lays out the lines and hands each
 * one to SystemText, which applies the branded separator color and the bodySmall typography.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.PageDivider
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun SystemMessageTextEntry(
    text: String,
    secondaryText: String? = null,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The inner column is inset 64 horizontally and 8 vertically, so the centered text wraps
        // well short of the feed edges, while the outer column lets the divider run full width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = SMIDimens.Padding.dp64,
                    vertical = SMIDimens.Padding.dp8
                ),
            verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SystemText(text)

            // A null secondaryText gives a single line; an empty string still adds a second Text
            // and the 8 spacing gap before it.
            if (secondaryText != null) {
                SystemText(secondaryText)
            }
        }

        PageDivider()
    }
}

@Composable
private fun SystemText(text: String) {
    Text(
        text = text,
        color = MaterialTheme.branding.chatFeed.chatSeparator.copy(alpha = 1f),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall
    )
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun SystemMessageTextEntryPreview() = SMITheme {
    SystemMessageTextEntry("You’re in the chat queue.")
}
