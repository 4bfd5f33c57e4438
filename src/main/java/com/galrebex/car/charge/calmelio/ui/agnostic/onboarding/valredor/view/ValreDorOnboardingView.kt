/*
 * Builds an onboarding fragment whose arguments carry a vehicle identifier and an optional linking
 * result under fixed bundle keys; newInstance writes them and the companion getters read them
 * back, so the keys must stay in step. The base class calls ComposeView with the orchestrator and
 * current view state, and this class wraps that content in the app theme. The start and stop
 * callbacks report visibility to the navigator, and each toolbar refresh turns the loader off.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.view

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.ValreDorOnboardingContract
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.ValreDorOnboardingViewOrchestrator
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment

/**
 * Onboarding screen for OVO Kaluza, created with a vin and an optional account linking result.
 */
class ValreDorOnboardingView :
    BaseToolbarFragment<ValreDorOnboardingViewOrchestrator, ValreDorOnboardingContract.ViewState>() {
    companion object {

        fun newInstance(
            vin: Vin,
            accountLinkingResult: String?
        ) = ValreDorOnboardingView().apply {
            arguments = Bundle().apply {
                putString("vin", vin.value)
                // Bundle.putString accepts null, so a missing result is stored as null and
                // getAccountLinkingResult returns null for it.
                putString("ARG_ACCOUNT_LINKING_RESULT", accountLinkingResult)
            }
        }

        fun getAccountLinkingResult(arguments: Bundle) = arguments.getString(
            "ARG_ACCOUNT_LINKING_RESULT"
        )

        /**
         * A missing vin key throws IllegalStateException instead of yielding null, so the fragment
         * must be created through newInstance.
         */
        fun getVin(arguments: Bundle) =
            arguments.getString("vin")?.let { Vin(it) }
                ?: throw IllegalStateException(
                    "ValreDorOnboardingView should have a vin argument"
                )
    }

    @Composable
    override fun ComposeView(
        orchestrator: ValreDorOnboardingViewOrchestrator,
        viewData: ValreDorOnboardingContract.ViewState
    ) {
        VolvoAppTheme {
            ValreDorOnboardingComposeView(orchestrator, viewData)
        }
    }

    @Suppress("LeakingThis")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orchestrator.onBackClicked()
    }

    override fun onStop() {
        super.onStop()
        // navigator is nullable; when it is absent, the hidden notification is skipped.
        navigator?.onHidden()
    }

    override fun onStart() {
        super.onStart()
        navigator?.onShown()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // This runs after the base refresh, so the loader ends up not loading whatever the base
        // call did.
        loader.setLoading(
            isLoading = false
        )
    }
}
