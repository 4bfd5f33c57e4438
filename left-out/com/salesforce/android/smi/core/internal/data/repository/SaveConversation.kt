/*
 * Stores a conversation by choosing its pre-chat fields from the remote configuration when
 * present, else from the caller's lists, then passing the id, participants, fields and any terms
 * and conditions to the DAO's save, whose result is returned.
 */
package com.salesforce.android.smi.core.internal.data.repository

import com.salesforce.android.smi.core.internal.data.local.dao.domain.ConversationRepositoryDao
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.util.UUID

@Suppress("LongParameterList")
internal suspend fun ConversationRepository.saveConversation(
    remoteConfiguration: RemoteConfiguration?,
    preChatFields: List<PreChatField>,
    hiddenPreChatFields: List<PreChatField>,
    conversationId: UUID,
    participants: List<CoreParticipant>,
): Conversation {
    // Without a remote configuration the given pre-chat fields are combined instead.
    val combinedPreChatFields = if (remoteConfiguration != null) {
        // When a remote configuration exists, the preChatFields and hiddenPreChatFields arguments
        // are ignored entirely.
        getCombinedPreChatFields(remoteConfiguration)
    } else {
        getCombinedPreChatFields(preChatFields, hiddenPreChatFields)
    }

    val dao: ConversationRepositoryDao = conversationRepositoryDao
    // Null whenever there is no remote configuration, so the conversation is then saved without
    // terms and conditions.
    val termsAndConditions: TermsAndConditions? = remoteConfiguration?.termsAndConditions
    // The returned Conversation is whatever the DAO's save produces; nothing is built here.
    return dao.save(
        conversationId,
        participants,
        combinedPreChatFields,
        termsAndConditions,
    )
}
