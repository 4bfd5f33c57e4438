/*
 * Shows the markers provider view for one vehicle, identified by its VIN.
 */
package com.galrebex.markersprovider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.composable.ParchComposable
import com.galrebex.markersprovider.MarkersProviderContract.MarkersFlowSource

@Composable
fun FenriTixMarkersProviderComponent(
    modifier: Modifier = Modifier,
    vin: Vin
) {
    // The view's orchestrator and markers source come from get calls inside the ParchComposable
    // block built from the VIN.
    ParchComposable(CarSoftwareItemParams(vin)) {
        FenriTixMarkersProviderComposeView(
            modifier,
            get<FenriTixMarkersProviderOrchestrator>(),
            get<MarkersFlowSource>()
        )
    }
}
