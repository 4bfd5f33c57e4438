/*
 * A fragment shows the software details for one VIN, which it carries in its arguments Bundle.
 * createFor writes the VIN under a private key, and extractVin reads it back under the same key.
 * ComposeView passes the orchestrator and view data unchanged into the details composable, inside
 * the app theme.
 */
package com.galrebex.car.software.ui.softwaredetails

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

internal class CarSoftwareDetailsView :
    BaseComposeViewFragment<CarSoftwareDetailsOrchestrator, CarSoftwareDetailsContract.CarSoftwareDetailsViewData>() {
    @Composable
    override fun ComposeView(
        orchestrator: CarSoftwareDetailsOrchestrator,
        viewData: CarSoftwareDetailsContract.CarSoftwareDetailsViewData,
    ) {
        // The details composable renders inside VolvoAppTheme, which supplies the theme it draws
        // with.
        VolvoAppTheme {
            CarSoftwareDetailsComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    companion object {
        /**
         * createFor and extractVin share this single key, so they always agree on where the VIN is
         * stored.
         */
        private const val KEY_VIN = "VIN"

        fun createFor(vin: String): CarSoftwareDetailsView =
            CarSoftwareDetailsView()
                .also {
                    it.arguments = Bundle().apply {
                        putString(KEY_VIN, vin)
                    }
                }

        /**
         * This throws IllegalArgumentException when the VIN key is absent, for example when an
         * instance was built with the plain constructor rather than createFor.
         */
        fun extractVin(arguments: Bundle): String =
            arguments.getString(KEY_VIN)
                ?: throw IllegalArgumentException(
                    "Please use CarSoftwareDetailsView.createFor(vin: String) to create a new instance of CarSoftwareDetailsView",
                )
    }
}
