// Stand-in for the in-app messaging SDK, which is not served here: one participant who joined or left
// (ParticipantChangedPayload lists them; the chat feed shows a line for each).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.participant.Participant

data class ParticipantChangedEntry(
    val participant: Participant,
    val operation: ParticipantChangedOperation,
    val displayName: String,
)
