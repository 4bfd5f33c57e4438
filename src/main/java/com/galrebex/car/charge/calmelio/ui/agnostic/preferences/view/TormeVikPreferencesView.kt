/*
 * A fragment that renders the charging preferences Compose content inside the app theme. It tells
 * its navigator when the screen is shown or hidden. newInstance writes a VIN, a location id and a
 * charging option type into the fragment arguments, and the companion getters read them back.
 * Writer and readers share the same three string keys, so renaming a key on one side only makes
 * the getters fall back or throw.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.preferences.view

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.charge.calmelio.ui.agnostic.preferences.PreferencesView
import com.galrebex.car.charge.calmelio.ui.agnostic.preferences.TormeVikPreferencesViewOrchestrator
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class TormeVikPreferencesView : BaseToolbarFragment<TormeVikPreferencesViewOrchestrator, PreferencesView.PreferencesState>() {

    @Composable
    override fun renderContent(orchestrator: TormeVikPreferencesViewOrchestrator, viewData: PreferencesView.PreferencesState) {
        VolvoAppTheme {
            TormeVikPreferencesComposeView(orchestrator, viewData)
        }
    }

    override fun onResume() {
        super.onResume()
        // navigator may be null, in which case resume and stop notify nobody.
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // This runs after the base refresh, so the loader ends up hidden whatever the base
        // implementation set.
        loader.setVisible(false)
    }

    companion object {
        fun newInstance(
            vin: Vin,
            locationId: String,
            chargingOptionType: String,
        ): TormeVikPreferencesView = TormeVikPreferencesView().apply {
            arguments = Bundle().apply {
                putString("VIN", vin.value)
                putString("LOCATION_ID", locationId)
                putString("CHARGING_OPTION_TYPE", chargingOptionType)
            }
        }

        fun getChargingOptionType(arguments: Bundle): ChargingOptionType {
            // A missing key and a string that fromType cannot map both end up as
            // ChargingOptionType.UNKNOWN, so this never throws.
            return arguments.getString("CHARGING_OPTION_TYPE")?.toChargingOptionType() ?: ChargingOptionType.UNKNOWN
        }

        private fun String.toChargingOptionType(): ChargingOptionType? {
            return ChargingOptionType.fromType(this)
        }

        /**
         * A missing location id is a hard failure, unlike the charging option type.
         */
        fun getLocationId(arguments: Bundle): String = arguments.getString("LOCATION_ID")
            ?: throw IllegalStateException("TormeVikPreferencesView should have a locationId argument")

        /**
         * error() also throws IllegalStateException, so a missing VIN fails the same way as a
         * missing location id.
         */
        fun getVin(arguments: Bundle): Vin = Vin(arguments.getString("VIN") ?: error("TormeVikPreferencesView should have a vin argument"))
    }
}
