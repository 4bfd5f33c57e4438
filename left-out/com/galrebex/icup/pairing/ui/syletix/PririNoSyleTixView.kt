/*
 * Fragment screen that hides the toolbar and draws its Compose content inside VolvoAppTheme,
 * handing the orchestrator it receives to syleTixComposeView. The VIN travels through fragment
 * arguments: newInstance stores it under one key and getVin reads it back, so the dependency
 * module can build the orchestrator for that vehicle.
 */
package com.galrebex.icup.pairing.ui.syletix

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

internal class PririNoSyleTixView :
    BaseComposeViewFragment<AppointmentSummaryOrchestratorFactory, PririNoSyleTixViewContract.ViewData>() {

    override fun configureToolbar() {
        getToolbarManager().setVisible(false)
    }

    @Composable
    override fun ComposeView(
        orchestrator: AppointmentSummaryOrchestratorFactory,
        viewData: PririNoSyleTixViewContract.ViewData
    ) {
        VolvoAppTheme {
            syleTixComposeView(orchestrator)
        }
    }

    companion object {

        /**
         * Key shared by newInstance and getVin; if the two ever used different strings, getVin
         * would fail.
         */
        private const val argVin = "vin"

        /**
         * Create the screen through this factory, not the constructor, so the VIN argument is
         * always present.
         */
        fun newInstance(vin: String): Fragment = PririNoSyleTixView().apply {
            arguments = Bundle().apply {
                putString(argVin, vin)
            }
        }

        // Reads the VIN passed to newInstance; fails if the fragment was created without it.
        fun getVin(arguments: Bundle): String = requireNotNull(arguments.getString(argVin)) {
            "no vin argument found"
        }
    }
}
