/*
 * Drives the screen. On start it records a screen view and passes the injected documents to the
 * loader. Each link tap records its own analytics event and then opens the document URL. Continue
 * uploads the consent inside the injected view scope and then closes the screen.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments
import com.galrebex.settings.legal.domain.termsandconditions.entity.PrivacyNoticeConsentDocument
import com.galrebex.settings.legal.domain.termsandconditions.entity.TermsAndConditionsConsentDocument
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response

class UpdatedTermsAndConditionsKoreaViewOrchestratorImpl (
    private val presentable: TermsAndConditionsContract.ConsentDocumentsLoader,
    private val navigation: TermsNavigation,
    private val analytics: UpdatedTermsAndConditionsKoreaAnalytics,
    private val consentDocuments: LegalConsentDocuments,
    private val postStoreConsent:suspend (LegalConsentDocuments) -> Result<Response<Unit>>,
    private val viewCoroutineScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewOrchestrator(navigation, viewCoroutineScope), UpdatedTermsAndConditionsKoreaViewOrchestrator {

    private fun presentConsentDocuments(documents:LegalConsentDocuments) {
        presentable.loadConsentDocuments(documents)
    }

    override fun onTermsClicked(termsAndConditionsDocument: TermsAndConditionsConsentDocument) = with(analytics) {
        tapServicesLink()
        navigation.openUrl(termsAndConditionsDocument.url)

    }

    override fun onPrivacyNoticeClicked(privacyNoticeDocument: PrivacyNoticeConsentDocument) = with(analytics) {
        tapPrivacyNoticeLink()
        navigation.openUrl(privacyNoticeDocument.url)
    }
    override fun onTermsLinkClicked(termsAndConditionsDocument: TermsAndConditionsConsentDocument) = with(analytics) {
        // Opens the same terms URL as onTermsClicked; only the analytics event differs.
        tapLbsLink()
        navigation.openUrl(termsAndConditionsDocument.url)

    }

    /**
     * Always returns true. The lambda passed as onConfirm only records the sign-out tap.
     */
    override fun onBackPressed(): Boolean = true.also {
        navigation.confirmSignOut { with(analytics) { tapSignOut() } }
    }

    override fun onStart() {
        // The qualified super call selects BaseViewOrchestrator's implementation of onStart.
        super<BaseViewOrchestrator>.onStart()
        analytics.trackScreenView()
        presentConsentDocuments(consentDocuments)
    }

    override fun onContinueClicked(legalConsentDocuments: LegalConsentDocuments?) {
        analytics.tapContinue()
        // The continue tap is recorded before the launch, so it is tracked even when the argument
        // is null and nothing is uploaded.
        viewCoroutineScope.launch(ioDispatcher) {
            legalConsentDocuments?.run {
                // Only the privacy notices of the app document type are stored
                val filteredNotices = this.privacyNotices.filter { it.documentType == "VOLVO_APP" }
                // close runs after the upload returns, whether the Result is a success or a
                // failure. For example, of three notices with one of the app type, only that one
                // is sent.
                postStoreConsent(copy(privacyNotices = filteredNotices)).apply {
                    navigation.close()
                }
            }

        }
    }
}
