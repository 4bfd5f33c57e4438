/*
 * Declares the legal-document data source. It fetches the last consented documents, fetches the
 * documents awaiting consent, and posts consent. Each call returns a Result, and the post result
 * wraps the raw Retrofit response.
 */
package com.galrebex.settings.legal.domain.termsandconditions

import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalDocuments
import retrofit2.Response

interface TermsAndConditionsRepository {
    suspend fun getLastConsentedDocuments(): Result<LegalDocuments>
    suspend fun getConsentDocuments(): Result<LegalConsentDocuments>
    suspend fun postStoreConsent(consentDocuments: LegalConsentDocuments): Result<Response<Unit>>

    companion object
}
