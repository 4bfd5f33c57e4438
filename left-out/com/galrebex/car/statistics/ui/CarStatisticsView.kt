/*
 * Hosts the statistics screen as a BaseComposeViewFragment. It receives a DashboardOrchestrator
 * and a ViewData in ComposeView and renders CarStatisticsNewComposeView inside VolvoAppTheme.
 */
package com.galrebex.car.statistics.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

internal class CarStatisticsView : BaseComposeViewFragment<
    DashboardOrchestrator,
    ViewDataMapping.ViewData
    >() {

    @Composable
    override fun ComposeView(orchestrator: DashboardOrchestrator, viewData: ViewDataMapping.ViewData) {
        VolvoAppTheme {
            CarStatisticsNewComposeView(viewData = viewData)
        }
    }

    companion object {
        /**
         * The VIN travels in the fragment arguments under the "vin" key. getVin reads the same key
         * and returns an empty string when the key is missing.
         */
        fun newInstance(vin: String): CarStatisticsView {
            return CarStatisticsView().apply {
                arguments = Bundle().apply {
                    putString("vin", vin)
                }
            }
        }

        fun getVin(arguments: Bundle): String {
            return arguments.getString("vin") ?: ""
        }
    }
}
