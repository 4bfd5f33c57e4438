/*
 * Drives the updated-terms screen from its lifecycle and user actions. On start it records a
 * screen view and pushes the injected consent documents to the presentable. A tap on a document
 * records analytics and opens that document's URL, and back opens a sign-out confirmation.
 * Continue stores consent through postStoreConsent inside a tracing span, then closes the screen.
 */
package com.galrebex.settings.legal.ui.updatedterms

import com.galrebex.observability.traces.domain.span.withSpan
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments
import com.galrebex.settings.legal.domain.termsandconditions.entity.PrivacyNoticeConsentDocument
import com.galrebex.settings.legal.domain.termsandconditions.entity.TermsAndConditionsConsentDocument
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response

internal class UpdatedTermsAndConditionsViewOrchestratorImpl(
    private val presentable: UpdatedTermsContract.ActionSink,
    private val navigation: UpdatedTermsNavigator,
    private val analytics: UpdatedTermsAnalytics,
    private val consentDocuments: LegalConsentDocuments,
    private val viewCoroutineScope: CoroutineScope,
    private val postStoreConsent: suspend (
        legalConsentDocuments: LegalConsentDocuments
    ) -> Result<Response<Unit>>,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewOrchestrator(navigation, viewCoroutineScope), UpdatedTermsView {

    override fun showTermsDocument(termsAndConditionsDocument: TermsAndConditionsConsentDocument) {
        analytics.trackTermsTap(termsAndConditionsDocument.documentType)
        navigation.openUrl(termsAndConditionsDocument.url)
    }

    override fun showPrivacyNotice(privacyNoticeDocument: PrivacyNoticeConsentDocument) {
        analytics.trackPrivacyNoticeTap(privacyNoticeDocument.documentType)
        navigation.openUrl(privacyNoticeDocument.url)
    }

    override fun onBackPressed(): Boolean {
        navigation.confirmSignOut(onConfirm = { analytics.trackSignOutTap() })
        // Returning true marks the back press as handled, so no default back navigation runs; the
        // confirm callback only records the sign-out tap.
        return true
    }

    private fun populate(legalConsentDocuments: LegalConsentDocuments) {
        presentable.submitDocuments(legalConsentDocuments)
    }

    override fun onStart() {
        // The super call names BaseViewOrchestrator because UpdatedTermsView also declares
        // onStart; the base handling runs before the screen view is tracked.
        super<BaseViewOrchestrator>.onStart()

        analytics.trackScreenView()
        populate(consentDocuments)
    }

    override fun onCancelClicked() {
        // Only records the tap; it neither navigates nor changes any state.
        analytics.trackAcceptCheckboxTap()
    }

    override fun onContinueClicked(legalConsentDocuments: LegalConsentDocuments?) {
        analytics.trackContinueTap()
        // The store runs in viewCoroutineScope, so cancelling that scope before the call finishes
        // also skips the close.
        viewCoroutineScope.launch(ioDispatcher) {
            withSpan("Store consent to cloud") {
                // With null documents the span still runs, but nothing is stored and the screen
                // stays open.
                if (legalConsentDocuments != null) {
                    // The screen is closed once the call returns; its result is not inspected
                    postStoreConsent(legalConsentDocuments)
                    navigation.close()
                }
                Unit
            }
        }
    }
}
