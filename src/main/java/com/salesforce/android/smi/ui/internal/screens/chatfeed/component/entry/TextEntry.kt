/*
 * Draws a plain text chat message inside a MessageBubble, picking the sent or received branded
 * text color from isLocal and rendering the body through AutoLinkText. The bubble's semantics
 * carry the full message string, so accessibility services can read it from the bubble itself.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text

import com.salesforce.android.smi.ui.internal.common.component.AutoLinkText
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun TextEntry(
    isLocal: Boolean,
    highlight: Boolean,
    text: String,
) {
    MessageBubble(
        modifier = Modifier.semantics { this.text = androidx.compose.ui.text.AnnotatedString(text) },
        isLocal = isLocal, highlight = highlight) {
        // isLocal true picks sentBubbleText and false picks receivedBubbleText, matching the
        // isLocal value MessageBubble is given.
        val bubbleTextColor = if (isLocal) {
            MaterialTheme.branding.chatFeed.sentBubbleText
        } else {
            MaterialTheme.branding.chatFeed.receivedBubbleText
        }
        AutoLinkText(
            text = text,
            color = bubbleTextColor,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun TextBubbleOutboundPreview() = SMITheme {
    TextEntry(true, true, "Hello World")
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun TextBubbleInboundPreview() = SMITheme {
    TextEntry(false, false, "Hello World")
}
