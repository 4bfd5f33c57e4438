/*
 * Fragment that hosts the timer settings Compose UI inside the app theme and gets its VIN from the
 * fragment arguments. Instances must be made with createFor, because getVinFromArguments fails
 * when the "VIN" entry is missing. The navigator is told when the screen is shown (on resume) and
 * hidden (on stop).
 */
package com.galrebex.car.climate.ui.timersettings

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.climate.ui.timersettings.view.TimerSettingsComposeView
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment

internal class TimerSettingsView :
    BaseToolbarFragment<TimerSettingsViewOrchestrator, TimerSettingsContract.TimerSettingsViewData>() {

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Clears the loading indicator every time the toolbar is refreshed, after the base refresh
        // has run.
        loader.setLoading(false)
    }

    @Composable
    override fun renderContent(
        orchestrator: TimerSettingsViewOrchestrator,
        viewData: TimerSettingsContract.TimerSettingsViewData
    ) {
        VolvoAppTheme {
            TimerSettingsComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    companion object {
        internal fun createFor(vin: Vin): TimerSettingsView {
            return TimerSettingsView().apply {
                arguments = Bundle().apply {
                    // The key must match the one read in getVinFromArguments; otherwise reading it
                    // throws.
                    putString("VIN", vin.value)
                }
            }
        }

        internal fun getVinFromArguments(
            arguments: Bundle
        ): Vin {
            // A missing or null "VIN" entry becomes an IllegalArgumentException instead of a null
            // Vin.
            return arguments.getString("VIN")?.let {
                Vin(it)
            } ?: throw IllegalArgumentException("Missing VIN! Please use TimerSettingsView.createFor(vin: Vin) to create a new instance of TimerSettingsView")
        }
    }
}
