package com.galrebex.support.dalrilia

import http.Body
import http.GET
import http.Header
import http.POST
import http.Path
import http.Query
import okhttp3.RequestBody

/**
 * Retrofit service for the chat backend. Each Authorization argument is sent as the complete
 * header value.
 */
internal interface ChatApi {

    @GET("message/{conversationId}")
    suspend fun fetchMessages(
        @Path("conversationId") conversationId: String,
        @Header("Authorization") authorization: String,
    ): ArrayList<MessageDto>

    @POST("message/{conversationId}/upload")
    suspend fun uploadAttachment(
        @Body body: RequestBody,
        @Path("conversationId") conversationId: String,
        @Header("Authorization") authorization: String,
    ): UploadAttachmentResponse


    @POST("conversation/start")
    suspend fun startConversation(
        @Query("market") market: String,
        @Query ("language") language: String,
    ): ConversationStartResponse
}
