/*
 * Hosts the start charging screen in a toolbar fragment, rendering its Compose view inside the app
 * theme with the orchestrator and view state. The screen reports itself shown on resume and hidden
 * on stop, and keeps the loader hidden whenever the toolbar refreshes. The companion writes the
 * connector as a parcelable and the VIN as a string into the fragment's arguments, and reads both
 * back.
 */
package com.galrebex.braderel.ui.startchargingscreen

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.braderel.domain.model.ConnectorInfoBundle
import app.ui.theme.VolvoAppTheme

class StartChargingFragment :
    BaseToolbarFragment<StartChargingScreenView, StartChargingScreenContract.ViewState>() {

    @Composable
    override fun ComposeView(
        orchestrator: StartChargingScreenView,
        viewData: StartChargingScreenContract.ViewState
    ): Unit = VolvoAppTheme {
        StartChargingScreenComposeView(orchestrator, viewData)
    }

    override fun onResume() {
        super.onResume()
        // The screen is reported shown on every resume and hidden once it stops. Without a
        // navigator, both calls do nothing.
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()

        // Runs after the base refresh, so the loader stays hidden on every refresh.
        loader.setVisible(false)
    }

    companion object {
        private const val ARG_CHARGING_CONNECTOR = "arg_charging_connector"
        private const val vin = "vin"

        fun newInstance(
            connector: ConnectorInfoBundle,
            vin: Vin
        ) = StartChargingFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_CHARGING_CONNECTOR, connector)
                putString(this@Companion.vin, vin.value)
            }
        }

        fun getChargingConnector(arguments: Bundle): ConnectorInfoBundle {
            // The cast is to a non-null type, so a missing connector entry throws here.
            return arguments.getParcelable<Parcelable>(ARG_CHARGING_CONNECTOR) as ConnectorInfoBundle
        }

        fun getVin(arguments: Bundle): Vin {
            return arguments.getString(this@Companion.vin)?.let { Vin(it) }
                ?: throw IllegalArgumentException("Missing VIN!")
        }
    }
}
