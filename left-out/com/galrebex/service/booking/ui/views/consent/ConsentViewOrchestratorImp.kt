/*
 * Loads the user's consent status when the screen starts, keeps the first document URI returned
 * and records the user's acceptance. onStart fetches only while no URI is held, and shows progress
 * until the lookup ends. Accepting with a non-blank URI first creates the consent remotely;
 * otherwise it goes straight to local acceptance. Every accept route ends by storing local
 * acceptance and running the close callback that the view supplied.
 */
package com.galrebex.service.booking.ui.views.consent

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import consents.AcceptUserLocalConsentUseCase
import consents.CreateUserConsentUseCase
import consents.FindAndAggregateUserConsentUseCase
import consents.RejectUserLocalConsentUseCase
import kotlinx.coroutines.CoroutineScope

class ConsentViewOrchestratorImp(
    private val presentable: ConsentContract.ChargeLimitSettingsPresentable,
    private val navigation: MaintenanceNavigation,
    private val analytics: AppointmentAnalytics,
    private val findAndAggregateUserConsentUseCase: FindAndAggregateUserConsentUseCase,
    private val createUserConsentUseCase: CreateUserConsentUseCase,
    private val acceptUserLocalConsentUseCase: AcceptUserLocalConsentUseCase,
    private val rejectUserLocalConsentUseCase: RejectUserLocalConsentUseCase,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), MaintenanceViewOrchestrator {
    /**
     * Stays null until the view sets it, and invokeCloseAction then does nothing.
     */
    private var closeAction: (() -> Unit)? = null
    private var dismissAction: (() -> Unit)? = null

    override fun setDismissAction(action: () -> Unit) {
        dismissAction = action
    }

    override fun setCloseAction(action: () -> Unit) {
        closeAction = action
    }

    /**
     * Null means not yet loaded, which makes onStart fetch. It also stays null when the lookup
     * fails or returns no URIs, so those cases fetch again on the next start.
     */
    private var documentUri: String? = null

    fun invokeCloseAction() {
        closeAction?.invoke()
    }

    override fun onStart() {
        super.onStart()
        val isDataUnloaded = documentUri == null
        if (isDataUnloaded) {
            // Progress is turned on before launching, and findConsentStatus turns it off on both
            // success and failure.
            presentable.notifyOperation(true)
            launchInScope {
                findConsentStatus()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.trackConsentScreenShown()
    }

    /**
     * Tracking fires first, and acceptance uses whatever URI is held at click time, which is null
     * if loading has not finished.
     */
    override fun onAcceptClicked() {
        analytics.trackConsentAccepted()
        acceptConsent(documentUri)
    }

    private suspend fun findConsentStatus() {
        findAndAggregateUserConsentUseCase().apply {
            if (isSuccess) {
                val consentInfoDetails = getOrThrow()
                presentable.notifyOperation(false)
                // Only the first URI is kept; with two URIs, the second is ignored.
                if (consentInfoDetails.documentUris().isNotEmpty()) {
                    documentUri = consentInfoDetails.documentUris().first()
                } else {
                    // Nothing to accept remotely, so the consent is only stored locally
                    acceptLocallyAndClose()
                }
            }

            // On failure only the progress indicator is cleared, and documentUri stays null so a
            // later accept takes the local path.
            if (this.exceptionOrNull() != null) {
                presentable.notifyOperation(false)
            }
        }
    }

    override fun openConsentDocument() {
        // Does nothing until a URI has been loaded.
        documentUri?.let {
            navigation.openDocument(it)
        }
    }

    fun acceptConsent(withDocumentUri: String?) {
        launchWithProgress(presentable::notifyOperation) {
            // A null or blank URI skips remote creation entirely.
            if (!withDocumentUri.isNullOrBlank()) {
                createAndAcceptConsent(withDocumentUri)
            } else {
                acceptLocallyAndClose()
            }
        }
    }

    private fun createAndAcceptConsent(withDocumentUri: String) {
        launchWithProgress(presentable::notifyOperation) {
            val result = createUserConsentUseCase(withDocumentUri)
            // Local acceptance and close follow whether the remote creation succeeds or fails.
            when {
                result.isSuccess -> {
                    acceptLocallyAndClose()
                }

                result.exceptionOrNull() != null -> {
                    acceptLocallyAndClose()
                }
            }
        }
    }

    /**
     * This is the shared end of every accept route, including the empty-URI case found while
     * loading.
     */
    private fun acceptLocallyAndClose() {
        acceptUserLocalConsentUseCase()
        invokeCloseAction()
    }
}
