/*
 * Shows a chat-feed bubble with a fixed localized placeholder message and an error icon. The
 * string is read once and used both as the visible text and as the icon's accessibility
 * description. isLocal is passed straight to MessageBubble and also picks the text color. Two
 * previews render the entry inside SMITheme, one for each value of isLocal.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * Composes how an unknown message will be seen to users of the SDK.
 * [isLocal] is `true` for outgoing messages and `false` for incoming messages to the local client.
 */
@Composable
internal fun UnknownEntry(
    isLocal: Boolean,
) {
    // Reading the string once keeps the icon's content description and the visible text identical,
    // so a screen reader announces the same wording that is shown.
    val text = stringResource(id = R.string.smi_unknown_entry_message)
    MessageBubble(
        isLocal = isLocal,
        leadingContent = {
            Box(
                modifier = Modifier
                    .background(MaterialTheme.branding.chatFeed.unknownEntryErrorIconBackground)
                    .fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // The Box behind the icon fills whatever space MessageBubble gives leadingContent.
                // The 12 dp padding therefore sets the band of branded background around the icon.
                Icon(
                    painter = MaterialTheme.icons.error,
                    contentDescription = text,
                    modifier = Modifier.padding(SMIDimens.Padding.dp12),
                    tint = MaterialTheme.branding.common.iconError.tintable(MaterialTheme.icons.error),
                )
            }
        },
        content = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A local, outgoing entry (isLocal true) takes the sent-bubble text color, and an
                // incoming one takes the received color. This matches the isLocal value given to
                // MessageBubble.
                val textColor = if (isLocal) {
                    MaterialTheme.branding.chatFeed.sentBubbleText
                } else {
                    MaterialTheme.branding.chatFeed.receivedBubbleText
                }
                Text(text = text, color = textColor)
            }
        },
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun UnknownEntryInboundPreview() {
    SMITheme {
        // This preview shows the incoming case (isLocal false).
        UnknownEntry(isLocal = false)
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun UnknownEntryOutboundPreview() {
    SMITheme {
        // This preview shows the outgoing case (isLocal true).
        UnknownEntry(isLocal = true)
    }
}
