/*
 * Fragment that hosts the consent screen's Compose content inside AppTheme. Its companion packs
 * the vin, consent id and start flow destination into the arguments bundle and reads them back.
 */
package com.galrebex.teltavan.ui.safetycoachconsent

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.teltavan.ui.safetycoachconsent.view.TeltaVanConsentComposeView
import theme.AppTheme

public class TeltaVanConsentView :
    BaseToolbarFragment<TeltaVanConsentOrchestrator, TeltaVanConsentContract.TeltaVanConsentViewDataSource>() {

    @Composable
    override fun Content(
        orchestrator: TeltaVanConsentOrchestrator,
        viewData: TeltaVanConsentContract.TeltaVanConsentViewDataSource,
    ) {
        AppTheme {
            TeltaVanConsentComposeView(orchestrator = orchestrator, viewData = viewData)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so the loader ends up hidden whatever that refresh set.
        loader.setVisible(false)
    }

    public companion object {
        private const val VIN_KEY = "VIN"
        private const val CONSENT_ID_KEY = "CONSENT_ID"
        private const val START_FLOW_DESTINATION_KEY = "START_FLOW_DESTINATION"

        public fun newInstance(vin: Vin, consentId: String, startFlowDestination: String): TeltaVanConsentView {
            val fragment = TeltaVanConsentView()
            fragment.arguments = Bundle().apply {
                // The vin is stored as its raw string, and getVin wraps it back in Vin.
                putString(VIN_KEY, vin.value)
                putString(CONSENT_ID_KEY, consentId)
                putString(START_FLOW_DESTINATION_KEY, startFlowDestination)
            }
            return fragment
        }

        /**
         * Each getter asserts non-null, so reading a bundle that newInstance did not build, or
         * that lacks this key, throws NullPointerException.
         */
        public fun getConsentId(arguments: Bundle): String {
            return arguments.getString(CONSENT_ID_KEY)!!
        }

        public fun getStartFlowDestination(arguments: Bundle): String {
            return arguments.getString(START_FLOW_DESTINATION_KEY)!!
        }

        public fun getVin(arguments: Bundle): Vin {
            return Vin(arguments.getString(VIN_KEY)!!)
        }
    }
}
