/*
 * Declares the Retrofit endpoint that fetches the consumer survey legal document with its URL,
 * localized by the Accept-Language header.
 */
package com.galrebex.settings.legal.data.termsandconditions

import retrofit2.http.GET
import retrofit2.http.Header

import com.galrebex.settings.legal.data.termsandconditions.model.LegalDocumentWithUrl

internal interface LegacyTermsAndConditionsApi {
    @GET("user-services/tcmanager/privacy_notice/galrebex/document/url/CONSUMER_SURVEY")
    suspend fun getConsumerSurveyUrl(
        @Header("Accept-Language") language: String,
    ): LegalDocumentWithUrl
}
