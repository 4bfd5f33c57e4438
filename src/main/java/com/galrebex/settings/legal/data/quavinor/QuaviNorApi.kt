package com.galrebex.settings.legal.data.quavinor

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Body
import com.galrebex.settings.legal.data.quavinor.model.ContactPreferenceDto
import com.galrebex.settings.legal.data.quavinor.model.PutContactPreferenceDto
import retrofit2.Response

/**
 * API interface for Contact Preferences.
 */
internal interface QuaviNorApi {
    /**
     * Get all marketing related contact preferences.
     * @param language IETF BCP 47 language tag
     * @return List of [ContactPreferenceDto] objects.
     */
    @GET("quavinor/consent/marketing")
    suspend fun getMarketingPreferences(
        @Query("language") language: String
    ): List<ContactPreferenceDto>

    /**
     * Get all feedback related contact preferences.
     * @param language IETF BCP 47 language tag
     * @return List of [ContactPreferenceDto] objects.
     */
    @GET("quavinor/consent/feedback")
    suspend fun getFeedbackPreferences(
        @Query("language") language: String
    ): List<ContactPreferenceDto>

    /**
     * Set the consent for a given contact preference.
     * @param language IETF BCP 47 language tag
     * @param putQuaviNorDto Set contact preferences consent call body object.
     * @param clientSystemId Client system id sent as a header.
     * @return The [Response] of the call.
     */
    @PUT("quavinor/consent")
    suspend fun putQuaviNorConsent(
        @Query("language") language: String,
        @Body putQuaviNorDto: PutContactPreferenceDto,
        @Header("client-system-id") clientSystemId: String = "VOLVO_APP"
    ): Response<Unit>
}
