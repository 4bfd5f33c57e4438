/*
 * Renders a conversation entry that carries attachments as one column per attachment. Each file is
 * resolved to a content URI through the current Android context and drawn inside a message bubble
 * with no padding. When text is present, the text is shown below each bubble. The previews render
 * the entry with an image and a video sample, and with the image sample alone.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.getContentUri
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.SampleContent
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AttachmentRendering
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.defaultInboundColors
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme

/**
 * ConversationEntry of type `ContentMessage`
 *
 * @param isLocal is the User who sent entry the local user
 * @param highlight if this entry should be highlighted
 * @param attachments the content of this entry
 * @param text optional text shown below each attachment
 */
@Composable
fun AttachmentEntry(
    isLocal: Boolean,
    highlight: Boolean,
    attachments: List<FileAsset>,
    text: String?,
) {
    val context = LocalContext.current
    // Pairs each asset's MIME type with a content URI built from its file, keeping the input
    // order. An empty attachments list renders nothing at all.
    val attachmentsWithUri = attachments.map { it.mimeType to context.getContentUri(it.file) }
    // Each attachment gets its own column, so two attachments with non-empty text show that text
    // twice, once under each bubble.
    attachmentsWithUri.forEach {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Inbound colors are applied whatever isLocal is. Zero content padding lets the
            // attachment fill the bubble edge to edge.
            MessageBubble(
                isLocal = isLocal,
                colors = defaultInboundColors(),
                contentPadding = PaddingValues(SMIDimens.zero),
                highlight = highlight,
            ) {
                // sizeIn takes minWidth, minHeight, maxWidth and maxHeight in that order, so each
                // attachment is at least 128 by 64 dp and at most 256 by 256 dp.
                AttachmentRendering(
                    modifier = Modifier.sizeIn(
                        SMIDimens.Size.dp128,
                        SMIDimens.Size.dp64,
                        SMIDimens.Size.dp256,
                        SMIDimens.Size.dp256,
                    ),
                    attachment = it.second,
                )
            }

            // Null and empty text both skip the text bubble, so an entry with attachments alone
            // shows only the bubbles.
            if (!text.isNullOrEmpty()) {
                TextEntry(
                    isLocal = isLocal,
                    highlight = highlight,
                    text = text
                )
            }
        }
    }
}

/**
 * Previews an entry with two attachments, an image and a video, each followed by the same sample
 * text.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun AttachmentInboundPreview() {
    SMITheme {
        AttachmentEntry(
            isLocal = false,
            highlight = false,
            attachments = listOf(
                SampleContent.sampleImageAsset(LocalContext.current),
                SampleContent.sampleVideoAsset(LocalContext.current)
            ),
            text = stringResource(id = R.string.smi_sample_text_18)
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun AttachmentOutboundPreview() {
    SMITheme {
        AttachmentEntry(
            isLocal = false,
            highlight = false,
            attachments = listOf(
                SampleContent.sampleImageAsset(LocalContext.current),
            ),
            text = stringResource(id = R.string.smi_sample_text_18)
        )
    }
}
