/*
 * Runs the consent screen's logic. On start it shows loading while it fetches the remote consent
 * status. It then either keeps the first required document URI or, when none is required, records
 * local acceptance and fires the accepted callback with no tap. An accept tap creates the remote
 * consent for that document when one is known and then accepts locally. A reject tap records local
 * rejection, closes the screen and fires the finished callback. The view supplies both callbacks
 * through setCloseAction and setBackAction.
 */
package com.galrebex.service.booking.ui.views.consent

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.service.booking.ui.views.consent.ConsentContract.ConsentPresentable
import com.galrebex.service.booking.ui.views.consent.ConsentContract.ConsentStateView
import com.galrebex.service.booking.ui.views.consent.ConsentContract.ConsentViewPresenter
import com.galrebex.servicebooking.domain.usecases.consent.ConsentCallback
import com.galrebex.servicebooking.domain.usecases.consent.ConsentCompletionCallback
import com.galrebex.servicebooking.domain.usecases.consent.ConsentDocumentAcceptor
import com.galrebex.servicebooking.domain.usecases.consent.ConsentStateFetcher
import kotlinx.coroutines.CoroutineScope

class ConsentViewOrchestratorImpl(
    private val presentable: ConsentPresentable,
    private val navigation: ConsentNavigation,
    private val analytics: ConsentAnalytics,
    private val fetchRemoteUserConsentUseCase: ConsentStateFetcher,
    private val createUserConsentUseCase: ConsentDocumentAcceptor,
    private val acceptUserLocalConsentUseCase: ConsentCallback,
    private val rejectUserLocalConsentUseCase: ConsentCompletionCallback,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope,
), ConsentOrchestrator {

    private var documentUri: String? = null
    private var onAcceptedAction: (() -> Unit)? = null
    private var onFinishedAction: (() -> Unit)? = null

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView()
    }

    override fun onStart() {
        super.onStart()
        // The fetch runs only while no document URI is known. Once one is stored, a later onStart
        // does not reload it. After a failed fetch, each onStart tries again.
        if (documentUri == null) {
            presentable.presentLoading(true)
            launchUnit {
                findConsentStatus()
            }
        }
    }

    override fun onAcceptConsentClick() {
        analytics.trackAcceptTap()
        acceptConsent(documentUri)
    }

    override fun onRejectConsentClick() {
        analytics.trackCancelTap()
        rejectLocalUserConsent()
        finishFlow()
    }

    override fun onConsentLinkClick() {
        documentUri?.let(navigation::openDocument)
    }

    /**
     * A null or blank URI means there is no remote document to accept. This happens after a failed
     * fetch or before one finishes. In that case only the local consent is recorded and the
     * accepted callback fires.
     */
    private fun acceptConsent(withDocumentUri: String?) {
        whileLoading(presentable::presentLoading) {
            if (withDocumentUri.isNullOrBlank()) {
                acceptLocalConsent()
            } else {
                createAndAcceptConsent(withDocumentUri)
            }
        }
    }

    override fun setCloseAction(action: (() -> Unit)?) {
        onAcceptedAction = action
    }

    override fun setBackAction(action: (() -> Unit)?) {
        onFinishedAction = action
    }

    private fun rejectLocalUserConsent() = rejectUserLocalConsentUseCase()

    private fun acceptLocalConsent() {
        acceptUserLocalConsentUseCase()
        invokeOnAcceptedAction()
    }

    private suspend fun findConsentStatus() {
        fetchRemoteUserConsentUseCase().onSuccess { consentStatus ->
            presentable.presentLoading(false)

            // Only the first required URI is kept. An empty list skips the document step entirely:
            // local acceptance is recorded and the accepted callback fires at once.
            if (consentStatus.requiredDocumentUris.isNotEmpty()) {
                documentUri = consentStatus.requiredDocumentUris.first()
            } else {
                acceptUserLocalConsentUseCase()
                invokeOnAcceptedAction()
            }
        }.onFailure {
            // Loading is hidden and documentUri stays null. So the next onStart fetches again, and
            // an accept tap falls back to local acceptance.
            presentable.presentLoading(false)
            // TODO: What would be the most appropriate handling of error situation ?
        }
    }

    private fun createAndAcceptConsent(withDocumentUri: String) {
        whileLoading(presentable::presentLoading) {
            // Local acceptance runs whether remote creation succeeds or fails, so the accepted
            // callback fires in both cases. The trailing run { } discards the Result.
            createUserConsentUseCase(withDocumentUri)
                .onSuccess { acceptLocalConsent() }
                .onFailure { acceptLocalConsent() }
                .run { }
        }
    }

    private fun invokeOnAcceptedAction() {
        onAcceptedAction?.invoke()
    }

    /**
     * navigation.close in ConsentNavigationImpl pops the screen with consent_result false. The
     * finished callback runs after that.
     */
    private fun finishFlow() {
        navigation.close()
        onFinishedAction?.invoke()
    }
}
