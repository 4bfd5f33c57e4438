/*
 * A Compose fragment for the Cam360 detail screen that draws Cam360DetailComposeView in the app
 * theme with the orchestrator. It hides the toolbar and hides or shows the bottom tabs on pause
 * and resume. The VIN comes in through the arguments Bundle that create fills.
 */
package com.galrebex.subscriptions.ui.cam360.detail

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

class Cam360DetailView : BaseComposeViewFragment<Cam360DetailOrchestrator, Cam360DetailViewData>() {

    override fun configureToolbar() {
        super.configureToolbar()
        // Runs after the base setup, so the hidden state is applied last.
        toolbarManager.setToolbarVisible(false)
    }

    @Composable
    override fun ComposeView(
        orchestrator: Cam360DetailOrchestrator,
        viewData: Cam360DetailViewData,
    ) {
        VolvoAppTheme {
            Cam360DetailComposeView(orchestrator)
        }
    }

    override fun onPause() {
        super.onPause()
        // bottomTabsManager may be null, in which case nothing is hidden.
        bottomTabsManager?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        bottomTabsManager?.onShown()
    }

    companion object {
        fun create(vin: String): Cam360DetailView {
            return Cam360DetailView().apply {
                arguments = Bundle().apply { putString(VIN, vin) }
            }
        }
        /**
         * Returns the VIN stored by create, or throws IllegalArgumentException instead of
         * returning null when it is absent.
         */
        internal fun getVin(arguments: Bundle) = arguments.getString(VIN)
            ?: throw IllegalArgumentException(MISSING_VIN_EXCEPTION)
        private const val VIN = "Cam360SubscriptionView_VIN"
        private const val MISSING_VIN_EXCEPTION =
            "Missing VIN! Please use Cam360SubscriptionView.create(vin: String) to create a new instance of Cam360SubscriptionView"
    }
}
