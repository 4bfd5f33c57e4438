/*
 * Draws a routing-result system message in the chat feed, choosing its look from the routing
 * failure type and whether the string resource has secondary text. Failures and entries with
 * secondary text go to the shared system text entry, while a lone primary text becomes a centered
 * page-break separator. Two previews run test entries through the same path inside the theme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.SMIStringResource
import com.salesforce.android.smi.ui.internal.common.domain.extensions.text
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.PageBreak
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * A composable for a routing result conversation entry.
 *
 * @param resource the [SMIStringResource] to display
 * @param failureType the [RoutingFailureType] to be used for computing the appearance of [SystemMessageRoutingResultEntry]
 */
@Composable
internal fun SystemMessageRoutingResultEntry(
    resource: SMIStringResource?,
    failureType: RoutingFailureType,
) {
    // A null resource draws nothing at all, whatever the failure type.
    resource?.let {
        when (failureType) {
            // Failure outcomes show only the primary text, and any secondary text is dropped.
            RoutingFailureType.SubmissionError, RoutingFailureType.RoutingError, RoutingFailureType.Cancelled -> SystemMessageTextEntry(resource.primaryText)
            // Without secondary text the result is drawn as a separator; with it, both lines go to
            // the system text entry.
            RoutingFailureType.None, RoutingFailureType.Unknown -> if (resource.secondaryText == null) {
                TransferRequestedEntry(resource.primaryText)
            } else {
                SystemMessageTextEntry(resource.primaryText, resource.secondaryText)
            }
            else -> {}
        }
    }
}

@Composable
private fun TransferRequestedEntry(text: String) {
    // The text sits inside the page break so it reads as a divider between feed entries.
    PageBreak {
        // Copying the separator color with alpha 1.0 keeps its hue but makes the text fully
        // opaque, whatever alpha the branding color carries.
        Text(
            text,
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.branding.chatFeed.chatSeparator.copy(alpha = 1.0f)
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun SystemMessageRoutingResultEntryPreview() {
    val coreConversationEntry = PreviewTestData.routingResultEntry
    // The cast throws if the test entry's payload is not a routing result payload.
    val rpl = coreConversationEntry.payload as EntryPayload.RoutingResultPayload
    val failureType = rpl.failureType
    SMITheme {
        // The non-null assertion throws if the test entry has no text.
        SystemMessageRoutingResultEntry(coreConversationEntry.text!!, failureType)
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun SystemMessageRoutingResultTransferEntryPreview() {
    // This preview follows the same steps with the transfer test entry instead.
    val coreConversationEntry = PreviewTestData.routingResultTransferEntry
    val rpl = coreConversationEntry.payload as EntryPayload.RoutingResultPayload
    val failureType = rpl.failureType
    SMITheme {
        SystemMessageRoutingResultEntry(coreConversationEntry.text!!, failureType)
    }
}
