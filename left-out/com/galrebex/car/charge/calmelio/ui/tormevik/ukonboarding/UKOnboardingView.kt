/*
 * Fragment that hosts the UK onboarding Compose screen: newInstance stores a vin and two URLs in
 * its arguments, and the companion getters read them back for the DI module that builds the
 * orchestrator. While shown, it hides the toolbar and tells the bottom tabs manager when it starts
 * and stops.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.ukonboarding

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

class UKOnboardingView : BaseComposeViewFragment<UKOnboardingOrchestrator, UKOnboardingContract.ViewData>() {
    companion object {
        private const val ARG_LINKING_URL = "ARG_LINKING_URL"
        private const val ARG_SIGNUP_URL = "ARG_SIGNUP_URL"

        fun newInstance(vin: String, linkingUrl: String, signupUrl: String): UKOnboardingView {
            val bundle = Bundle().apply {
                // The vin key is a bare literal rather than a constant, so getVin must use the
                // same string.
                putString("vin", vin)
                putString(ARG_LINKING_URL, linkingUrl)
                putString(ARG_SIGNUP_URL, signupUrl)
            }

            return UKOnboardingView().apply {
                arguments = bundle
            }
        }

        /**
         * Each getter falls back to an empty string when the key is absent, so callers never
         * receive null.
         */
        fun getVin(arguments: Bundle): String = arguments.getString("vin") ?: ""
        fun getLinkingUrl(arguments: Bundle): String = arguments.getString(ARG_LINKING_URL) ?: ""
        fun getSignupUrl(arguments: Bundle): String = arguments.getString(ARG_SIGNUP_URL) ?: ""
    }

    override fun configureToolbar() {
        super.configureToolbar()
        toolbarManager.setVisible(false)
    }

    @Composable
    override fun ComposeView(orchestrator: UKOnboardingOrchestrator, viewData: UKOnboardingContract.ViewData) {
        VolvoAppTheme {
            UKOnboardingComposeView(orchestrator)
        }
    }

    override fun onStart() {
        super.onStart()
        bottomTabsManager?.onScreenStarted()
    }

    override fun onStop() {
        super.onStop()
        bottomTabsManager?.onScreenStopped()
    }
}
