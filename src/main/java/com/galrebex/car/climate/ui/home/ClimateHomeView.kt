/*
 * Fragment that hosts the climate home Compose screen inside AppTheme. It takes its vehicle
 * identifier from the fragment arguments and passes the orchestrator and view data straight to the
 * composable.
 */
package com.galrebex.car.climate.ui.home

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.climate.ui.home.ClimateHomeContract.ClimateHomeViewData
import com.galrebex.car.climate.ui.home.view.ClimateHomeComposeView
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

class ClimateHomeView :
    BaseToolbarFragment<ClimateHomeViewOrchestrator, ClimateHomeViewData>() {

    companion object {
        fun createFor(vin: Vin): ClimateHomeView {
            val fragment = ClimateHomeView()
            // The VIN is stored under the "VIN" key, and readVin reads the same key, so the two
            // strings must stay in step.
            fragment.arguments = Bundle().apply { putString("VIN", vin.value) }
            return fragment
        }

        fun readVin(arguments: Bundle) =
            Vin(
                requireNotNull(
                    arguments.getString("VIN")
                ) { "Missing VIN! Please use ClimateHomeView.createFor(vin: String) to create a new instance of ClimateHomeView" }
            )
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Turns the loader off after every toolbar refresh.
        loader.setLoading(false)
    }

    @Composable
    override fun renderContent(
        orchestrator: ClimateHomeViewOrchestrator,
        viewData: ClimateHomeViewData
    ) {
        AppTheme {
            ClimateHomeComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }
}
