/*
 * Renders one composed chat feed entry with its avatar, bubble, footer and any buttons under it.
 * ConversationEntryContainer announces the entry's text for accessibility and decides whether a
 * failed outbound entry can be retried through a confirmation dialog. It then hands the bubble to
 * GroupingEntryContainer, which stacks the main content above sub-content. The private
 * ComposedMessageContainer adds the long-press copy menu and tap handling (retry, or else
 * entryClickAction), then passes the layout to the internal overload. RenderPayloadType picks the
 * composable for each payload and message format, while RenderPayloadTypeSubContent draws only
 * quick-reply buttons below the bubble.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.internal.util.safeToURI
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.component.ChatFeedAlertDialog
import com.salesforce.android.smi.ui.internal.common.component.ParticipantAvatar
import com.salesforce.android.smi.ui.internal.common.domain.extensions.displayName
import com.salesforce.android.smi.ui.internal.common.domain.extensions.messageContent
import com.salesforce.android.smi.ui.internal.common.domain.extensions.roleType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.text
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.InboundFooter
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.OutboundFooter
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.AttachmentEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.CarouselEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.FormMessageEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.FormResponseEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.ListPickerEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.QuickRepliesEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.RichLinkEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.TextEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.UnknownEntry
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme

/**
 * highlight is true only when openToEntryId equals this entry's id, and it reaches the payload
 * composable through RenderPayloadType. onRetry receives this entry only after the user confirms
 * in the dialog.
 */
@Composable
internal fun ConversationEntryContainer(
    entry: InternalChatFeedEntry.ComposedEntryModel,
    openToEntryId: String?,
    onRetry: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    onNavigate: (ChatFeedDestination) -> Unit,
    onSelection: (OptionItem) -> Unit,
    openUrl: (String) -> Unit
) {
    val view = LocalView.current
    val accessibilityText = entry.text
    // Announce the entry text whenever it changes
    LaunchedEffect(accessibilityText) {
        // The effect is keyed on accessibilityText, so it reruns only when that value changes and
        // ordinary recompositions do not repeat the announcement; a null text announces nothing.
        accessibilityText?.let { view.announceForAccessibility(it.primaryText) }
    }

    // Dialog visibility lives in remembered state, so it survives recomposition; both buttons
    // reset it, and confirm calls onRetry before closing.
    var openAlertDialog by remember { mutableStateOf(false) }
    val highlight = openToEntryId == entry.entryId
    if (openAlertDialog) {
        ChatFeedAlertDialog(
            title = R.string.smi_alert_title_failed,
            text = R.string.smi_alert_message_failed,
            onDismiss = {
                openAlertDialog = false
            },
            onConfirm = {
                onRetry(entry)
                openAlertDialog = false
            },
            dismissText = R.string.smi_action_cancel,
            confirmText = R.string.smi_alert_action_retry
        )
    }

    // A handler exists only for an outbound entry in Error status whose error is not an
    // ExpectationFailedError; every other entry gets null. For example, an inbound entry in Error
    // status gets null, so tapping it falls through to entryClickAction.
    val onRetryHandler: (() -> Unit)? = entry.takeIf {
        entry.isOutboundEntry && entry.status == ConversationEntryStatus.Error && entry.error !is NetworkError.ExpectationFailedError
    }?.let {
        // The handler only sets the flag that opens the dialog, so retrying always needs the
        // user's confirmation first.
        remember { { openAlertDialog = true } }
    }

    GroupingEntryContainer(
        entry = entry,
        content = {
            ComposedMessageContainer(
                entry = entry,
                onRetry = onRetryHandler,
                onNavigate = onNavigate,
                openUrl = openUrl
            ) {
                // The payload composable is the trailing content lambda, so it sits in the row
                // beside the avatar rather than under the footer.
                RenderPayloadType(entry, highlight, onSelection)
            }
        },
        subContent = {
            RenderPayloadTypeSubContent(entry, onSelection)
        }
    )
}

