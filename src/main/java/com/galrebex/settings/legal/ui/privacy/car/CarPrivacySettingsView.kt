/*
 * Hosts the car privacy screen as a toolbar fragment that draws CarPrivacySettingsComposeView
 * inside the app theme. It also keeps the VIN in its arguments bundle and reads it back.
 */
package com.galrebex.settings.legal.ui.privacy.car

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

internal class CarPrivacySettingsView : BaseToolbarFragment<CarPrivacySettingsOrchestrator, CarPrivacySettingsContract.ViewData>() {
    @Composable
    override fun ComposeView(orchestrator: CarPrivacySettingsOrchestrator, viewData: CarPrivacySettingsContract.ViewData) {
        AppTheme {
            CarPrivacySettingsComposeView(orchestrator, viewData)
        }
    }

    companion object {
        internal fun createFor(vin: String) = CarPrivacySettingsView().apply {
            arguments = bundleOf("VIN_ARG" to vin)
        }

        /**
         * Reads the same "VIN_ARG" key that createFor writes. A missing or null value makes
         * requireNotNull throw IllegalArgumentException with the message below.
         */
        internal fun getVin(arguments: Bundle): String {
            return requireNotNull(arguments.getString("VIN_ARG")) {
                "Missing VIN! Please use CarPrivacySettingsView.createFor(vin: String) to create a new instance of CarPrivacySettingsView"
            }
        }
    }
}
