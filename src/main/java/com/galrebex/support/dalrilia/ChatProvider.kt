/*
 * Wraps each ChatApi call in runCatching, so any exception thrown by the call comes back to the
 * caller as a failed Result instead of propagating.
 */
package com.galrebex.support.dalrilia

import okhttp3.RequestBody

class ChatProvider internal constructor(private val chatApi: ChatApi) {

    suspend fun fetchMessages(
        conversationId: String,
        header: String
    ): Result<ArrayList<MessageDto>> = kotlin.runCatching {
        // The header and conversationId go to ChatApi unchanged, and its list is returned as it
        // comes.
        chatApi.fetchMessages(conversationId, header)
    }

    suspend fun startConversation(
        market: String,
        language: String
    ): Result<ConversationStartResponse> {
        return kotlin.runCatching { chatApi.startConversation(market, language) }
    }

    suspend fun uploadAttachment(
        body: RequestBody,
        conversationId: String,
        header: String
    ): Result<UploadAttachmentResponse> {
        return kotlin.runCatching { chatApi.uploadAttachment(body, conversationId, header) }
    }
}
