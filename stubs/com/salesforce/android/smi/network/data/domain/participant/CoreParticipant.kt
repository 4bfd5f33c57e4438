// Stand-in for the in-app messaging SDK, which is not served here: the SDK's own Participant value,
// built by ParticipantMapper from the Room row and by the chat feed (with the entry's display name).
package com.salesforce.android.smi.network.data.domain.participant

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu

data class CoreParticipant(
    override val subject: String,
    override val isLocal: Boolean,
    override val app: String? = "iamessage",
    override val role: String? = "EndUser",
    override val context: String? = "",
    override val displayName: String = "",
    override val clientMenu: ParticipantClientMenu? = null,
) : Participant
