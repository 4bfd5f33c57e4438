/*
 * Shows the pre-chat receipt and date-break entries of the chat feed inside one shared row that is
 * full-width, centered and clickable. SyntheticEntryContainer passes a row-building lambda to
 * RenderEntryType. RenderEntryType chooses the content by entry type and calls that lambda only
 * for those two types; any other type is logged and draws nothing. Taps go through
 * entryClickAction, which navigates only for a pre-chat receipt.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.DateBreakEntry
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The SyntheticEntryContainer allows synthetic entry views to be displayed in the feed.
 *
 * Synthetic entries are content that exist in the in-memory feed to offer
 * additional context to the user.
 *
 * [entryClickAction] defines the expected click behavior for each possible Synthetic Entry.
 */
@Composable
internal fun SyntheticEntryContainer(
    entry: ChatFeedEntry,
    onNavigate: (ChatFeedDestination) -> Unit
) {
    RenderEntryType(entry) {
        // Remembering the interaction source keeps it the same across recompositions. With
        // indication set to null, a tap shows no visual feedback.
        val interactionSource = remember { MutableInteractionSource() }
        Row(
            modifier = Modifier
                .clickable(interactionSource = interactionSource, indication = null) {
                    // The click outcome is chosen per entry type inside entryClickAction, so a
                    // DateBreakModel row can be tapped but calls onNavigate with nothing.
                    entryClickAction(entry, onNavigate)
                }
                .fillMaxWidth()
                .padding(vertical = SMIDimens.Padding.dp8),
            horizontalArrangement = Arrangement.spacedBy(
                SMIDimens.Padding.dp8,
                Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // it is the content lambda handed over by RenderEntryType, for example the thanks Text
            // for a pre-chat receipt.
            it() // invoke any active renderer
        }
    }
}

private val logger = Logger.getLogger("SyntheticEntryContainer")

/**
 * Calls container at most once, with content chosen by entry type, so the row's layout and click
 * handling are written in one place.
 */
@Composable
private fun RenderEntryType(entry: ChatFeedEntry, container: @Composable (content: @Composable () -> Unit) -> Unit) {
    if (entry is ChatFeedEntry.PreChatReceiptModel) {
        container {
            Text(
                text = stringResource(R.string.smi_chat_feed_thanks_preform)
            )
        }
    } else if (entry is ChatFeedEntry.DateBreakModel) {
        container {
            DateBreakEntry(entry.timestamp)
        }
    } else {
        // No row is emitted for unsupported types, so they take no space in the feed and have no
        // click handler.
        logger.log(Level.INFO, "Can not render incompatible entry of type: ${entry.contentType}")
    }
}

internal fun entryClickAction(entry: ChatFeedEntry, onNavigate: (ChatFeedDestination) -> Unit) {
    if (entry is ChatFeedEntry.PreChatReceiptModel) {
        // Opens the pre-chat destination in SubmissionReceipt mode.
        onNavigate(ChatFeedDestination.PreChat(ChatFeedDestination.PreChat.PreChatMode.SubmissionReceipt))
    }
}

/**
 * Each preview wraps one supported entry in SMITheme and passes a navigation lambda that does
 * nothing.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun SyntheticPreChatPreview() {
    SMITheme {
        SyntheticEntryContainer(mockPreChatEntry()) {
        // empty navigation action
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun SyntheticDateBreakPreview() {
    SMITheme {
        SyntheticEntryContainer(mockDateBreakEntry()) {
            // empty navigation action
        }
    }
}

/** Plain entries for the previews above only: a fixed timestamp; the running app never uses them. */
@ExcludeFromJacocoGeneratedReport
private fun mockPreChatEntry(): ChatFeedEntry = ChatFeedEntry.PreChatReceiptModel(0L)

@ExcludeFromJacocoGeneratedReport
private fun mockDateBreakEntry(): ChatFeedEntry = ChatFeedEntry.DateBreakModel(0L)
