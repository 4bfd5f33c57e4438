/*
 * Hosts the score overview screen. The base toolbar fragment supplies the orchestrator and view
 * data, and the compose view renders them inside the app theme. The companion packs the VIN, start
 * destination and navigation flag into the arguments bundle and reads them back. The Koin module
 * relies on those readers when it builds the mapper, navigator and orchestrator.
 */
package com.galrebex.teltavan.ui.safetycoachscoreoverview

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.teltavan.TeltaVanNavigationFlag
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.teltavan.ui.safetycoachscoreoverview.TeltaVanScoreOverviewContract.ViewDataProvider
import com.galrebex.teltavan.ui.safetycoachscoreoverview.view.TeltaVanScoreOverviewComposeView
import theme.AppTheme

internal class TeltaVanScoreOverviewFragment() :
    BaseToolbarFragment<TeltaVanScoreOverviewOrchestrator, ViewDataProvider>() {
    override fun refreshToolbar() {
        super.refreshToolbar()
        // After the base refresh runs, each toolbar refresh also switches the loader out of its
        // loading state.
        loader.setLoading(false)
    }

    @Composable
    override fun renderContent(
        orchestrator: TeltaVanScoreOverviewOrchestrator,
        viewData: ViewDataProvider,
    ) {
        AppTheme {
            TeltaVanScoreOverviewComposeView(
                orchestrator,
                viewData,
            )
        }
    }

    companion object {
        fun newInstance(
            vin: Vin,
            startFlowDestination: String,
            navigationFlag: TeltaVanNavigationFlag,
        ) = TeltaVanScoreOverviewFragment().apply {
            arguments = Bundle().apply {
                // These keys must match the readers below. The VIN is stored as its raw string and
                // wrapped in Vin again on read.
                putString("VIN", vin.value)
                putString("START_FLOW_DESTINATION", startFlowDestination)
                putSerializable("NAVIGATION_FLAG", navigationFlag)
            }
        }
        /**
         * These readers assume the bundle came from newInstance. A missing key makes the cast or
         * the !! throw instead of returning a default.
         */
        fun navigationFlag(arguments: Bundle): TeltaVanNavigationFlag =
            arguments.getSerializable("NAVIGATION_FLAG") as TeltaVanNavigationFlag
        fun vin(arguments: Bundle): Vin =
            Vin(arguments.getString("VIN")!!)
        fun startFlowDestination(arguments: Bundle): String =
            arguments.getString("START_FLOW_DESTINATION")!!
    }
}
