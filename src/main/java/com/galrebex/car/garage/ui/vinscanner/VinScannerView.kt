/*
 * Fragment for the VIN scanner that draws its Compose content inside the app theme. It hands the
 * orchestrator (for events) and the view data (for state) to showVinScannerView.
 */
package com.galrebex.car.garage.ui.vinscanner

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

internal class VinScannerView :
    BaseToolbarFragment<VinScannerOrchestrator, VinScannerContract.ScannerViewData>() {

    @Composable
    override fun renderContent(orchestrator: VinScannerOrchestrator, viewData: VinScannerContract.ScannerViewData) {
        VolvoAppTheme {
            showVinScannerView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    companion object
}
