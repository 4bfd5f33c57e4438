/*
 * Renders the car details card for one vehicle and sends its clicks to a CarDetailsOrchestrator.
 */
package com.galrebex.car.details.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.composable.ParchComposable

@Composable
public fun CarDetailsItemComponent(modifier: Modifier = Modifier, vin: Vin) {
    val scopeComponent = CarDetailsItemScope(vin)
    // The orchestrator is resolved with get inside this block, which is set up from the Vin scope.
    ParchComposable(scopeComponent) {
        CarDetailsItemComposeView(
            modifier = modifier,
            orchestrator = get<CarDetailsOrchestrator>(),
        )
    }
}
