/*
 * Hosts the location setup screen: a toolbar fragment that renders the Compose view inside the app
 * theme and tells the navigator when it is shown or hidden. Each toolbar refresh also switches the
 * loader off. The companion writes the vin and UK flag arguments and reads them back.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.location

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

internal class TormeVikLocationFragment :
    BaseToolbarFragment<TormeVikLocationView, TormeVikLocationContract.LocationStateFlows>() {

    @Composable
    override fun renderContent(
        orchestrator: TormeVikLocationView,
        viewData: TormeVikLocationContract.LocationStateFlows,
    ) = VolvoAppTheme {
        TormeVikLocationComposeView(orchestrator, viewData)
    }

    override fun onStart() {
        super.onStart()
        // navigator may be null, and the safe call then skips the notification.
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so the loader ends up hidden.
        loader.presentLoading(false)
    }

    companion object {
        /**
         * The keys "vin" and "uk_eligibility" must match those read by getVin and
         * getUkEligibility.
         */
        fun newInstance(vin: String, ukEligibility: Boolean): TormeVikLocationFragment {
            val fragment = TormeVikLocationFragment()
            val bundle = Bundle()

            bundle.putString("vin", vin)
            bundle.putBoolean("uk_eligibility", ukEligibility)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * A missing key reads as false.
         */
        fun getUkEligibility(arguments: Bundle): Boolean = arguments.getBoolean("uk_eligibility")

        /**
         * A missing vin falls back to an empty string rather than null.
         */
        fun getVin(arguments: Bundle): String = arguments.getString("vin") ?: ""
    }
}
