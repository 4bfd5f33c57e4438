/*
 * Hosts the car details Compose screen in a fragment and wraps it in the app theme. The companion
 * object writes the VIN into the fragment arguments and reads it back, and both sides rely on the
 * same "vin" key.
 */
package com.galrebex.cardetails.ui

import android.os.Bundle

import androidx.compose.runtime.Composable

import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

class CarDetailsView : BaseComposeViewFragment<AppointmentSummaryOrchestratorFactory, Analytics2.ViewData>() {

    @Composable
    override fun ComposeView(orchestrator: AppointmentSummaryOrchestratorFactory, viewData: Analytics2.ViewData) {
        VolvoAppTheme {
            CarDetailsComposeView(orchestrator, viewData)
        }
    }

    companion object {
        /**
         * The VIN is stored in the fragment arguments so it survives fragment re-creation.
         */
        fun newInstance(vin: String) = CarDetailsView().apply {
            arguments = Bundle().apply {
                putString("vin", vin)
            }
        }

        /**
         * Returns an empty string when the key is missing or holds null, so callers never receive
         * null.
         */
        fun getVinFromArguments(arguments: Bundle): String {
            return arguments.getString("vin").orEmpty()
        }
    }
}
