/*
 * A fragment that draws the retailer map screen by wrapping RetailerSelectionMapComposeView in the
 * app theme. The composable gets the orchestrator and the view data that the base fragment passes
 * to ComposeView.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.map

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

internal class RetailerSelectionMapView :
    BaseToolbarFragment<RetailerSelectionMapViewOrchestrator, RetailerSelectionMapContract.RetailerSelectionMapViewData>() {
    @Composable
    override fun ComposeView(
        orchestrator: RetailerSelectionMapViewOrchestrator,
        viewData: RetailerSelectionMapContract.RetailerSelectionMapViewData,
    ) {
        VolvoAppTheme {
            RetailerSelectionMapComposeView(orchestrator = orchestrator, viewData = viewData)
        }
    }

    companion object
}
