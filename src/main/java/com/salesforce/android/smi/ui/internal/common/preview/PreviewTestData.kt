/*
 * Builds the sample participants, conversation entries, paging flow, form input and pre-chat
 * fields that preview composables render. Each entry is a PreviewEntry that wraps a payload and a
 * sender. Entry properties are getters, so every read builds new objects. messageEntry picks its
 * sender by isLocal, routing entries go through payloadEntry with the first participant, and
 * typingEntry uses the participant passed in. Every entry shares one conversation id and one
 * timestamp, reports status Sent and carries no error.
 */
package com.salesforce.android.smi.ui.internal.common.preview

import androidx.paging.PagingData
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.InternalChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import java.util.UUID

/**
 * Plain values for the @Preview functions of the chat screens: short neutral texts, fixed ids and
 * timestamps. Only the previews use it; the running app never reads it.
 */
@ExcludeFromJacocoGeneratedReport
internal object PreviewTestData {
    /**
     * Used as the timestamp of every PreviewEntry and of every typing payload, so previews render
     * the same way each time.
     */
    private const val TIMESTAMP = 0L
    /**
     * A fixed id that every PreviewEntry returns through its conversationId getter.
     */
    private val conversationId = UUID(0L, 0L)

    /**
     * The text of every message that messageEntry builds.
     */
    val longText: String = "Message"

    /**
     * Order matters: payloadEntry takes first(), the agent, as its sender. messageEntry looks a
     * participant up by isLocal, so the list needs one local and one remote participant, or first
     * throws NoSuchElementException.
     */
    val participants: List<Participant> = listOf(
        CoreParticipant(subject = "agent", isLocal = false, role = "Agent", displayName = "Agent"),
        CoreParticipant(subject = "user", isLocal = true, role = "EndUser", displayName = "User"),
    )

    /**
     * An inbound message from the agent, built again on each read.
     */
    val entry: ConversationEntry get() = messageEntry(isLocal = false)

    /**
     * Two rows: the agent's inbound message with id "inbound", then the user's outbound message
     * with id "outbound".
     */
    val entryList: List<ConversationEntry> get() = listOf(messageEntry(isLocal = false), messageEntry(isLocal = true))

    /**
     * flowOf emits a single PagingData and completes. Every row is a ComposedEntryModel, with no
     * date breaks or other separators between rows.
     */
    val entriesPagingDataFlow: Flow<PagingData<ChatFeedEntry>>
        get() = flowOf(PagingData.from(entryList.map { InternalChatFeedEntry.ComposedEntryModel(it) }))

    /** Entries whose casts the previews make are plain text messages here; such previews show nothing. */
    val formEntry: ConversationEntry get() = entry
    val carouselEntry: ConversationEntry get() = entry

    /**
     * Both routing entries come from routingEntry and differ only in their RoutingType.
     */
    val routingResultEntry: ConversationEntry get() = routingEntry(RoutingType.Initial)
    val routingResultTransferEntry: ConversationEntry get() = routingEntry(RoutingType.Transfer)

    val input: Input.TextInput get() = Input.TextInput("input", TitleItem.DefaultTitleItem("Input"))

    /**
     * A Text-type pre-chat field, whose arguments are passed by position in InternalPreChatField's
     * constructor order.
     */
    val preChatField: PreChatField
        get() = InternalPreChatField("field", 0, PreChatLabels("Field"), PreChatFieldType.Text, false, 0)

    /**
     * Has the same shape as preChatField, but is typed ChoiceList and takes one more trailing
     * argument.
     */
    val choiceListField: ChoiceListField
        get() = InternalChoiceListField("choiceList", 0, PreChatLabels("Choice"), PreChatFieldType.ChoiceList, false, 0, "choiceList")

    val termsAndConditionsField: TermsAndConditions get() = TermsAndConditions(true, true, "Terms")

    /**
     * Exposes the nested object, so previews can read markdown.tables through the property.
     */
    val markdown = Markdown

    object Markdown {
        /**
         * A two-column table with a header row, a delimiter row and one data row, joined by
         * newlines.
         */
        val tables: String = "| A | B |\n|---|---|\n| 1 | 2 |"
    }

    // The previews call both the properties above and these functions; the JVM names keep the
    // functions apart from the properties' getters of the same name.
    @JvmName("entryOf")
    fun getEntry(): ConversationEntry = entry

    @JvmName("participantsOf")
    fun getParticipants(): List<Participant> = participants

    @JvmName("entriesPagingDataFlowOf")
    fun getEntriesPagingDataFlow(): Flow<PagingData<ChatFeedEntry>> = entriesPagingDataFlow

    /**
     * isLocal decides both the id and the sender. For example, messageEntry(true) gets the id
     * "outbound" and the participant "User", and messageEntry(false) gets "inbound" and "Agent".
     * Two calls with the same flag give the same id.
     */
    fun messageEntry(isLocal: Boolean): ConversationEntry =
        PreviewEntry(
            identifier = if (isLocal) "outbound" else "inbound",
            payload = EntryPayload.MessagePayload(
                "message",
                Message.StaticContentMessage(id = "message", content = StaticContentFormat.TextFormat(longText)),
            ),
            sender = participants.first { it.isLocal == isLocal },
        )

    /** [isContinuous] (same sender as the entry before) changes nothing: a preview entry stands alone. */
    @Suppress("UNUSED_PARAMETER")
    fun payloadEntry(isContinuous: Boolean, payload: EntryPayload): ConversationEntry =
        PreviewEntry(identifier = payload.id, payload = payload, sender = participants.first())

    /**
     * The entry id and the payload id are both "typing-" plus the participant's subject; for
     * example, the agent gives "typing-agent". Two entries for the same participant therefore
     * share an id.
     */
    fun typingEntry(participant: Participant): ConversationEntry =
        PreviewEntry(
            identifier = "typing-${participant.subject}",
            payload = EntryPayload.TypingStartedIndicatorPayload("typing-${participant.subject}", TIMESTAMP),
            sender = participant,
        )

    /**
     * The payload id is always "routing", the failure type is None and the wait time is
     * EstimatedWaitTime(false, null). The sender is the agent, through payloadEntry.
     */
    private fun routingEntry(routingType: RoutingType): ConversationEntry =
        payloadEntry(
            isContinuous = false,
            payload = EntryPayload.RoutingResultPayload(
                "routing",
                "record",
                RoutingFailureType.None,
                routingType,
                "",
                EstimatedWaitTime(false, null),
            ),
        )

    /**
     * Stores only an id, a payload and a sender; every other ConversationEntry member is derived
     * from these or fixed. As a data class, it bases equals and hashCode on these three fields
     * only.
     */
    private data class PreviewEntry(
        override val identifier: String,
        override val payload: EntryPayload,
        override val sender: Participant,
    ) : ConversationEntry {
        override val conversationId: UUID get() = PreviewTestData.conversationId
        override val entryId: String get() = identifier
        // The entry type follows the payload, so a routing entry reports the routing payload's
        // type and a message entry the message's.
        override val entryType: ConversationEntryType get() = payload.entryType
        override val senderDisplayName: String get() = sender.displayName
        // Previews never show a pending or failed state, because status is always Sent and error
        // is always null.
        override val status: ConversationEntryStatus get() = ConversationEntryStatus.Sent
        override val timestamp: Long get() = TIMESTAMP
        override val error: NetworkError? get() = null
    }
}
