/*
 * Runs the consent screen. On start it fetches remote consent state unless a document URI was
 * already supplied. Accept, reject and link taps then record local consent, create remote consent
 * for the document, open it, or close the screen with a Boolean result. privacyUrl is the shared
 * state: it is set at construction or filled from the fetch, and read by the accept and link taps.
 */
package com.galrebex.service.booking.ui.views.consent

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.servicebooking.domain.usecases.consent.ConsentDocumentAcceptor
import com.galrebex.servicebooking.domain.usecases.consent.ConsentStateFetcher
import kotlinx.coroutines.CoroutineScope

internal class ConsentViewDestinationOrchestratorImpl(
    private val presentable: ConsentContract.ConsentPresentable,
    private val navigation: ConsentNavigation,
    private val analytics: ConsentAnalytics,
    private val fetchRemoteUserConsentUseCase: ConsentStateFetcher,
    private val createUserConsentUseCase: ConsentDocumentAcceptor,
    private val updateUserPrivacyConsent: (Boolean) -> Unit,
    private var privacyUrl: String?,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), ConsentOrchestrator {

    /**
     * The loading flag is set before the accept work and cleared after it. The URI sent is
     * whatever privacyUrl holds at tap time, and a null URI still records local consent and
     * finishes with true.
     */
    override fun onAcceptConsentClick() {
        presentable.presentAcceptLoading(true)
        analytics.trackAcceptTap()
        acceptConsent(privacyUrl)
        navigation.finishWithResult(true)
        presentable.presentAcceptLoading(false)
    }

    override fun onRejectConsentClick() {
        analytics.trackCancelTap()
        updateUserPrivacyConsent(false)
        navigation.finishWithResult(false)
    }

    override fun onConsentLinkClick() {
        privacyUrl?.let { navigation.openWebPage(it) }
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView()
    }

    /**
     * A URI given at construction skips the remote fetch; only a null privacyUrl triggers it.
     */
    override fun onStart() {
        super.onStart()
        privacyUrl
            ?: run {
                findConsentStatus()
            }
    }

    private fun findConsentStatus() = whileLoading(
        presentLoading = presentable::presentLoading,
        block = this::fetchConsentStatus,
    )

    // With no documents left to accept, consent is treated as already given.
    private suspend fun fetchConsentStatus() = fetchRemoteUserConsentUseCase().onSuccess { consentStatus ->
        if (consentStatus.requiredDocumentUris.isNotEmpty()) {
            // Only the first required URI is kept, so a list of a then b makes privacyUrl a, which
            // accept later sends and the link tap opens.
            privacyUrl = consentStatus.requiredDocumentUris.first()
        } else {
            updateUserPrivacyConsent(true)
            navigation.finishWithResult(true)
        }
    }

    /**
     * A null URI records local consent only and calls no remote use case.
     */
    private fun acceptConsent(withDocumentUri: String?) = launchUnit {
        updateUserPrivacyConsent(true)
        withDocumentUri?.let { createUserConsentUseCase(it) }
    }
}
