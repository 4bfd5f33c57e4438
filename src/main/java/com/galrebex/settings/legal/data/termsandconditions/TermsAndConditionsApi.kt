/*
 * Declares the Retrofit endpoints for storing and revoking legal consent and for reading the
 * last-consented and to-be-consented documents of an app id. Calls typed as Response keep non-2xx
 * replies as values instead of throwing. getLastConsentedDocuments returns the body directly, so
 * Retrofit throws HttpException on a non-2xx status.
 */
package com.galrebex.settings.legal.data.termsandconditions

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

import com.galrebex.settings.legal.data.termsandconditions.model.LegalConsentDocumentsDto
import com.galrebex.settings.legal.data.termsandconditions.model.LegalDocumentsDto
import com.galrebex.settings.legal.data.termsandconditions.model.RevokeConsentDataDto
import com.galrebex.settings.legal.data.termsandconditions.model.StoreConsentDataDto

import retrofit2.Response

internal interface TermsAndConditionsApi {
    @POST("tcmanager/documents/store_consent")
    suspend fun storeConsent(
        @Body storeConsentData: StoreConsentDataDto,
    ): Response<Unit>

    @POST("tcmanager/documents/revoke_consent")
    suspend fun revokeConsent(
        @Body revokeConsentData: RevokeConsentDataDto,
    ): Response<Unit>

    @GET("tcmanager/documents/last_consented/{app_id}")
    suspend fun getLastConsentedDocuments(
        @Path("app_id") appId: String,
        @Header("Accept-Language") language: String,
    ): LegalDocumentsDto

    /**
     * Retrofit URL-encodes appId before putting it in place of {app_id}.
     */
    @GET("tcmanager/documents/for_consent/{app_id}")
    suspend fun getDocumentsForConsent(
        @Path("app_id") appId: String,
        @Header("Accept-Language") language: String,
    ): Response<LegalConsentDocumentsDto>
}
