/*
 * A fragment that hosts the service plan detail screen in Compose, with the orchestrator and view
 * state supplied by the base class. It hides the toolbar, hides the bottom tabs while paused and
 * shows them again on resume. newInstance stores the VIN in the fragment arguments.
 */
package com.galrebex.subscriptions.ui.serviceplan.detail

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

class ServicePlanDetailView :
    BaseComposeViewFragment<ServicePlanDetailOrchestrator, ServiceLevelViewState>() {
    override fun configureToolbar() {
        super.configureToolbar()
        toolbarManager.setVisible(false)
    }

    @Composable
    override fun ComposeView(
        orchestrator: ServicePlanDetailOrchestrator,
        viewData: ServiceLevelViewState,
    ) {
        VolvoAppTheme {
            // Only the orchestrator is passed on; viewData is not used when drawing.
            ServicePlanDetailComposeView(orchestrator)
        }
    }

    override fun onPause() {
        super.onPause()
        // The safe call skips the tab update when no bottom tabs manager is present.
        bottomTabsManager?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        bottomTabsManager?.onShown()
    }

    companion object {
        /**
         * This is the argument key that newInstance uses to store the VIN.
         */
        private const val VIN_KEY = "ServicePlanDetailView_VIN"

        fun newInstance(vin: String): ServicePlanDetailView {
            val view = ServicePlanDetailView()
            val bundle = Bundle()
            bundle.putString(VIN_KEY, vin)
            view.arguments = bundle
            return view
        }
    }
}
