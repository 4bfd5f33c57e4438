/*
 * Implements the terms-and-conditions repository on TermsAndConditionsApi, mapping DTOs to domain
 * entities and wrapping each network call in runCatching so errors return as failed Results. Each
 * read sends the fixed id from getAppId and a language tag fetched anew from getDeviceLanguageTag
 * on every call. Store and revoke tag their payload with a fixed string.
 */
package com.galrebex.settings.legal.data.termsandconditions

import com.galrebex.settings.legal.domain.termsandconditions.TermsAndConditionsRepository
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalDocuments

import retrofit2.HttpException

internal class TermsAndConditionsRepositoryImpl internal constructor(
    private val termsAndConditionsApi: TermsAndConditionsApi,
    private val getDeviceLanguageTag: suspend () -> String,
) : TermsAndConditionsRepository {
    /**
     * The call returns a Response, so its status is checked here. A 2xx reply with an empty body
     * fails, as the documents to consent to are required.
     */
    override suspend fun getConsentDocuments(): Result<LegalConsentDocuments> = runCatching {
        val response = termsAndConditionsApi.getDocumentsForConsent(
            appId = getAppId(),
            language = getDeviceLanguageTag(),
        )

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        toLegalConsentDocuments(requireNotNull(response.body()))
    }

    override suspend fun getLastConsentedDocuments(): Result<LegalDocuments> = runCatching {
        toLegalDocuments(
            termsAndConditionsApi.getLastConsentedDocuments(
                appId = getAppId(),
                language = getDeviceLanguageTag(),
            ),
        )
    }

    /**
     * A non-2xx reply is not thrown here. A successful Result only means the request completed,
     * and the status stays in the wrapped Response.
     */
    override suspend fun postStoreConsent(consentDocuments: LegalConsentDocuments) = runCatching {
        termsAndConditionsApi.storeConsent(toStoreConsentData(consentDocuments, "galrebex"))
    }

    fun getAppId(): String = "VOLVO_APP2"

    /**
     * The two overloads differ only by argument type. Both post to revoke_consent, built from
     * consent documents or from last-consented documents.
     */
    suspend fun postRevokeConsent(consentDocuments: LegalConsentDocuments) = runCatching {
        termsAndConditionsApi.revokeConsent(toRevokeConsentData(consentDocuments, "galrebex"))
    }

    suspend fun postRevokeConsent(legalDocuments: LegalDocuments) = runCatching {
        termsAndConditionsApi.revokeConsent(toRevokeLegalDocumentsData(legalDocuments, "galrebex"))
    }

    companion object
}
