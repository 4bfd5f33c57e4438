/*
 * Builds the set of legal documents shown for consent: the terms of service plus three privacy
 * notices, each turned into a LegalDocument. loadConsentDocuments fetches the terms from the
 * repository and then fetches each notice in turn. For each notice it first asks for the version
 * awaiting consent and falls back to the last consented version. Documents still to be accepted
 * get storeConsent = true, while already consented ones get false.
 */
package se.evtanor.vcc.domain.termsandconditions

import com.galrebex.termsandconditionsapi.model.PrivacyConsentedDocument
import com.galrebex.termsandconditionsapi.model.VersionedDocument
import com.galrebex.termsandconditionsapi.model.VersionedPrivacyConsentDocument
import se.evtanor.vcc.repository.TermsAndConditionsRepository
import se.evtanor.vcc.ui.fragments.postlogin.cloudtermsandconditions.CloudTermsAndConditionsFragment.Companion.LegalDocument

internal class GetConsentDocumentsUseCaseImpl(
    private val termsAndConditionsRepository: TermsAndConditionsRepository,
) : GetConsentDocumentsUseCase {
    /**
     * A successful null from the repository yields Result.success(null) without fetching any
     * notice. A repository failure passes through unchanged. Any exception thrown while building
     * the notices becomes a failed Result through mapCatching.
     */
    override suspend fun loadConsentDocuments(): Result<ConsentDocuments?> =
        termsAndConditionsRepository.getTermsOfServiceForConsent()
            .mapCatching {
                // The catch prints the trace and rethrows, so mapCatching still turns the
                // exception into a failure rather than letting it escape.
                try {
                    it?.let { createConsentDocuments(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw e
                }
            }

    private suspend fun createConsentDocuments(
        termsForConsentDocument: VersionedDocument,
    ): ConsentDocuments {
        // Steps run one after another: the terms, then the three notices. The first notice that
        // throws stops the rest, so later notices are never requested.
        val termsDocument = versionedToLegalDocument(termsForConsentDocument)
        val volvoIdPrivacyNotice = getVolvoIdNotice()
        val vocPrivacyNotice = getVocNotice()
        val volvoCarPrivacyNotice = getVolvoCarNotice()

        return ConsentDocuments(
            termsDocument,
            volvoIdPrivacyNotice,
            vocPrivacyNotice,
            volvoCarPrivacyNotice,
        )
    }

    /**
     * A null document stays a successful null, which getVocNotice reads as "no pending version"
     * and then tries the last consented one.
     */
    private suspend fun getVoCPrivacyNoticeForConsentLegalDocument(
        repository: TermsAndConditionsRepository,
    ): Result<LegalDocument?> =
        repository.getVoCPrivacyNoticeForConsent()
            .mapCatching {
                it?.let { privacyConsentToLegalDocument(it) }
            }

    private suspend fun getVoCPrivacyNoticeLastConsentedLegalDocument(
        repository: TermsAndConditionsRepository,
    ): Result<LegalDocument?> =
        repository.getVoCPrivacyNoticeLastConsented()
            .mapCatching {
                it?.let { consentedToLegalDocument(it) }
            }

    private suspend fun getVocNotice(): LegalDocument {
        // Example: if the for-consent call succeeds with null, or with a document whose documentId
        // is null, the last consented call is made. If that is also null, NoVocNoticeException is
        // thrown. A failed for-consent Result is rethrown by getOrThrow and the fallback is
        // skipped.
        return getVoCPrivacyNoticeForConsentLegalDocument(termsAndConditionsRepository).getOrThrow()
            ?: (
                getVoCPrivacyNoticeLastConsentedLegalDocument(termsAndConditionsRepository).getOrThrow()
                    ?: throw GetConsentDocumentsUseCase.NoVocNoticeException()
                )
    }

    /**
     * Same fallback order as getVocNotice, ending in NoVolvoCarNoticeException when neither source
     * gives a document.
     */
    private suspend fun getVolvoCarNotice(): LegalDocument {
        return getVolvoCarPrivacyNoticeForConsentLegalDocument(termsAndConditionsRepository).getOrThrow()
            ?: (
                getVolvoCarPrivacyNoticeLastConsentedLegalDocument(termsAndConditionsRepository).getOrThrow()
                    ?: throw GetConsentDocumentsUseCase.NoVolvoCarNoticeException()
                )
    }

    /**
     * Conversion runs in mapCatching, so an exception while mapping becomes a failed Result that
     * the caller's getOrThrow rethrows.
     */
    private suspend fun getVolvoCarPrivacyNoticeForConsentLegalDocument(
        repository: TermsAndConditionsRepository,
    ): Result<LegalDocument?> =
        repository.getVolvoCarPrivacyNoticeForConsent()
            .mapCatching {
                it?.let { privacyConsentToLegalDocument(it) }
            }

    private suspend fun getVolvoCarPrivacyNoticeLastConsentedLegalDocument(
        repository: TermsAndConditionsRepository,
    ): Result<LegalDocument?> =
        repository.getVolvoCarPrivacyNoticeLastConsented()
            .mapCatching {
                it?.let { consentedToLegalDocument(it) }
            }

    /**
     * Same fallback order as getVocNotice, ending in NoVolvoIdNoticeException.
     */
    private suspend fun getVolvoIdNotice(): LegalDocument {
        return getVolvoIdPrivacyNoticeForConsentLegalDocument(termsAndConditionsRepository).getOrThrow()
            ?: (
                getVolvoIdPrivacyNoticeLastConsentedLegalDocument(termsAndConditionsRepository).getOrThrow()
                    ?: throw GetConsentDocumentsUseCase.NoVolvoIdNoticeException()
                )
    }

    private suspend fun getVolvoIdPrivacyNoticeForConsentLegalDocument(
        repository: TermsAndConditionsRepository,
    ): Result<LegalDocument?> =
        repository.getVolvoIdPrivacyNoticeForConsent()
            .mapCatching {
                it?.let { privacyConsentToLegalDocument(it) }
            }

    /**
     * Non-null results here become documents with storeConsent = false, as set in
     * consentedToLegalDocument.
     */
    private suspend fun getVolvoIdPrivacyNoticeLastConsentedLegalDocument(
        repository: TermsAndConditionsRepository,
    ): Result<LegalDocument?> =
        repository.getVolvoIdPrivacyNoticeLastConsented()
            .mapCatching {
                it?.let { consentedToLegalDocument(it) }
            }

    /**
     * storeConsent = false marks a version the user has already accepted. Its languages come from
     * availableLanguages.
     */
    private fun consentedToLegalDocument(document: PrivacyConsentedDocument) =
        LegalDocument(
            documentID = document.documentId,
            version = document.version,
            market = document.market,
            languages = document.availableLanguages,
            storeConsent = false,
        )

    /**
     * The terms document always has storeConsent = true and takes its languages from languages
     * rather than availableLanguages.
     */
    private fun versionedToLegalDocument(document: VersionedDocument): LegalDocument =
        LegalDocument(
            documentID = document.documentId,
            version = document.version,
            market = document.market,
            languages = document.languages,
            storeConsent = true,
        )

    /**
     * A null documentId gives null, not an exception, so the calling notice method falls back to
     * the last consented version.
     */
    private fun privacyConsentToLegalDocument(document: VersionedPrivacyConsentDocument): LegalDocument? =
        document.documentId?.let { documentId ->
            LegalDocument(
                documentID = documentId,
                version = document.version,
                market = document.market,
                languages = document.languages,
                storeConsent = true,
            )
        }
}
