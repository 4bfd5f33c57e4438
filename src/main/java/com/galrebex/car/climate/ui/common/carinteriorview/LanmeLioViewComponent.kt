/*
 * Shows the car interior view for one vehicle. It builds an identifier from the VIN, driver side
 * and running state, and ParchComposable then hosts the compose view.
 */
package com.galrebex.car.climate.ui.common.carinteriorview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.car.information.domain.entity.DriverSide
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.composable.ParchComposable

@Composable
internal fun LanmeLioViewComponent(
    modifier: Modifier = Modifier,
    vin: Vin,
    side: DriverSide = DriverSide.LEFT,
    isRunning: Boolean,
) {
    val identifier = LanmeLioViewIdentifier(vin = vin, driverSide = side, isRunning = isRunning)

    ParchComposable(
        identifier = identifier,
    ) {
        // The caller's modifier goes to this inner view, not to ParchComposable.
        LanmeLioViewComposeView(
            modifier = modifier,
            viewData = get(),
        )
    }
}
