/*
 * Hosts the UK onboarding screen and passes the VIN and the linking result in through fragment
 * arguments. The orchestrator shows its initial view once the fragment is created. The navigator
 * is told when the fragment is shown and hidden.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.ukonboarding

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.charge.calmelio.ui.tormevik.ukonboarding.UKOnboardingContract.UKOnboardingStateSource
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class UKOnboardingFragment :
    BaseToolbarFragment<UKOnboardingViewOrchestrator, UKOnboardingStateSource>() {

    companion object {
        private const val ARG_ACCOUNT_LINKING_RESULT = "ARG_ACCOUNT_LINKING_RESULT"

        /**
         * A null accountLinkingResult is stored as null, so getAccountLinkingResult returns null
         * for it.
         */
        fun newInstance(vin: String, accountLinkingResult: String?): UKOnboardingFragment {
            return UKOnboardingFragment().apply {
                arguments = Bundle().apply {
                    putString("vin", vin)
                    putString(ARG_ACCOUNT_LINKING_RESULT, accountLinkingResult)
                }
            }
        }

        /**
         * A bundle without "vin" gives an empty string instead of null.
         */
        fun getVin(arguments: Bundle): String {
            return arguments.getString("vin") ?: ""
        }

        fun getAccountLinkingResult(arguments: Bundle): String? {
            return arguments.getString(ARG_ACCOUNT_LINKING_RESULT)
        }
    }

    @Composable
    override fun ComposeView(
        orchestrator: UKOnboardingViewOrchestrator,
        viewData: UKOnboardingStateSource
    ) {
        VolvoAppTheme {
            OnboardingComposeView(orchestrator, viewData)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is called after super.onCreate, so the base setup has already run.
        orchestrator.showInitialView()
    }

    override fun onStart() {
        super.onStart()
        // The navigator may be absent, and then these notices are skipped.
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so the hidden loader is the last state applied on every
        // refresh.
        loader.setVisible(false)
    }
}
