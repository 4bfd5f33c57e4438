/*
 * A fragment that hosts the Compose search screen inside the app theme and passes it the injected
 * orchestrator and view data. Lifecycle start and stop are forwarded to the navigator as shown and
 * hidden. The uk eligibility flag travels in the arguments bundle: newInstance writes it, and
 * readUkEligibility, which the Koin module uses, reads it back.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.legacysearch

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

/**
 * View for users to search
 * for a home charging address.
 *
 * @see TormeVikLegacySearchView2
 */
internal class TormeVikLegacySearchView :
    BaseToolbarFragment<TormeVikLegacySearchView2, TormeVikLegacySearchContract.ViewData>() {

    @Composable
    override fun ComposeView(orchestrator: TormeVikLegacySearchView2, viewData: TormeVikLegacySearchContract.ViewData) {
        VolvoAppTheme {
            TormeVikLegacySearchComposeView(
                orchestrator,
                viewData,
            )
        }
    }

    override fun onStart() {
        super.onStart()
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    companion object {
        private const val ARG_UK_ELIGIBILITY =
            "uk_eligibility"

        fun newInstance(
            ukEligibility: Boolean,
        ) = TormeVikLegacySearchView().apply {
            arguments = Bundle().apply {
                putBoolean(
                    ARG_UK_ELIGIBILITY,
                    ukEligibility,
                )
            }
        }

        /**
         * Bundle.getBoolean returns false for a missing key, so a bundle without the flag behaves
         * as non-UK.
         */
        internal fun readUkEligibility(arguments: Bundle): Boolean =
            arguments.getBoolean(
                ARG_UK_ELIGIBILITY,
            )
    }
}
