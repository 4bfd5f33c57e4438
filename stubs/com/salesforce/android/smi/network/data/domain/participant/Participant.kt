// Stand-in for the in-app messaging SDK, which is not served here: a participant of a conversation,
// with the members the callers in src/main/java use (ParticipantMapper maps it to and from its
// Room row, the chat feed reads it for names, avatars and the entry's direction).
package com.salesforce.android.smi.network.data.domain.participant

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu

interface Participant {
    val subject: String

    /** True for the user of this app, false for agents, bots and the system. */
    val isLocal: Boolean
    val app: String?
    val role: String?
    val context: String?
    val displayName: String

    /** The menu the participant offers; null for none. */
    val clientMenu: ParticipantClientMenu?
}