/**
 * showFooter defaults to isLastInGroup, so only the last entry of a group shows the inbound avatar
 * and full footer. A long press opens the copy menu, and a tap runs onRetry when present or
 * entryClickAction otherwise. indication = null means no ripple is drawn on press.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ComposedMessageContainer(
    modifier: Modifier = Modifier,
    entry: InternalChatFeedEntry.ComposedEntryModel,
    onRetry: (() -> Unit)?,
    onNavigate: (ChatFeedDestination) -> Unit,
    openUrl: (String) -> Unit,
    showFooter: Boolean = entry.isLastInGroup,
    isOutboundEntry: Boolean = entry.isOutboundEntry,
    content: @Composable () -> Unit
) {
    var isExpanded by remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }

    // Outbound entries get a fixed label; inbound ones format the sender's display name into
    // theirs, using an empty string when the name is null.
    val accessibilityText: String = when (entry.isOutboundEntry) {
        true -> stringResource(R.string.smi_local_message_identifier_accessibility)
        false -> stringResource(R.string.smi_message_received_event_accessibility, entry.displayName.orEmpty())
    }
    // A null copyPayload makes MessageBubbleContextualMenu draw nothing, so entries without text
    // have no long-press menu.
    val copyPayload: String? = entry.text?.primaryText

    // This call goes to the internal overload, which takes avatar and footer slots instead of an
    // entry.
    ComposedMessageContainer(
        modifier = modifier
            .semantics(mergeDescendants = false) { contentDescription = accessibilityText }
            .combinedClickable(
                onLongClick = {
                    isExpanded = true
                },
                interactionSource = interactionSource,
                indication = null,
                onClick = onRetry ?: {
                    // This branch runs only when onRetry is null, so a retryable failed message
                    // never triggers navigation or URL opening on tap.
                    entryClickAction(
                        entry = entry,
                        onNavigate = onNavigate,
                        openUrl = openUrl
                    )
                }
            ),
        isOutboundEntry = isOutboundEntry,
        avatar = {
            ParticipantAvatar(
                name = entry.displayName.orEmpty(),
                roleType = entry.sender.roleType,
                isVisible = !isOutboundEntry && showFooter
            )
        },
        footer = { FooterContainer(entry, showFooter) },
        content = content
    )

    // The menu is a sibling placed after the bubble, and isExpanded is owned here, so onDismiss
    // must reset it for the menu to close.
    MessageBubbleContextualMenu(
        isOutboundEntry = isOutboundEntry,
        isExpanded = isExpanded,
        onCopy = copyPayload,
        onDismiss = { isExpanded = false },
    )
}

/**
 * Pure layout: a full-width column holds a row (avatar, then content, bottom-aligned with 8dp
 * spacing), with the footer below the row.
 */
@Composable
internal fun ComposedMessageContainer(
    modifier: Modifier = Modifier,
    isOutboundEntry: Boolean,
    avatar: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
            verticalAlignment = Alignment.Bottom
        ) {
            // The avatar slot is never composed for outbound entries, so their content starts at
            // the row's leading edge.
            if (isOutboundEntry.not()) {
                avatar()
            }

            content()
        }

        footer()
    }
}

/**
 * Draws nothing when onCopy is null. Otherwise it shows a one-item dropdown, placed at the end for
 * outbound entries and at the start for inbound ones, whose item copies the text to the clipboard.
 */
@Composable
private fun MessageBubbleContextualMenu(
    isOutboundEntry: Boolean,
    isExpanded: Boolean,
    onCopy: String?,
    onDismiss: () -> Unit
) {
    onCopy?.let { copyPayload ->
        val clipboard = LocalClipboardManager.current
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = if (isOutboundEntry) Arrangement.End else Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The Box is the anchor the DropdownMenu opens from, and the surrounding Row's
            // arrangement decides which side that anchor is on.
            Box(contentAlignment = Alignment.TopStart) {
                DropdownMenu(
                    expanded = isExpanded,
                    onDismissRequest = onDismiss,
                    modifier = Modifier.padding(all = SMIDimens.zero)
                ) {
                    // After copying, the item calls onDismiss so the caller clears isExpanded;
                    // without it the menu would stay open.
                    DropdownMenuItem(
                        text = { Text(stringResource(id = R.string.smi_contextual_menu_action_copy)) },
                        onClick = { clipboard.setText(AnnotatedString(copyPayload)); onDismiss() }
                    )
                }
            }
        }
    }
}

/**
 * The 4dp top padding applies only when showFooter is true. Outbound entries get a footer built
 * from status, timestamp and error, and inbound entries one built from the sender name and
 * timestamp; both still receive showFooter.
 */
@Composable
private fun FooterContainer(
    entry: InternalChatFeedEntry.ComposedEntryModel,
    showFooter: Boolean,
) {
    Box(
        modifier = Modifier.run {
            if (showFooter) {
                padding(top = SMIDimens.Padding.dp4)
            } else {
                // Returns the receiver unchanged, so a grouped entry's footer adds no vertical
                // space.
                this
            }
        },
        contentAlignment = Alignment.TopStart
    ) {
        if (entry.isOutboundEntry) {
            OutboundFooter(
                status = entry.status,
                timestamp = entry.timestamp,
                error = entry.error,
                showFooter = showFooter
            )
        } else {
            InboundFooter(
                name = entry.displayName.orEmpty(),
                timestamp = entry.timestamp,
                showFooter = showFooter
            )
        }
    }
}

