/*
 * Renders automated chat-feed entries, such as static text, web-view links, participant changes
 * and routing results, inside a full-width tappable row, and reads their text aloud through
 * accessibility services. AutomatedEntryContainer builds the row and hands it to RenderEntryType
 * as the container lambda. RenderEntryType chooses the content by payload type and places each
 * piece inside that row. A tap on any row goes to entryClickAction, which opens a URL only for
 * web-view static content. The previews render sample message and participant-change entries
 * inside SMITheme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.extensions.messageContent
import com.salesforce.android.smi.ui.internal.common.domain.extensions.text
import com.salesforce.android.smi.ui.internal.common.domain.extensions.roleType
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.ParticipantChangedEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.SystemMessageRoutingResultEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.SystemMessageTextEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.SystemMessageWebViewEntry
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import kotlin.collections.listOf
import kotlin.text.isBlank

/**
 * openToEntryId picks the entry to highlight. openUrl receives the string form of a web view's
 * formatted URL when its row is tapped.
 */
@Composable
internal fun AutomatedEntryContainer(
    entry: InternalChatFeedEntry.AutomatedEntryModel,
    openToEntryId: String?,
    openUrl: (String) -> Unit,
) {
    val view = LocalView.current
    // The safe cast leaves accessibilityText null when the entry is not a ConversationEntry, so
    // nothing is announced in that case.
    val accessibilityText = (entry as? ConversationEntry)?.text
    // Keyed on the text value, so the announcement fires on first composition and again only when
    // that value changes, not on every recomposition.
    LaunchedEffect(accessibilityText) {
        accessibilityText?.let {
            view.announceForAccessibility(it.primaryText)
        }
    }

    // Highlight is true only when the ids are equal; for example, openToEntryId "message-id"
    // highlights only the entry whose entryId is "message-id".
    RenderEntryType(
        entry,
        openToEntryId == entry.entryId,
    ) {
        // This trailing lambda is the container, so every piece of content RenderEntryType emits
        // gets its own padded, clickable Row.
        Row(
            modifier = Modifier
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                    // The click is attached whatever the payload is, but entryClickAction only
                    // acts for web-view content.
                    entryClickAction(entry, openUrl)
                }.fillMaxWidth()
                .padding(vertical = SMIDimens.Padding.dp8),
            horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Content composable supplied by RenderEntryType for this row.
            it()
        }
    }
}

/**
 * Preview of a plain text static-content message.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun AutomatedEntryContainerPreview() {
    SMITheme {
        AutomatedEntryContainer(
            InternalChatFeedEntry.AutomatedEntryModel(
                PreviewTestData.payloadEntry(
                    isContinuous = true,
                    payload = EntryPayload.MessagePayload(
                        "subject-text",
                        Message.StaticContentMessage(id = "subject-text", content = StaticContentFormat.TextFormat("subject-text")),
                    ),
                ),
            ),
            "message-id",
        ) {
        }
    }
}

/**
 * Preview of a single participant being added.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun AutomatedEntryContainerParticipantChangedPreview() {
    SMITheme {
        AutomatedEntryContainer(
            InternalChatFeedEntry.AutomatedEntryModel(
                PreviewTestData.payloadEntry(
                    isContinuous = true,
                    payload = EntryPayload.ParticipantChangedPayload(
                        "id",
                        listOf(
                            ParticipantChangedEntry(
                                participant = CoreParticipant("subject", false, null, "Agent"),
                                operation = ParticipantChangedOperation.Add,
                                displayName = "agent name",
                            ),
                        ),
                    ),
                ),
            ),
            null,
        ) {
        }
    }
}

/**
 * The "Router" change has an empty displayName, so RenderEntryType filters it out and only three
 * rows appear.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun AutomatedEntryContainerParticipantChangedMultiPreview() {
    SMITheme {
        AutomatedEntryContainer(
            InternalChatFeedEntry.AutomatedEntryModel(
                PreviewTestData.payloadEntry(
                    isContinuous = true,
                    payload = EntryPayload.ParticipantChangedPayload(
                        "id",
                        listOf(
                            ParticipantChangedEntry(
                                participant = CoreParticipant("subject", false, null, "Agent"),
                                operation = ParticipantChangedOperation.Remove,
                                displayName = "agent name",
                            ),
                            ParticipantChangedEntry(
                                participant = CoreParticipant("subject", false, null, "Agent"),
                                operation = ParticipantChangedOperation.Add,
                                displayName = "agent2 name",
                            ),
                            ParticipantChangedEntry(
                                participant = CoreParticipant("subject", false, null, "Router"),
                                operation = ParticipantChangedOperation.Add,
                                displayName = "",
                            ),
                            ParticipantChangedEntry(
                                participant = CoreParticipant("subject", false, null, "Foo"),
                                operation = ParticipantChangedOperation.Add,
                                displayName = "foo name",
                            ),
                        ),
                    ),
                ),
            ),
            null,
        ) {
        }
    }
}

/**
 * The default container ignores its content, so a call without a container shows nothing. Payload
 * types that no branch matches also render nothing.
 */
