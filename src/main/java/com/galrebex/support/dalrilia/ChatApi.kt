/*
 * Declares Retrofit endpoints for support chat: starting a conversation for a market and language,
 * then fetching messages and uploading attachments under a conversation id, each with an
 * Authorization header value the caller supplies.
 */
package com.galrebex.support.dalrilia

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import okhttp3.RequestBody

internal interface ChatApi {

    @GET("message/{conversationId}")
    suspend fun fetchMessages(
        @Path("conversationId") conversationId: String,
        @Header("Authorization") authorization: String,
    ): ArrayList<MessageDto>

    /**
     * Retrofit sends a raw RequestBody unchanged, so the caller sets its content type and
     * encoding.
     */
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