/**
 * Message payloads dispatch on entry.messageContent, routing payloads draw nothing, and unknown or
 * unmatched payloads fall back to UnknownEntry.
 */
@Composable
internal fun RenderPayloadType(
    entry: InternalChatFeedEntry.ComposedEntryModel,
    highlight: Boolean,
    onSelection: (OptionItem) -> Unit,
) {
    // Some cases pass payload.reply down: form inputs are enabled only for inbound entries with no
    // reply, and a rich link gets a null URL when safeToURI returns null. For a selection
    // response, an empty selectedOptions list draws nothing because firstOrNull gives null, and
    // with several selections only the first title is shown.
    when (val payload = entry.payload) {
        is EntryPayload.MessagePayload -> when (val content = entry.messageContent) {
            is StaticContentFormat.RichLinkFormat -> RichLinkEntry(
                isLocal = entry.isOutboundEntry,
                highlight = highlight,
                title = content.linkItem.titleItem.title,
                url = content.linkItem.url.safeToURI()?.toURL(),
                image = content.image.file
            )

            is StaticContentFormat.TextFormat -> TextEntry(
                isLocal = entry.isOutboundEntry,
                highlight = highlight,
                text = content.text
            )

            is ChoicesFormat.CarouselFormat -> CarouselEntry(
                carousel = content,
                reply = payload.reply,
                onSelection = onSelection
            )

            is ChoicesFormat.DisplayableOptionsFormat -> ListPickerEntry(
                highlight = highlight,
                title = content.text,
                optionItems = content.optionItems,
                reply = payload.reply,
                onSelection = onSelection,
                traversalIndex = entry.timestamp
            )

            is ChoicesFormat.QuickRepliesFormat -> {
                // Quick replies draw only their prompt text here, always styled as not local;
                // RenderPayloadTypeSubContent draws their option buttons below the bubble.
                TextEntry(
                    isLocal = false,
                    highlight = highlight,
                    text = content.text
                )
            }

            is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> content.selectedOptions.firstOrNull()?.title?.let { title ->
                TextEntry(
                    isLocal = entry.isOutboundEntry,
                    highlight = highlight,
                    text = title
                )
            }

            is FormFormat.InputsFormat -> FormMessageEntry(
                highlight = highlight,
                title = content.message.title,
                isEnabled = !(entry.isOutboundEntry || payload.reply != null)
            )

            is FormResponseFormat.InputsFormResponseFormat -> FormResponseEntry(
                highlight = highlight,
                status = entry.status
            )
            is FormResponseFormat.ResultFormResponseFormat -> FormResponseEntry(
                highlight = highlight,
                formResult = content.result
            )

            is StaticContentFormat.AttachmentsFormat -> AttachmentEntry(
                isLocal = entry.isOutboundEntry,
                highlight = highlight,
                attachments = content.attachments,
                text = content.text,
            )

            else -> UnknownEntry(entry.isOutboundEntry)
        }

        is EntryPayload.RoutingResultPayload,
        is EntryPayload.RoutingWorkResultPayload -> {
            // no content for routing payloads
        }

        is EntryPayload.UnknownEntryPayload -> {
            // Explicitly unknown payloads use the same fallback as the else branch below.
            UnknownEntry(entry.isOutboundEntry)
        }

        else -> {
            // Any payload type not listed above also falls back to UnknownEntry rather than
            // rendering nothing.
            UnknownEntry(entry.isOutboundEntry)
        }
    }
}

/**
 * Adds bottom spacing only after the last entry of a group, so consecutive entries in a group sit
 * tight against each other.
 */
