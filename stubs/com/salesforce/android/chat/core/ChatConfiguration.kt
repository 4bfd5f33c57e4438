// Stand-in for the Salesforce chat SDK (not served here): the chat deployment and the data sent
// with a chat, as ChatController builds them.
package com.salesforce.android.chat.core

import com.salesforce.android.chat.core.model.ChatEntity
import com.salesforce.android.chat.core.model.ChatUserData

class ChatConfiguration private constructor(
    val organizationId: String?,
    val buttonId: String?,
    val deploymentId: String?,
    val liveAgentPod: String?,
    val chatUserData: List<ChatUserData>,
    val chatEntities: List<ChatEntity>,
    val visitorName: String?,
) {
    class Builder(
        private val organizationId: String?,
        private val buttonId: String?,
        private val deploymentId: String?,
        private val liveAgentPod: String?,
    ) {
        private val userData = mutableListOf<ChatUserData>()
        private val entities = mutableListOf<ChatEntity>()
        private var visitorName: String? = null

        /** Adds to the data given before. */
        fun chatUserData(vararg data: ChatUserData): Builder = chatUserData(data.toList())

        fun chatUserData(data: List<ChatUserData>): Builder = apply { userData += data }

        fun chatEntities(chatEntities: Array<ChatEntity>): Builder = apply { entities += chatEntities }

        fun visitorName(name: String): Builder = apply { visitorName = name }

        fun build(): ChatConfiguration = ChatConfiguration(
            organizationId, buttonId, deploymentId, liveAgentPod,
            userData.toList(), entities.toList(), visitorName,
        )
    }
}
