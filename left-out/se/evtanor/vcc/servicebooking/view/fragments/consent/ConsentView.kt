/*
 * Shows a consent screen in Compose with the toolbar hidden, and sends back presses to the
 * orchestrator. newInstance puts the document URL into the fragment arguments and stores the
 * approve and decline callbacks in fields. On each composition, those callbacks are passed to the
 * orchestrator before ConsentComposeView is drawn inside VolvoAppTheme.
 */
package se.evtanor.vcc.servicebooking.view.fragments.consent

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.servicebooking.view.fragments.consent.compose.ConsentComposeView

class ConsentView : BaseComposeViewFragment<ConsentOrchestrator, ConsentContract.ConsentViewData>(), ConsentEvents {

    // Set by newInstance and handed to the orchestrator on composition
    private var onApproveAction: (() -> Unit)? = null
    private var onDeclineAction: (() -> Unit)? = null

    companion object {

        fun newInstance(
            consentDocUrl: String? = null,
            onApproveAction: () -> Unit,
            onDeclineAction: () -> Unit
        ): ConsentView {

            val consentView = ConsentView()

            val bundle = Bundle()
            // A null URL is stored as a null string under this key, so any reader of the argument
            // must accept null and use the same key text.
            bundle.putString("CONSENT_DOC_URL_ARG_TAG", consentDocUrl)
            consentView.arguments = bundle

            consentView.onApproveAction = onApproveAction
            consentView.onDeclineAction = onDeclineAction
            return consentView
        }
    }

    override fun configureToolbar() {
        super.configureToolbar()
        // The base class sets up the toolbar first, then the navigation icon and the whole toolbar
        // are hidden.
        toolbarManager.setNavigationVisible(false)
        toolbarManager.setVisible(false)
    }

    @Composable
    override fun ComposeView(orchestrator: ConsentOrchestrator, viewData: ConsentContract.ConsentViewData) {
        // This runs on every recomposition, so the orchestrator always gets the current fields, or
        // null if newInstance was not used.
        orchestrator.setOnApproveAction(onApproveAction)
        orchestrator.setOnDeclineAction(onDeclineAction)
        VolvoAppTheme {
            ConsentComposeView(orchestrator)
        }
    }

    override fun onBackPressed() {
        orchestrator.handleBackPress()
    }

    /**
     * A back request takes the same path as a back press, ending in handleBackPress.
     */
    override fun onBackRequested() {
        onBackPressed()
    }
}