@Composable
private fun GroupingEntryContainer(
    entry: InternalChatFeedEntry.ComposedEntryModel,
    content: @Composable () -> Unit,
    subContent: @Composable () -> Unit
) {
    // Example: isLastInGroup true gives 8dp; false makes takeIf return null, and the elvis
    // operator yields zero.
    val groupedPadding: Dp = SMIDimens.Padding.dp8.takeIf { entry.isLastInGroup } ?: SMIDimens.zero

    Column(
        modifier = Modifier.padding(bottom = groupedPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()

        subContent()
    }
}

/**
 * Only quick replies have sub-content. Their buttons sit under the bubble, outside the clickable
 * ComposedMessageContainer, so the bubble's tap and long-press handlers do not cover them.
 */
@Composable
private fun RenderPayloadTypeSubContent(
    entry: InternalChatFeedEntry.ComposedEntryModel,
    onSelection: (OptionItem) -> Unit,
) {
    when (val payload = entry.payload) {
        is EntryPayload.MessagePayload -> when (val content = entry.messageContent) {
            is ChoicesFormat.QuickRepliesFormat -> {
                QuickRepliesEntry(
                    optionItems = content.optionItems,
                    message = payload.reply,
                    onSelection = onSelection
                )
            }

            else -> {
                //no-op
            }
        }

        else -> {
            // other types are rendered in [RenderPayloadType]
        }
    }
}

/**
 * A plain function run on tap when no retry handler exists. Tapping an inbound form with no reply
 * opens the form by entry id, attachments open the viewer, and rich links open their URL; all
 * other payloads and formats do nothing.
 */
private fun entryClickAction(
    entry: InternalChatFeedEntry.ComposedEntryModel,
    onNavigate: (ChatFeedDestination) -> Unit,
    openUrl: (String) -> Unit,
) {
    when (val payload = entry.payload) {
        is EntryPayload.MessagePayload -> when (val content = entry.messageContent) {
            is FormFormat.InputsFormat -> if (entry.isOutboundEntry.not() && payload.reply == null) {
                // Outbound forms and forms that already have a reply do not navigate, which
                // matches the isEnabled rule in RenderPayloadType.
                onNavigate(ChatFeedDestination.Form(entry.entryId))
            }

            is StaticContentFormat.AttachmentsFormat -> {
                // If the attachment list is empty, firstOrNull gives null, so the viewer
                // destination is built with a null id.
                onNavigate(ChatFeedDestination.AttachmentViewer(content.attachments.firstOrNull()?.id))
            }

            is StaticContentFormat.RichLinkFormat -> {
                // Nothing is opened when safeToURI returns null, so a malformed link makes the tap
                // a no-op.
                content.linkItem.url.safeToURI()?.let { uri ->
                    openUrl(uri.toString())
                }
            }

            else -> Unit
        }

        is EntryPayload.RoutingResultPayload -> Unit

        is EntryPayload.RoutingWorkResultPayload -> Unit

        is EntryPayload.UnknownEntryPayload -> Unit

        else -> Unit
    }
}

/**
 * Each preview wraps the container in SMITheme and passes no-op callbacks and a null
 * openToEntryId, so nothing is highlighted.
 */
@ExcludeFromJacocoGeneratedReport
@Suppress("unused")
@Preview(showBackground = true, name = "outbound")
@Composable
private fun ConversationEntryContainerOutboundPreview() = SMITheme {
    // The outbound sample comes from a local message entry, and its grouping flag is left as the
    // model sets it.
    val entry = InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.messageEntry(isLocal = true))
    ConversationEntryContainer(
        entry = entry,
        openToEntryId = null,
        onRetry = {},
        onNavigate = {},
        onSelection = {},
        openUrl = {}
    )
}

@ExcludeFromJacocoGeneratedReport
@Suppress("unused")
@Preview(showBackground = true, name = "outbound grouped")
@Composable
private fun ConversationEntryContainerOutboundGroupedPreview() = SMITheme {
    // Same as the outbound preview but with isLastInGroup false. This shows the layout of an
    // entry followed by another in its group.
    val entry = InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.messageEntry(isLocal = true))
    // Setting isLastInGroup to false after construction hides the footer details and the bottom
    // padding.
    entry.isLastInGroup = false
    ConversationEntryContainer(
        entry = entry,
        openToEntryId = null,
        onRetry = {},
        onNavigate = {},
        onSelection = {},
        openUrl = {}
    )
}

@ExcludeFromJacocoGeneratedReport
@Suppress("unused")
@Preview(showBackground = true, name = "inbound")
@Composable
private fun ConversationEntryContainerInboundPreview() = SMITheme {
    // The inbound sample uses the shared preview entry, so an avatar and inbound footer are drawn
    // when it ends its group.
    val entry = InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.entry)
    ConversationEntryContainer(
        entry = entry,
        openToEntryId = null,
        onRetry = {},
        onNavigate = {},
        onSelection = {},
        openUrl = {}
    )
}

@ExcludeFromJacocoGeneratedReport
@Suppress("unused")
@Preview(showBackground = true, name = "inbound grouped")
@Composable
private fun ConversationEntryContainerInboundGroupedPreview() = SMITheme {
    // Same as the inbound preview but with isLastInGroup false. This shows the layout of an
    // entry followed by another in its group.
    val entry = InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.entry)
    // As in the outbound grouped preview, clearing the flag hides the inbound avatar and footer
    // details and removes the group's bottom padding.
    entry.isLastInGroup = false
    ConversationEntryContainer(
        entry = entry,
        openToEntryId = null,
        onRetry = {},
        onNavigate = {},
        onSelection = {},
        openUrl = {}
    )
}
