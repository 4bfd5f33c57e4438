/*
 * Renders a toolbar fragment's Compose content inside VolvoAppTheme, passes the orchestrator and
 * view data on to FilterTripsComposeView, and hides the loader after each toolbar refresh.
 */
package com.galrebex.vallevel.ui.filter.view

import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.vallevel.ui.filter.orchestrator.FilterTripsViewOrchestrator
import com.galrebex.vallevel.ui.filter.viewmapper.FilterTripsViewContract
import com.galrebex.presentation.volvo.BaseToolbarFragment

internal class FilterTripsView :
    BaseToolbarFragment<FilterTripsViewOrchestrator, FilterTripsViewContract.FilterTripsOutputs>() {

    @Composable
    override fun ComposeView(
        orchestrator: FilterTripsViewOrchestrator,
        viewData: FilterTripsViewContract.FilterTripsOutputs
    ) {
        VolvoAppTheme {
            FilterTripsComposeView(orchestrator, viewData)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Placed after the base refresh, so this hides the loader even if that call made it
        // visible.
        loader.setVisible(false)
    }
}
