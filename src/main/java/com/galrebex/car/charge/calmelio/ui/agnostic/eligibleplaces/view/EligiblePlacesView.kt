/*
 * Builds a toolbar fragment that shows the eligible charging places for one vehicle and renders
 * them with Compose. A caller creates it through newInstance, which packs the VIN and a charging
 * option type string into the fragment arguments. The companion readers turn those arguments back
 * into typed values. Lifecycle callbacks report visibility to the navigator, and ComposeView hands
 * the orchestrator and view data to the themed content.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.eligibleplaces.view

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.android.extensions.putVin
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.charge.calmelio.ui.agnostic.eligibleplaces.EligiblePlacesContract
import com.galrebex.car.charge.calmelio.ui.agnostic.eligibleplaces.EligiblePlacesOrchestrator
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment

class EligiblePlacesView : BaseToolbarFragment<EligiblePlacesOrchestrator, EligiblePlacesContract.EligiblePlacesViewData>() {
    companion object {
        /**
         * Both values go into the arguments bundle under the private keys below, where getVin and
         * getChargingOptionType read them back.
         */
        fun newInstance(vin: Vin, chargingOptionType: String): EligiblePlacesView =
            EligiblePlacesView().apply {
                val bundle = Bundle()
                bundle.putVin(VIN_KEY, vin)
                bundle.putString(CHARGING_OPTION_TYPE, chargingOptionType)
                arguments = bundle
            }

        /**
         * A missing VIN is a setup error, so this throws IllegalStateException instead of
         * returning null.
         */
        fun getVin(argsBundle: Bundle) =
            argsBundle.getString(VIN_KEY)?.let { Vin(it) }
                ?: throw IllegalStateException("EligiblePlacesView should have a vin argument")

        /**
         * Falls back to UNKNOWN when the key is absent and also when fromType returns null for an
         * unrecognised string.
         */
        fun getChargingOptionType(argsBundle: Bundle) = argsBundle.getString(CHARGING_OPTION_TYPE)?.let { it.parseChargingOptionType() } ?: ChargingOptionType.UNKNOWN

        fun String.parseChargingOptionType(): ChargingOptionType? {
            return ChargingOptionType.fromType(this)
        }

        private const val VIN_KEY = "VIN"
        private const val CHARGING_OPTION_TYPE = "CHARGING_OPTION_TYPE"
    }

    /**
     * onStart and onStop form a pair of shown and hidden events, and both are skipped while
     * navigator is null.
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
        loader.setLoading(
            false,
        )
    }

    @Composable
    override fun ComposeView(
        orchestrator: EligiblePlacesOrchestrator,
        viewData: EligiblePlacesContract.EligiblePlacesViewData,
    ) {
        VolvoAppTheme {
            EligiblePlacesComposeView(orchestrator, viewData)
        }
    }
}
