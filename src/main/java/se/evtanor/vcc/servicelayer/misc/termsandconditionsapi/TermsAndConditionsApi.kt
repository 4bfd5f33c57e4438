/*
 * Lookups take a service and brand to find document versions or consented documents. Content loads
 * take a document id, version, market and language. The post calls store or revoke a consent from
 * a request object. Each call suspends.
 */
package se.evtanor.vcc.servicelayer.misc.termsandconditionsapi

import com.galrebex.termsandconditionsapi.model.ConsentedDocument
import com.galrebex.termsandconditionsapi.model.LegalDocument
import com.galrebex.termsandconditionsapi.model.LegalDocumentWithUrl
import com.galrebex.termsandconditionsapi.model.PrivacyConsentedDocument
import com.galrebex.termsandconditionsapi.model.VersionedDocument
import com.galrebex.termsandconditionsapi.model.VersionedPrivacyConsentDocument
import ej.ConsentRequest
import ej.PrivacyConsentRequest

/**
 * The terms and conditions manager's calls (TermsAndConditionsApiProviderImpl); every call returns
 * a Result instead of throwing.
 */
interface TermsAndConditionsApi {
    suspend fun postRevokeConsent(revokeConsentData: ConsentRequest): Result<Unit>
    /**
     * The Result can succeed while carrying a null document, so callers have to handle a success
     * with no notice as well as a failure.
     */
    suspend fun getPrivacyNoticeForConsent(serviceId: String, brand: String): Result<VersionedPrivacyConsentDocument?>
    suspend fun getPrivacyNoticeContent(documentId: String, version: String, market: String, language: String): Result<LegalDocument>
    suspend fun postStorePrivacyConsent(storeConsentData: PrivacyConsentRequest): Result<Unit>
    suspend fun getConsentedDocuments(serviceId: String, brand: String): Result<List<ConsentedDocument>>
    suspend fun getTermsAndConditionsForConsent(serviceId: String, brand: String): Result<List<VersionedDocument>>
    /**
     * Unlike getPrivacyNoticeContent, this content load also needs a brand.
     */
    suspend fun getTermsAndConditionsContent(
        documentId: String,
        version: String,
        market: String,
        language: String,
        brand: String
    ): Result<LegalDocument>
    suspend fun getLegalDocumentWithUrl(documentId: String, version: String, market: String, language: String): Result<LegalDocumentWithUrl>
    suspend fun postStoreConsent(storeConsentData: ConsentRequest): Result<Unit>
    /**
     * This call takes brand before serviceId, the reverse of the other lookups, so positional
     * callers must keep this order.
     */
    suspend fun getPrivacyNoticeConsentedDocuments(brand: String, serviceId: String): Result<PrivacyConsentedDocument>
}
