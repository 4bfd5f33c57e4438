/*
 * Hosts the onboarding screen as a toolbar fragment that renders its Compose content inside the
 * app theme and carries the vin in its arguments.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.onboarding

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

class TormeVikOnboardingView :
    BaseToolbarFragment<TormeVikOnboardingOrchestrator, TormeVikOnboardingContract.ItemsFlowProvider>() {

    companion object {

        fun newInstance(vin: String) = TormeVikOnboardingView().apply {
            arguments = Bundle().apply {
                putString(SMART_CHARGING_ONBOARDING_ARGUMENT_VIN, vin)
            }
        }
        /**
         * Falls back to an empty string when no vin was stored.
         */
        fun getVinFromArguments(arguments: Bundle): String {
            return arguments.getString(SMART_CHARGING_ONBOARDING_ARGUMENT_VIN) ?: ""
        }
    }

    @Composable
    override fun ComposeView(
        orchestrator: TormeVikOnboardingOrchestrator,
        viewData: TormeVikOnboardingContract.ItemsFlowProvider,
    ) {
        AppTheme {
            TormeVikOnboardingComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    /**
     * The navigator is told the screen is shown on start and hidden on stop, after the base class
     * runs. Nothing happens when navigator is null.
     */
    override fun onStart() {
        super.onStart()
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so the loader stays hidden on this screen.
        loader.setVisible(false)
    }
}
