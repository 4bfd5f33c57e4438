/*
 * Hosts the minimum charge level settings screen as a toolbar fragment. It renders
 * MinimumSocSettingsComposeView inside AppTheme, driven by the MinimumSocSettingsView2
 * orchestrator and the flows it exposes. The arguments written by newInstance are read back by
 * parseSettingsData under the same three keys, so the two must stay in step.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.minimumsoc

import android.os.Bundle
import androidx.compose.runtime.Composable
import theme.AppTheme
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment

class MinimumSocSettingsView :
    BaseToolbarFragment<MinimumSocSettingsView2,
        MinimumSocSettingsContract.MinimumSocSettingsFlows>() {

    @Composable
    override fun ComposeView(
        orchestrator: MinimumSocSettingsView2,
        viewData: MinimumSocSettingsContract.MinimumSocSettingsFlows,
    ) {
        AppTheme {
            MinimumSocSettingsComposeView(
                orchestrator,
                viewData,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, so the orchestrator pushes the passed settings into the
        // presentable before any content is shown.
        orchestrator.showLoading()
    }

    override fun onStart() {
        super.onStart()
        // Skipped when no navigator is attached; paired with onHidden in onStop.
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Hides the loading indicator each time the toolbar is refreshed.
        loader.presentLoading(false)
    }

    companion object {
        fun newInstance(vin: Vin, locationId: String, minimumSoc: Int): MinimumSocSettingsView {
            val fragment = MinimumSocSettingsView()
            fragment.arguments = Bundle().apply {
                putString("vin", vin.value)
                putString("locationId", locationId)
                putInt("minimumSoc", minimumSoc)
            }
            return fragment
        }

        fun parseSettingsData(arguments: Bundle): MinimumSocSettingsData {
            // A missing string key falls back to empty text, and a missing minimumSoc falls back
            // to 0 because Bundle.getInt defaults to 0.
            return MinimumSocSettingsData(
                vin = Vin(arguments.getString("vin") ?: ""),
                locationId = arguments.getString("locationId") ?: "",
                minimumSoc = arguments.getInt("minimumSoc"),
            )
        }
    }
}
