/*
 * Shows the maintenance screen as a fragment that hides the toolbar and draws
 * MaintenanceComposeView inside VolvoAppTheme. The VIN travels in the fragment's arguments bundle:
 * createFor stores it under the key "VIN", and getVin reads it back from the same key.
 */
package com.galrebex.car.maintenance.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

internal class MaintenanceView : BaseComposeViewFragment<
        ChargingSummaryOrchestrator,
        Analytics2.ViewData>() {
    companion object {
        fun createFor(vin: String) = MaintenanceView().apply {
            arguments = Bundle().apply { putString("VIN", vin) }
        }

        fun getVin(arguments: Bundle): String {
            // A fragment made without createFor has no "VIN" entry, so this throws
            // IllegalArgumentException instead of returning null.
            return arguments.getString("VIN") ?: throw IllegalArgumentException(
                "Missing VIN! Please use MaintenanceView.createFor(vin: String) to create a new " +
                        "instance of MaintenanceView"
            )
        }
    }

    override fun configureToolbar() {
        super.configureToolbar()
        // Runs after the base configuration, so the hide is the last toolbar change made here.
        toolbarManager.show(false)
    }

    @Composable
    override fun ComposeView(
        orchestrator: ChargingSummaryOrchestrator,
        viewData: Analytics2.ViewData
    ) {
        VolvoAppTheme {
            MaintenanceComposeView(orchestrator, viewData)
        }
    }
}
