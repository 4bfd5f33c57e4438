package com.galrebex.car.maintenance.ui.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.composable.ParchComposable

/**
 * Shows the maintenance item of the car with the given [vin] inside its own Parch scope.
 */
@Composable
fun CarMaintenanceItemComponent(
    modifier: Modifier = Modifier,
    vin: Vin
) {
    ParchComposable(CarSoftwareNavigation(vin)) {
        // Both get() calls resolve their dependencies from the Parch scope opened above, so they
        // only work inside this block.
        CarMaintenanceItemComposeView(
            modifier = modifier,
            orchestrator = get(),
            viewData = get()
        )
    }
}
