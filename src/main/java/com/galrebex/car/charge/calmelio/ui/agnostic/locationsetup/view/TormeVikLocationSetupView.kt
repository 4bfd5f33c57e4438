/*
 * Shows the location setup Compose screen inside a toolbar fragment, wraps it in the app theme,
 * and tells the navigator when the fragment starts and stops. The companion writes a vin and a
 * charging option type into the arguments bundle and reads them back under the same keys.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup.view

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.android.extensions.putVin
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup.TormeVikLocationContract.TormeVikLocationState
import com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup.TormeVikLocationSetupViewOrchestrator
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment

class TormeVikLocationSetupView : BaseToolbarFragment<TormeVikLocationSetupViewOrchestrator, TormeVikLocationState>() {

    @Composable
    override fun ComposeView(orchestrator: TormeVikLocationSetupViewOrchestrator, viewData: TormeVikLocationState) =
        VolvoAppTheme {
            TormeVikLocationSetupComposeView(orchestrator, viewData)
        }

    override fun onStart() {
        super.onStart()
        // Paired with onHidden in onStop; if navigator is null, nothing is signalled.
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so this loader setting is the one that holds.
        loader.setVisible(false)
    }

    companion object {

        fun newInstance(vin: Vin, chargingOptionType: String) =
            TormeVikLocationSetupView().apply {
                arguments = Bundle().apply {
                    putVin("vin", vin)
                    putString("CHARGING_OPTION_TYPE", chargingOptionType)
                }
            }

        /**
         * A missing key and a string that fromType maps to null both fall back to UNKNOWN.
         */
        fun chargingOptionTypeFrom(arguments: Bundle): ChargingOptionType =
            arguments.getString("CHARGING_OPTION_TYPE")?.let { value ->
                value.toChargingOptionType()
            } ?: ChargingOptionType.UNKNOWN

        /**
         * Reads the "vin" key as a String; if it is absent, this throws instead of using a
         * default.
         */
        fun vinFrom(arguments: Bundle): Vin =
            arguments.getString("vin")?.let { vin ->
                Vin(vin)
            }
                ?: throw IllegalStateException("TormeVikLocationSetupView should have a vin argument")

        fun String.toChargingOptionType(): ChargingOptionType? =
            ChargingOptionType.fromType(this)
    }
}
