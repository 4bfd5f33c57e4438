/*
 * Fragment that hosts the legal documents screen. The base toolbar fragment supplies the
 * orchestrator and view state, and renderContent draws them inside AppTheme. When created with
 * hideBottomTabs, it tells the navigator it is shown on start and hidden on stop, keeping the two
 * calls paired across the lifecycle.
 */
package com.galrebex.settings.legal.ui.legaldocuments

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.settings.legal.ui.legaldocuments.LegalDocumentsContract.LegalDocumentsViewState
import theme.AppTheme

class LegalDocumentsView :
    BaseToolbarFragment<LegalDocumentsOrchestratorView, LegalDocumentsViewState>() {

    /**
     * Set only through newInstance and false by default, so a plain constructor call never
     * notifies the navigator.
     */
    private var hideBottomTabs: Boolean = false

    @Composable
    override fun renderContent(
        orchestrator: LegalDocumentsOrchestratorView,
        viewData: LegalDocumentsViewState,
    ) {
        AppTheme {
            LegalDocumentsComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    override fun onStart() {
        super.onStart()
        if (hideBottomTabs) {
            // This runs after super.onStart; if navigator is null, nothing is sent.
            navigator?.onShown()
        }
    }

    override fun onStop() {
        super.onStop()
        if (hideBottomTabs) {
            navigator?.onHidden()
        }
    }

    companion object {
        /**
         * Use this instead of the constructor, so the flag is set before the fragment starts.
         */
        fun newInstance(hideBottomTabs: Boolean): LegalDocumentsView {
            return LegalDocumentsView().apply {
                this.hideBottomTabs = hideBottomTabs
            }
        }
    }
}
