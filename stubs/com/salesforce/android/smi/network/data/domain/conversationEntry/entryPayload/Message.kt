// Stand-in for the in-app messaging SDK, which is not served here: a message of a conversation, one kind per
// content family. Constructor as the JSON adapters beside the SDK's own code call it (the six declared
// parameters, isNewMessagingSession set afterwards).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

sealed interface Message {
    val id: String
    val inReplyToMessageId: String?
    val content: MessageFormat
    val inReplyToMessage: Message?
    val channelAddressIdentifier: String?
    val routingAttributes: Map<String, Any>?
    var isNewMessagingSession: Boolean?
    val messageType: ConversationEntryMessageType

    enum class ConversationEntryMessageType {
        StaticContentMessage,
        ChoicesMessage,
        ChoicesResponseMessage,
        FormMessage,
        FormResponseMessage,
        StreamingToken,
    }

    class StaticContentMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        override val content: StaticContentFormat,
        override val inReplyToMessage: Message? = null,
        override val channelAddressIdentifier: String? = null,
        override val routingAttributes: Map<String, Any>? = null,
    ) : Message {
        override var isNewMessagingSession: Boolean? = null
        override val messageType: ConversationEntryMessageType get() = ConversationEntryMessageType.StaticContentMessage
    }

    class ChoicesMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        override val content: ChoicesFormat,
        override val inReplyToMessage: Message? = null,
        override val channelAddressIdentifier: String? = null,
        override val routingAttributes: Map<String, Any>? = null,
    ) : Message {
        override var isNewMessagingSession: Boolean? = null
        override val messageType: ConversationEntryMessageType get() = ConversationEntryMessageType.ChoicesMessage
    }

    class ChoicesResponseMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        override val content: ChoicesResponseFormat,
        override val inReplyToMessage: Message? = null,
        override val channelAddressIdentifier: String? = null,
        override val routingAttributes: Map<String, Any>? = null,
    ) : Message {
        override var isNewMessagingSession: Boolean? = null
        override val messageType: ConversationEntryMessageType get() = ConversationEntryMessageType.ChoicesResponseMessage
    }

    class FormMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        override val content: FormFormat,
        override val inReplyToMessage: Message? = null,
        override val channelAddressIdentifier: String? = null,
        override val routingAttributes: Map<String, Any>? = null,
    ) : Message {
        override var isNewMessagingSession: Boolean? = null
        override val messageType: ConversationEntryMessageType get() = ConversationEntryMessageType.FormMessage
    }

    class FormResponseMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        override val content: FormResponseFormat,
        override val inReplyToMessage: Message? = null,
        override val channelAddressIdentifier: String? = null,
        override val routingAttributes: Map<String, Any>? = null,
    ) : Message {
        override var isNewMessagingSession: Boolean? = null
        override val messageType: ConversationEntryMessageType get() = ConversationEntryMessageType.FormResponseMessage
    }
}
