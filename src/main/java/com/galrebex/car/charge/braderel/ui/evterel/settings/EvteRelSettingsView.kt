/*
 * Hosts the charge location settings screen as a toolbar fragment that renders the Compose view
 * inside AppTheme and tells its navigator when it is shown or hidden. Its companion packs the VIN
 * and location ID into fragment arguments and reads them back, throwing when either is absent.
 */
package com.galrebex.car.charge.braderel.ui.evterel.settings

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.charge.braderel.ui.evterel.settings.EvteRelSettingsContract.EvteRelSettingsData
import com.galrebex.car.charge.braderel.ui.evterel.settings.view.EvteRelSettingsComposeView
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import evterel.model.EvteRelSettingsViewArguments
import theme.AppTheme

/**
 * Main fragment for Charge Location Settings view.
 */
internal class EvteRelSettingsView : BaseToolbarFragment<EvteRelSettingsOrchestrator, EvteRelSettingsData>() {

    @Composable
    override fun renderContent(
        orchestrator: EvteRelSettingsOrchestrator,
        viewData: EvteRelSettingsData,
    ) {
        AppTheme {
            EvteRelSettingsComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    /**
     * Shown is reported on resume and hidden on stop; when navigator is null, neither call
     * happens.
     */
    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    /**
     * Clears the loading indicator once the base toolbar refresh has run.
     */
    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setLoading(false)
    }

    public companion object {
        /**
         * These Bundle keys are shared by newInstance and readArguments, so a change to one side
         * must be matched on the other.
         */
        private const val LOCATION_ID = "LOCATION_ID"
        private const val VIN_KEY = "VIN"

        /**
         * Creates a new instance of Charge Location Settings View.
         *
         * @param evteRelSettingsViewArguments Arguments containing VIN and charge location ID
         */
        public fun newInstance(
            evteRelSettingsViewArguments: EvteRelSettingsViewArguments,
        ): EvteRelSettingsView = EvteRelSettingsView().apply {
            arguments = Bundle().apply {
                putString(VIN_KEY, evteRelSettingsViewArguments.vin.value)
                putString(LOCATION_ID, evteRelSettingsViewArguments.locationId)
            }
        }

        /**
         * Returns arguments only when both strings are present. A bundle holding both VIN and
         * LOCATION_ID yields the pair, while a null bundle or one missing either key throws the
         * IllegalArgumentException.
         */
        internal fun readArguments(arguments: Bundle?): EvteRelSettingsViewArguments {
            // The exception is built before the lookup but is thrown only on the failure branch.
            val exception = IllegalArgumentException(
                "Missing VIN or LOCATION_ID! " +
                    "Please use EvteRelSettingsView.createFor" +
                    "(locationSettingsViewArguments: LocationSettingsViewArguments)" +
                    " to create a new instance of EvteRelSettingsView",
            )

            val vin: Vin? = arguments?.getString(VIN_KEY)?.let { Vin(it) }
            val locationId: String? = arguments?.getString(LOCATION_ID)

            return if (vin != null && locationId != null) {
                EvteRelSettingsViewArguments(vin, locationId)
            } else {
                throw exception
            }
        }
    }
}
