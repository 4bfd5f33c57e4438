/*
 * Drives a consent screen. On start it looks up the user's consent status. If a document still
 * needs consent, it keeps that document's URI for opening and accepting; otherwise it stores local
 * consent and runs the proceed callback. Accepting records analytics and, when a URI is known,
 * creates a consent for it before storing local consent and proceeding. Rejecting stores a local
 * rejection, closes the view and runs the dismiss callback.
 */
package se.evtanor.vcc.servicebooking.view.fragments.consent

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.usecase.consent.AcceptUserLocalConsentUseCase
import se.evtanor.vcc.servicebooking.usecase.consent.CreateUserConsentUseCase
import se.evtanor.vcc.servicebooking.usecase.consent.FindAndAggregateUserConsentUseCase
import se.evtanor.vcc.servicebooking.usecase.consent.RejectUserLocalConsentUseCase

internal class ConsentViewOrchestratorImp(
    private val presentable: ConsentContract.ConsentPresentable,
    private val navigation: ConsentNavigation,
    private val analytics: ConsentAnalytics,
    private val findAndAggregateUserConsentUseCase: FindAndAggregateUserConsentUseCase,
    private val createUserConsentUseCase: CreateUserConsentUseCase,
    private val acceptUserLocalConsentUseCase: AcceptUserLocalConsentUseCase,
    private val rejectUserLocalConsentUseCase: RejectUserLocalConsentUseCase,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(
    navigation,
    analytics,
    viewCoroutineScope
), ConsentOrchestrator {

    /**
     * Set only when the lookup succeeds with a required document. While it is null, every onStart
     * repeats the lookup, so a failed lookup is retried on the next start. Accepting with it null
     * stores only the local consent.
     */
    private var documentUri: String? = null
    /**
     * The caller supplies both callbacks through the setters. Until then they are null, and
     * runProceedAction and dismissView simply skip them.
     */
    private var proceedAction: (() -> Unit)? = null
    private var dismissAction: (() -> Unit)? = null

    override fun onStart() {
        super.onStart()
        // Skips the lookup once a document is known, for example when the screen restarts after
        // the document was opened.
        if (documentUri == null) {
            presentable.notifyOperation(true)
            launchInView {
                findConsentStatus()
            }
        }
    }

    private suspend fun findConsentStatus() {
        findAndAggregateUserConsentUseCase().fold(
            onSuccess = { result ->
                presentable.notifyOperation(false)
                if (result.requiredDocumentUris.isNotEmpty()) {
                    // Only the first URI is kept. With two required URIs, accepting creates a
                    // consent for the first one.
                    documentUri = result.requiredDocumentUris.first()
                } else {
                    // No document needs the user's consent, so the screen proceeds at once without
                    // waiting for a click.
                    acceptUserLocalConsentUseCase()
                    runProceedAction()
                }
            },
            onFailure = {
                presentable.notifyOperation(false)
            }
        )
    }

    override fun onDocumentClicked() {
        // Does nothing while no document URI has been found.
        documentUri?.let { navigation.openDocument(it) }
    }

    override fun onAcceptClicked() {
        analytics.trackAccept()
        acceptConsent(documentUri)
    }

    override fun onRejectClicked() {
        analytics.trackReject()
        rejectUserLocalConsentUseCase()
        dismissView()
    }

    private fun runProceedAction() {
        proceedAction?.invoke()
    }

    private fun dismissView() {
        // The view is closed before the dismiss callback runs.
        navigation.close()
        dismissAction?.invoke()
    }

    private fun acceptConsent(documentUri: String?) {
        executeWithProgress(presentable::notifyOperation) {
            // Without a document to consent to, only the local consent is stored
            if (documentUri.isNullOrBlank()) {
                onConsentAccepted()
            } else {
                createAndAcceptConsent(documentUri)
            }
        }
    }

    private fun createAndAcceptConsent(documentUri: String) {
        executeWithProgress(presentable::notifyOperation) {
            createUserConsentUseCase(documentUri)
                .fold(
                    onSuccess = {
                        onConsentAccepted()
                    },
                    onFailure = {
                        onConsentAccepted()
                    }
                )
        }
    }

    private fun onConsentAccepted() {
        acceptUserLocalConsentUseCase()
        runProceedAction()
    }

    override fun setProceedAction(proceedAction: () -> Unit) {
        this.proceedAction = proceedAction
    }

    override fun setDismissAction(dismissAction: () -> Unit) {
        this.dismissAction = dismissAction
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView()
    }
}
