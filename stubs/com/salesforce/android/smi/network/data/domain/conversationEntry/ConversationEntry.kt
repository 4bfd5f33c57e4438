// Stand-in for the in-app messaging SDK, which is not served here: one entry of a conversation,
// with the members the callers in src/main/java use.
package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID

interface ConversationEntry {
    val conversationId: UUID

    /** The entry's own id; the chat feed keys its rows by it. */
    val identifier: String

    /** The id the feed and the navigation name the entry by: the transcript timestamp where there is one, else [identifier]. */
    val entryId: String
    val entryType: ConversationEntryType
    val payload: EntryPayload
    val sender: Participant

    /** The name to show for the sender; blank where the server gave none. */
    val senderDisplayName: String
    val status: ConversationEntryStatus

    /** Milliseconds since the epoch. */
    val timestamp: Long

    /** Why the entry failed to send; null unless [status] is Error. */
    val error: NetworkError?
}
