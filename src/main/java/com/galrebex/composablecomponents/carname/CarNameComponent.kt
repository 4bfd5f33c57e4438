/*
 * Shows the car name for a Vin: ParchComposable gets a CarNameModule built from it, and its
 * content block passes the orchestrator and output fetched with get to CarNameComposeView.
 */
package com.galrebex.composablecomponents.carname

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.composable.ParchComposable

@Composable
fun CarNameComponent(modifier: Modifier = Modifier, vin: Vin) {
    // A new CarNameModule is built each time this function body runs.
    ParchComposable(CarNameModule(vin)) {
        CarNameComposeView(
            modifier = modifier,
            orchestrator = get<CarNameOrchestrator>(),
            viewData = get<CarNamePresentation.CarNameOutput>()
        )
    }
}
