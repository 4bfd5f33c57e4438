/*
 * Declares the Retrofit service for embedded messages: one GET fetches messages and four POSTs
 * report dismissals, sessions, receipts and clicks. Each call suspends and returns a Retrofit
 * Response, so HTTP error statuses come back inside it and callers must check it.
 */
package com.galrebex.communication.api.generated.apis

import com.galrebex.communication.api.generated.models.EmbeddedClickPostRequest
import com.galrebex.communication.api.generated.models.EmbeddedMessageDismiss
import com.galrebex.communication.api.generated.models.EmbeddedMessages
import com.galrebex.communication.api.generated.models.EmbeddedReceivedPostRequest
import com.galrebex.communication.api.generated.models.EmbeddedSessionPostRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface EmbeddedMessagesApi {
    /**
     * The count is sent as a string query parameter, and the platform constant becomes the
     * platform query value.
     */
    @GET("embedded/messages")
    suspend fun getEmbeddedMessages(
        @Query("count")
        count: String,
        @Query("platform")
        platform: PlatformEmbeddedMessagesGet,
        @Query("packageName")
        packageName: String,
    ): Response<EmbeddedMessages>

    @POST("embedded/dismiss")
    suspend fun dismissEmbeddedMessage(
        @Body
        embeddedMessageDismiss: EmbeddedMessageDismiss,
    ): Response<Unit>

    @POST("embedded/session")
    suspend fun postEmbeddedSession(
        @Body
        embeddedSessionPostRequest: EmbeddedSessionPostRequest,
    ): Response<Unit>

    @POST("embedded/received")
    suspend fun postEmbeddedReceived(
        @Body
        embeddedReceivedPostRequest: EmbeddedReceivedPostRequest,
    ): Response<Unit>

    @POST("embedded/click")
    suspend fun postEmbeddedClick(
        @Body
        embeddedClickPostRequest: EmbeddedClickPostRequest,
    ): Response<Unit>

    /**
     * Each constant's name equals its value, so the query text is the same whether the name or the
     * value is used.
     */
    enum class PlatformEmbeddedMessagesGet(
        val value: String,
    ) {
        iOS("iOS"),
        Android("Android"),
        Web("Web"),
    }
}
