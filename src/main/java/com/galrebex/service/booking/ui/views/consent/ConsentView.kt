/*
 * Fragment that hosts the consent Compose screen. newInstance stores the optional document URI in
 * arguments and keeps the approve and decline callbacks in fields. Each composition hands those
 * callbacks to the orchestrator, then draws ConsentScreen inside AppTheme. The toolbar hides both
 * its back indicator and its title.
 */
package com.galrebex.service.booking.ui.views.consent

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.service.booking.ui.views.consent.ConsentContract.ConsentStateView
import com.galrebex.service.booking.ui.views.consent.compose.ConsentScreen
import theme.AppTheme

class ConsentView :
    BaseToolbarFragment<ConsentOrchestrator, ConsentStateView>() {

    /**
     * These are kept in memory rather than in arguments, so a ConsentView built without
     * newInstance leaves them null.
     */
    private var onApproveAction: (() -> Unit)? = null
    private var onDeclineAction: (() -> Unit)? = null

    @Composable
    override fun Content(
        orchestrator: ConsentOrchestrator,
        viewData: ConsentStateView,
    ) {
        // Approve becomes the orchestrator's close action and decline becomes its back action.
        // This runs on every composition and simply overwrites the same references.
        orchestrator.setCloseAction(onApproveAction)
        orchestrator.setBackAction(onDeclineAction)
        AppTheme {
            ConsentScreen(orchestrator, viewData)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()

        with(loader) {
            setBackIndicatorVisible(false)
            setTitleDisplayed(false)
        }
    }

    companion object {
        private const val CONSENT_DOC_URL_ARG_TAG = "CONSENT_DOC_URL_ARG_TAG"

        fun newInstance(
            consentDocumentUri: String? = null,
            onApproveAction: () -> Unit,
            onDeclineAction: () -> Unit,
        ) = ConsentView().apply {
            arguments = Bundle().apply {
                putString(
                    CONSENT_DOC_URL_ARG_TAG,
                    consentDocumentUri
                )
            }
            this.onApproveAction = onApproveAction
            this.onDeclineAction = onDeclineAction
        }
    }
}
