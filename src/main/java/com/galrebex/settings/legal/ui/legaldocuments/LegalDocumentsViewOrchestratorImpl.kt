/*
 * Drives the legal documents screen. On start it logs a screen view, pushes the two configuration
 * results to the presentable, and then loads the last consented documents. Each show method logs
 * the tap with the document's type and opens that document's url through navigation. Loading state
 * and loaded documents reach the view through the presentable, while load failures go to the error
 * handler.
 */
package com.galrebex.settings.legal.ui.legaldocuments

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.observability.traces.domain.span.withSpan
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.settings.legal.domain.termsandconditions.entity.CbvTermsDocument
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalDocuments
import com.galrebex.settings.legal.domain.termsandconditions.entity.PrivacyNoticeDocument
import com.galrebex.settings.legal.domain.termsandconditions.entity.SubscriptionTermsDocument
import com.galrebex.settings.legal.domain.termsandconditions.entity.TermsAndConditionsDocument
import com.galrebex.settings.legal.ui.legaldocuments.LegalDocumentsContract.LegalDocumentsPresentable
import kotlinx.coroutines.CoroutineScope

/**
 * The two HasConfigurationChecker values are invoked as functions on each start.
 * getLastConsentedDocuments wraps its outcome in a Result, which the load splits into success and
 * failure.
 */
class LegalDocumentsViewOrchestratorImpl(
    private val presentable: LegalDocumentsPresentable,
    private val navigation: LegalDocumentsNavigation,
    private val analytics: LegalDocumentsAnalytics,
    private val errorHandler: ErrorHandler,
    private val supportsCbvTerms: HasConfigurationChecker,
    private val supportsSubscriptionTerms: HasConfigurationChecker,
    private val getLastConsentedDocuments: suspend () -> Result<LegalDocuments>,
    private val viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    LegalDocumentsOrchestratorView {

    override fun onStart() {
        super.onStart()

        with(analytics) {
            trackScreenView()
        }

        with(presentable) {
            // The flags are set before the load is launched, so the view knows which sections to
            // offer by the time documents arrive.
            setSupportsCbvTerms(supportsCbvTerms())
            setSupportsSubscriptionTerms(supportsSubscriptionTerms())
        }

        // This runs on every start, so returning to the screen refetches the documents and logs
        // another screen view.
        loadDocuments()
    }

    /**
     * Analytics is sent before navigation, so the tap is recorded even if opening the url takes
     * the user away from the screen.
     */
    override fun showCbvTerms(cbvTermsDocument: CbvTermsDocument) {
        with(analytics) { trackCbvTermsViewed(documentType = cbvTermsDocument.documentType) }

        navigation.openUrl(cbvTermsDocument.url)
    }

    override fun showPrivacyNotice(privacyNoticeDocument: PrivacyNoticeDocument) {
        with(analytics) {
            trackPrivacyNoticeViewed(documentType = privacyNoticeDocument.documentType)
        }

        navigation.openUrl(privacyNoticeDocument.url)
    }

    override fun showSubscriptionTerms(subscriptionTermsDocument: SubscriptionTermsDocument) {
        with(analytics) {
            trackSubscriptionTermsViewed(documentType = subscriptionTermsDocument.documentType)
        }

        navigation.openUrl(subscriptionTermsDocument.url)
    }

    override fun showTermsAndConditions(termsAndConditionsDocument: TermsAndConditionsDocument) {
        with(analytics) { trackTermsViewed(documentType = termsAndConditionsDocument.documentType) }

        navigation.openUrl(termsAndConditionsDocument.url)
    }

    // Fetches the last consented documents inside a trace span; failures offer a retry.
    private fun loadDocuments() {
        // presentLoading passes each loading flag that whileLoading reports on to the presentable.
        whileLoading(presentLoading = { presentable.setLoading(it) }) {
            withSpan(spanName = "Read latest consented terms from cloud") {
                val getDocumentsResult = getLastConsentedDocuments()

                getDocumentsResult.onSuccess {
                    presentable.setLegalDocuments(it)
                }.onFailure {
                    // Cancel closes the screen. Retry calls loadDocuments again, which repeats the
                    // fetch, the loading state and the span, but not onStart's analytics or flags.
                    errorHandler.presentError(
                        action = "terms_for_services_get_consented_documents",
                        error = it,
                        onCancel = navigation::close,
                        onRetry = ::loadDocuments,
                    )
                }
            }
        }
    }
}
