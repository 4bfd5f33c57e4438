package com.galrebex.car.software.ui.ota.inprogress

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.composable.ParchComposable

/**
 * Home component shown while an OTA update is in progress for the car with the given [vin].
 */
@Composable
fun HomeOtaInProgressComponent(vin: Vin, modifier: Modifier = Modifier) {
    // A new HomeOtaInProgressScope(vin) is built whenever this composable runs; get() supplies
    // orchestrator and viewState inside the block.
    ParchComposable(HomeOtaInProgressScope(vin)) {
        HomeOtaInProgressView(
            orchestrator = get(),
            viewData = get(),
            modifier = modifier,
        )
    }
}
