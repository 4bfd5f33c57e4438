package se.evtanor.vcc.repository

import com.galrebex.termsandconditionsapi.model.PrivacyConsentedDocument
import com.galrebex.termsandconditionsapi.model.VersionedDocument
import com.galrebex.termsandconditionsapi.model.VersionedPrivacyConsentDocument

/**
 * The consent documents of the privacy notices and the terms of service; a failed lookup comes back
 * as a failed Result (TermsAndConditionsRepositoryImpl).
 */
interface TermsAndConditionsRepository {
    suspend fun getVolvoCarPrivacyNoticeLastConsented(): Result<PrivacyConsentedDocument>
    suspend fun getVolvoIdPrivacyNoticeLastConsented(): Result<PrivacyConsentedDocument>
    suspend fun getVolvoCarPrivacyNoticeForConsent(): Result<VersionedPrivacyConsentDocument>
    suspend fun getVoCPrivacyNoticeLastConsented(): Result<PrivacyConsentedDocument>
    suspend fun getVolvoIdPrivacyNoticeForConsent(): Result<VersionedPrivacyConsentDocument>
    suspend fun getVoCPrivacyNoticeForConsent(): Result<VersionedPrivacyConsentDocument>
    suspend fun getTermsOfServiceForConsent(): Result<VersionedDocument?>
}
