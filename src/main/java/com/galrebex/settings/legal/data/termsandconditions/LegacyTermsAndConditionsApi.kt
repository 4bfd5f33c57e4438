package com.galrebex.settings.legal.data.termsandconditions

import LF.GET
import LF.Header

import com.galrebex.settings.legal.data.termsandconditions.model.LegalDocumentWithUrl

interface LegacyTermsAndConditionsApi {
    /**
     * Accept-Language selects the language of the returned consumer survey document URL.
     */
    @GET("user-services/tcmanager/privacy_notice/galrebex/document/url/CONSUMER_SURVEY")
    suspend fun getConsumerSurveyUrl(
        @Header("Accept-Language") language: String,
    ): LegalDocumentWithUrl
}
