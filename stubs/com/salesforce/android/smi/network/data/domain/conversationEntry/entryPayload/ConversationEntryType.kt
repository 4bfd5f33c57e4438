// Stand-in for the in-app messaging SDK, which is not served here: the values of ConversationEntryType that the
// SDK's own code in src/main/java names (its Room converters read and write them by name).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

enum class ConversationEntryType {
    Message,
    ProgressIndicator,
    TypingStoppedIndicator,
    UnknownEntry,
    RoutingResult,
    DeliveryAcknowledgement,
    StreamingToken,
    ParticipantChanged,
    ReadAcknowledgement,
    TypingStartedIndicator,
    TypingIndicator,
    RoutingWorkResult,
}
