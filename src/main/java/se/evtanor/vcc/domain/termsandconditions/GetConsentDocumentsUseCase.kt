package se.evtanor.vcc.domain.termsandconditions

import androidx.annotation.Keep
import se.evtanor.vcc.repository.TermsAndConditionsRepository

/**
 * Failures come back in the returned Result. Each nested exception names which notice document is
 * absent, so callers can tell the cases apart by type.
 */
internal interface GetConsentDocumentsUseCase {
    /**
     * Load all consent documents.
     *
     * @return Success with consent documents (null when there are no terms to consent to) or failure.
     */
    suspend fun loadConsentDocuments(): Result<ConsentDocuments?>

    /**
     * Signals a missing [ConsentDocuments.volvoIdNoticeDocument] document.
     */
    @Keep
    class NoVolvoIdNoticeException : IllegalStateException()

    /**
     * Signals a missing [ConsentDocuments.vocNoticeDocument] document.
     */
    @Keep
    class NoVocNoticeException : IllegalStateException()

    /**
     * Signals a missing [ConsentDocuments.volvoCarNoticeDocument] document.
     */
    @Keep
    class NoVolvoCarNoticeException : IllegalStateException()
}

internal fun createGetConsentDocumentsUseCase(
    termsAndConditionsRepository: TermsAndConditionsRepository,
): GetConsentDocumentsUseCase = GetConsentDocumentsUseCaseImpl(termsAndConditionsRepository)
