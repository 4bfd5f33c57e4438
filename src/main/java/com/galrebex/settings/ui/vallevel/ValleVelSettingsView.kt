/*
 * Hosts the settings screen as a toolbar fragment. It renders the compose screen with the
 * orchestrator and view state that its base class passes in, and it carries the VIN through the
 * fragment arguments.
 */
package com.galrebex.settings.ui.vallevel

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

class ValleVelSettingsView : BaseToolbarFragment<ValleVelSettingsViewOrchestrator, ValleVelContract.ValleVelViewState>() {
    companion object {
        fun forVin(vin: Vin) = ValleVelSettingsView().apply {
            // Stores the raw VIN string under the "vin" key, which vinFromArguments reads back.
            arguments = Bundle().apply { putString("vin", vin.value) }
        }

        /**
         * Throws IllegalArgumentException with the given message when the "vin" key is absent.
         * Otherwise it wraps the stored string back into a Vin.
         */
        fun vinFromArguments(arguments: Bundle): Vin =
            Vin(requireNotNull(arguments.getString("vin")) { "Missing VIN! Please use ValleVelSettingsView.forVin(vin: String) to create a new instance of ValleVelSettingsView" })
    }

    @Composable
    override fun ComposeView(orchestrator: ValleVelSettingsViewOrchestrator, viewData: ValleVelContract.ValleVelViewState) {
        AppTheme {
            ValleVelSettingsComposeView(orchestrator = orchestrator, viewData = viewData)
        }
    }
}
