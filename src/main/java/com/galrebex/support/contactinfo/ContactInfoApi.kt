package com.galrebex.support.contactinfo

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Service class defining the Retrofit API to fetch contact info.
 */
internal interface ContactInfoApi {
    /**
     * Fetch the chat-info for the specified market.
     *
     * @param environment environment
     * @param marketId market code
     * @param userType user type
     */
    @GET("v1/chat/{environment}/{market}/{userType}")
    suspend fun fetchChatInfo(
        @Path("environment") environment: String,
        @Path("market") marketId: String,
        @Path("userType") userType: String,
    ): ChatInfoResponse

    /**
     * Fetch the contact-info for the specified market.
     *
     * @param marketId market code
     */
    @GET("v1/markets/{marketId}/contact-information")
    suspend fun fetchContactInfo(
        @Path("marketId") marketId: String,
    ): ContactInfoResponse
}