@Composable
private fun RenderEntryType(
    entry: InternalChatFeedEntry.AutomatedEntryModel,
    highlight: Boolean = false,
    container: @Composable (@Composable () -> Unit) -> Unit = {},
) {
    when (val payload = entry.payload) {
        is EntryPayload.MessagePayload ->
            when (val staticContentFormat = entry.messageContent) {
                is StaticContentFormat.TextFormat -> {
                    container {
                        SystemMessageTextEntry(staticContentFormat.text)
                    }
                }
                is StaticContentFormat.WebViewFormat -> {
                    container {
                        // Only the web-view entry receives the highlight flag; the other entry
                        // types ignore it.
                        SystemMessageWebViewEntry(
                            highlight,
                            staticContentFormat.title.title,
                            staticContentFormat.formattedUrl,
                        )
                    }
                }
                else -> {
                }
            }
        is EntryPayload.UnknownEntryPayload -> {
            // Unknown payloads still emit an empty container, so they take up a padded, clickable
            // row with no content.
            container { }
        }
        is EntryPayload.ParticipantChangedPayload -> {
            // Drops changes whose displayName is empty or whitespace only, such as "" or "  ".
            val entries = payload.entries.filterNot { it.displayName.isBlank() }
            // When every change is blank, nothing is emitted at all, not even an empty Column.
            if (entries.isNotEmpty()) {
                Column {
                    entries.forEach {
                        // Each remaining change gets its own row, and all of them share the parent
                        // entry's timestamp.
                        container {
                            ParticipantChangedEntry(
                                entry.timestamp,
                                it.displayName,
                                it.participant.roleType,
                                it.operation,
                            )
                        }
                    }
                }
            }
        }
        is EntryPayload.RoutingResultPayload -> {
            // When the entry has no text, the routing result renders nothing.
            entry.text?.let {
                container {
                    SystemMessageRoutingResultEntry(it, payload.failureType)
                }
            }
        }

        else -> {}
    }
}

/**
 * Handles row taps. Only a message payload whose static content is a web-view format with a
 * non-null formatted URL triggers openUrl; every other case does nothing.
 */
private fun entryClickAction(
    entry: InternalChatFeedEntry.AutomatedEntryModel,
    openUrl: (String) -> Unit,
) {
    (entry.payload as? EntryPayload.MessagePayload)?.also {
        // The content is read through the entry's messageContent extension; the payload checked
        // above only gates entry into this block.
        when (val staticContentFormat = entry.messageContent) {
            is StaticContentFormat.WebViewFormat -> {
                // A null formattedUrl makes the tap a no-op; otherwise the URL's toString() is
                // what openUrl receives.
                staticContentFormat.formattedUrl?.let {
                    openUrl(it.toString())
                }
            }
            else -> {
            }
        }
    }
}
