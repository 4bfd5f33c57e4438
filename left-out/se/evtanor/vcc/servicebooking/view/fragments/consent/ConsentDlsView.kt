package se.evtanor.vcc.servicebooking.view.fragments.consent

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.uicompose.theme.DlsTheme

/**
 * Consent View.
 */
internal class ConsentDlsView :
    BaseComposeViewFragment<ConsentOrchestrator, ConsentViewState.ConsentViewData>(), ConsentView {

    /**
     * Callbacks can't go in the arguments Bundle, so they exist only in these fields and stay null
     * unless newInstance set them.
     */
    private var onApproveAction: (() -> Unit)? = null
    private var onDeclineAction: (() -> Unit)? = null

    companion object {

        /**
         * Creates a new consent fragment
         * @param consentDocUrl the url to the legal document to be consented.
         * @param onApproveAction to be called after approving the consent
         * @param onDeclineAction to be called after declining the consent
         * @return a [ConsentDlsView] fragment.
         */
        fun newInstance(
            consentDocUrl: String? = null,
            onApproveAction: () -> Unit,
            onDeclineAction: () -> Unit,
        ): ConsentDlsView {
            return ConsentDlsView().apply {
                arguments = Bundle().apply {
                    // The key must match the one the URL is read back with.
                    putString("CONSENT_DOC_URL_ARG_TAG", consentDocUrl)
                }
                this.onApproveAction = onApproveAction
                this.onDeclineAction = onDeclineAction
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to this screen, so the bars are hidden again each time.
        permissionManager.setToolbarVisible(false)
        permissionManager.setBottomNavigationVisible(false)
    }

    /**
     * Composable content of the consent screen
     */
    @Composable
    override fun ComposeView(orchestrator: ConsentOrchestrator, viewData: ConsentViewState.ConsentViewData) {
        // Runs on each composition, passing the fields as they are, possibly null.
        orchestrator.setOnApproveAction(onApproveAction)
        orchestrator.setOnDeclineAction(onDeclineAction)
        DlsTheme(false) {
            consentComposeView(orchestrator = orchestrator)
        }
    }

    override fun onBackPressed() {
        orchestrator.onBackPressed()
    }

}
