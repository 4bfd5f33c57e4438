/*
 * Turns conversation entries into chat feed models and display text for the chat UI.
 * asChatFeedEntry sorts each entry by payload type and sender role into composed, automated or
 * ignored models. The composable text getter branches on the same payload types and hands off to
 * helpers for message, participant-change and routing-result text, returning null for ignored
 * payloads. rawText pulls a plain string out of each message format and is shared by messageText
 * and the public API. The composable getters resolve string resources, so they may only be read
 * during composition.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.message as conversationEntryMessage
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.ui.R as AppResources
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.DateUtils

import kotlin.NoWhenBranchMatchedException

/**
 * Any payload type not listed in these branches throws, so a new EntryPayload subtype needs a
 * branch here and in text.
 */
internal val ConversationEntry.asChatFeedEntry: ChatFeedEntry
    get() {
        // Unknown payloads are routed like messages, so they render as a bubble or an automated
        // row; text gives them a fixed unknown-entry string.
        return if (payload is EntryPayload.MessagePayload || payload is EntryPayload.UnknownEntryPayload) {
            // The when has no else, so every role type must be covered for it to compile.
            when (sender.roleType) {
                ParticipantRoleType.Agent,
                ParticipantRoleType.Chatbot,
                ParticipantRoleType.EndUser,
                -> InternalChatFeedEntry.ComposedEntryModel(this)
                // System-sent messages are shown as automated rows, not as composed bubbles.
                ParticipantRoleType.System -> InternalChatFeedEntry.AutomatedEntryModel(this)
            }
        } else if (payload is EntryPayload.ParticipantChangedPayload) {
            InternalChatFeedEntry.AutomatedEntryModel(this)
        } else if (payload is EntryPayload.RoutingResultPayload) {
            InternalChatFeedEntry.AutomatedEntryModel(this)
        } else if (payload is EntryPayload.AcknowledgeDeliveryPayload ||
            payload is EntryPayload.AcknowledgeReadPayload ||
            payload is EntryPayload.RoutingWorkResultPayload ||
            payload is EntryPayload.TypingIndicatorPayload ||
            payload is EntryPayload.TypingStartedIndicatorPayload ||
            payload is EntryPayload.TypingStoppedIndicatorPayload
        ) {
            // Receipts, routing work results and typing signals are kept out of the feed as
            // ignored entries.
            InternalChatFeedEntry.IgnoredEntryModel(this)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

/**
 * Falls back to the sender's role, then to its subject, when senderDisplayName is blank; for
 * example, a display name of "  " with a null role gives the subject.
 */
internal val ConversationEntry.displayName: String?
    get() = if (senderDisplayName.isBlank()) sender.role ?: sender.subject else senderDisplayName

internal val ConversationEntry.message: Message?
    get() = conversationEntryMessage

internal val ConversationEntry.messageContent: MessageFormat?
    get() = conversationEntryMessage?.content

/**
 * The reified cast returns null when the message has no content or its content is a different
 * format.
 */
internal inline fun <reified T : MessageFormat> ConversationEntry.messageContent(): T? = this.messageContent as? T

/**
 * Text of a message payload; form responses are shown as a status string instead of their content.
 */
private val ConversationEntry.messageText: SMIStringResource?
    @Composable get() {
        // Yields null when the payload is not a message or rawText is null or blank.
        return (payload as? EntryPayload.MessagePayload)?.abstractMessage?.content
            ?.let { content ->
                val text = when (content) {
                    is StaticContentFormat.AttachmentsFormat,
                    is StaticContentFormat.TextFormat,
                    is ChoicesFormat.DisplayableOptionsFormat,
                    is ChoicesFormat.QuickRepliesFormat,
                    is ChoicesResponseFormat.ChoicesResponseSelectionsFormat,
                    is FormFormat.InputsFormat,
                    is StaticContentFormat.WebViewFormat,
                    is StaticContentFormat.RichLinkFormat,
                    is ChoicesFormat.CarouselFormat,
                    -> rawText
                    is FormResponseFormat.InputsFormResponseFormat -> {
                        // A pending form response shows the error string only when its status is
                        // Error; every other status shows the submitting string.
                        when (status) {
                            ConversationEntryStatus.Error -> stringResource(id = AppResources.string.smi_form_message_result_error)
                            else -> stringResource(id = AppResources.string.smi_form_message_result_submitting)
                        }
                    }
                    is FormResponseFormat.ResultFormResponseFormat -> {
                        // The form result decides between the error and success strings; the
                        // form's own fields are never shown.
                        when (content.result) {
                            is FormResult.FormErrorResult -> stringResource(id = AppResources.string.smi_form_message_result_error)
                            is FormResult.FormRecordsResult -> stringResource(id = AppResources.string.smi_form_message_result_success)
                        }
                    }
                }
                text
            }?.let { SMIStringResource(it) }
    }

/**
 * Rebuilds the sender as a CoreParticipant from its own fields plus the entry's senderDisplayName,
 * and keeps the sender's original values otherwise.
 */
internal val ConversationEntry.senderWithDisplayName: Participant
    get() = CoreParticipant(
        sender.subject,
        sender.isLocal,
        sender.app,
        sender.role,
        sender.context,
        senderDisplayName,
        sender.clientMenu,
    )

/**
 * Casts the model to ConversationEntry and uses the same text rules.
 */
internal val ChatFeedEntry.ConversationEntryModel.text: SMIStringResource?
    @Composable get() = (this as ConversationEntry).text

/**
 * Branches on the same payload types as asChatFeedEntry; ignored payloads give null and any other
 * type throws.
 */
internal val ConversationEntry.text: SMIStringResource?
    @Composable get() = when {
        payload is EntryPayload.MessagePayload -> messageText
        payload is EntryPayload.ParticipantChangedPayload -> participantChangedText
        payload is EntryPayload.RoutingResultPayload -> routingResultText
        // Unknown payloads always get the fixed unknown-entry string, whatever they contain.
        payload is EntryPayload.UnknownEntryPayload -> SMIStringResource(stringResource(id = AppResources.string.smi_unknown_entry_message))
        payload is EntryPayload.AcknowledgeDeliveryPayload ||
            payload is EntryPayload.AcknowledgeReadPayload ||
            payload is EntryPayload.RoutingWorkResultPayload ||
            payload is EntryPayload.TypingIndicatorPayload ||
            payload is EntryPayload.TypingStartedIndicatorPayload ||
            payload is EntryPayload.TypingStoppedIndicatorPayload -> null
        else -> throw NoWhenBranchMatchedException()
    }

private val ConversationEntry.participantChangedText: SMIStringResource?
    @Composable get() {
        // Only the first participant change is used; an empty entries list gives null.
        return (payload as? EntryPayload.ParticipantChangedPayload)?.entries?.firstOrNull()?.let {
            // Any operation other than Add uses the left string, with the participant's
            // displayName as its argument.
            when (it.operation) {
                ParticipantChangedOperation.Add -> stringResource(id = AppResources.string.smi_participant_changed_joined, it.displayName)
                else -> stringResource(id = AppResources.string.smi_participant_changed_left, it.displayName)
            }
        }?.let {
            SMIStringResource(it)
        }
    }

/**
 * Text per message format: an attachment message without text uses its first attachment's name,
 * and a carousel or a choice response uses its first item's title. Empty lists, form responses and
 * blank strings all give null.
 */
internal val ConversationEntry.rawText: String?
    get() = (payload as? EntryPayload.MessagePayload)?.abstractMessage?.content
        ?.let { content ->
            when (content) {
                is StaticContentFormat.AttachmentsFormat ->
                    content.text ?: content.attachments.firstOrNull()?.name
                is StaticContentFormat.TextFormat -> content.text
                is ChoicesFormat.CarouselFormat -> content.items.firstOrNull()?.titleItem?.title
                is ChoicesFormat.DisplayableOptionsFormat -> content.text
                is ChoicesFormat.QuickRepliesFormat -> content.text
                is ChoicesResponseFormat.ChoicesResponseSelectionsFormat ->
                    content.selectedOptions.firstOrNull()?.title
                is FormFormat.InputsFormat -> content.message.title
                is StaticContentFormat.WebViewFormat -> content.title.title
                is StaticContentFormat.RichLinkFormat -> content.linkItem.titleItem.title
                is FormResponseFormat.InputsFormResponseFormat,
                is FormResponseFormat.ResultFormResponseFormat,
                -> null
            }
        }
        ?.takeIf { it.isNotBlank() }

/**
 * Returns null for any payload that is not a routing result.
 */
private val ConversationEntry.routingResultText: SMIStringResource?
    @Composable get() {
        val routingResultPayload = payload as? EntryPayload.RoutingResultPayload ?: return null
        val routingType = routingResultPayload.routingType
        val failureType = routingResultPayload.failureType
        val failureReason = routingResultPayload.failureReason
        val isEwtAvailable = routingResultPayload.isEwtAvailable
        val estimatedWaitTime = routingResultPayload.estimatedWaitTime

        // For failures, a non-empty failureReason is shown as is; an empty one falls back to the
        // generic routing failure string.
        return when (failureType) {
            RoutingFailureType.SubmissionError,
            RoutingFailureType.RoutingError,
            RoutingFailureType.Cancelled,
            -> failureReason.takeIf(String::isNotEmpty)?.let { SMIStringResource(it) } ?: SMIStringResource(
                stringResource(id = AppResources.string.smi_routing_failure_event_text),
            )
            // No failure (or an unknown one) leads to text chosen by routing type.
            RoutingFailureType.None,
            RoutingFailureType.Unknown,
            -> when (routingType) {
                // An initial routing is shown only when wait-time text exists; with no estimate
                // the whole entry text is null.
                RoutingType.Initial ->
                    estimatedWaitTimeText(
                        isEwtAvailable,
                        estimatedWaitTime.estimatedWaitTimeInSeconds,
                    )?.let {
                        SMIStringResource(
                            stringResource(id = AppResources.string.smi_routing_initial_agent),
                            it,
                        )
                    }
                // A transfer always gives text built from its timestamp; the wait-time text is
                // passed as a second value and may be null.
                RoutingType.Transfer ->
                    SMIStringResource(
                        stringResource(id = AppResources.string.smi_transfer_requested_event_text, DateUtils.timestampToTimeFormat(timestamp)),
                        estimatedWaitTimeText(
                            isEwtAvailable,
                            estimatedWaitTime.estimatedWaitTimeInSeconds,
                        ),
                    )
                // Conference and unknown routing types show no text.
                RoutingType.Conference,
                RoutingType.Unknown,
                -> null
            }
        }
    }

/**
 * Gives null unless an estimate is available and the seconds value is non-null.
 */
@Composable
private fun estimatedWaitTimeText(isEwtAvailable: Boolean, estimatedWaitTimeInSeconds: Int?): String? {
    val waitTimeText = if (isEwtAvailable && estimatedWaitTimeInSeconds != null) {
        // The bound is inclusive: 60 seconds uses the short string, while 61 uses the minutes
        // string, which is built from DateUtils.secondsToMinutes(61).
        if (estimatedWaitTimeInSeconds <= 60) {
            stringResource(id = AppResources.string.smi_routing_wait_resolved_short)
        } else {
            stringResource(id = AppResources.string.smi_routing_wait_resolved_minutes, DateUtils.secondsToMinutes(estimatedWaitTimeInSeconds).toString())
        }
    } else {
        null
    }
    return waitTimeText
}
