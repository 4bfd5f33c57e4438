// Stand-in for the in-app messaging SDK, which is not served here: a conversation, with the
// members the callers in src/main/java use.
package com.salesforce.android.smi.network.data.domain.conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID

interface Conversation {
    val identifier: UUID
    val developerName: String
    val participants: List<Participant>

    /** Milliseconds since the epoch; null until the server has it. */
    val createdAt: Long?
    val inboundHighWatermarkEntry: ConversationEntry?
    val outboundHighWatermarkEntry: ConversationEntry?
    val preChatFields: List<PreChatField>?

    /** The participants taking part now; the user of this app always among them. */
    val activeParticipants: List<Participant>
    val lastActivity: ConversationEntry?

    /** When the user sent the pre-chat form; null where it was never sent. */
    val preChatSubmissionTimestamp: Long?
    val termsAndConditions: TermsAndConditions?
}
