/*
 * Fragment that hosts the climate settings screen. It renders ClimateSettingsComposeView inside
 * AppTheme, using the orchestrator and state that BaseToolbarFragment supplies. It also tells the
 * navigator when it is shown or hidden. Instances must be built with createFor, so the VIN
 * argument is present for getVin.
 */
package com.galrebex.car.climate.ui.settings

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.climate.ui.settings.ClimateSettings.ClimateSettingsState
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import climate.settings.view.ClimateSettingsComposeView
import theme.AppTheme

class ClimateSettingsView : BaseToolbarFragment<ClimateSettingsViewOrchestrator, ClimateSettingsState>() {

    companion object {
        fun createFor(vin: Vin): ClimateSettingsView {
            return ClimateSettingsView().apply {
                arguments = Bundle().apply {
                    putString("VIN", vin.value)
                }
            }
        }

        /**
         * Throws IllegalArgumentException with the given message when the "VIN" entry is absent,
         * then wraps the string in a Vin.
         */
        fun getVin(arguments: Bundle): Vin =
            requireNotNull(arguments.getString("VIN")) {
                "Missing VIN! Please use ClimateSettingsView.createFor(vin: Vin) to create a new instance of ClimateSettingsView"
            }.let { Vin(it) }

    }

    @Composable
    override fun renderContent(
        orchestrator: ClimateSettingsViewOrchestrator,
        viewData: ClimateSettingsState
    ) {
        AppTheme {
            ClimateSettingsComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Called after super.onResume. The safe call skips notification when navigator is null.
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Hides the loader on every toolbar refresh, after the base refresh has run.
        loader.setVisible(false)
    }
}
