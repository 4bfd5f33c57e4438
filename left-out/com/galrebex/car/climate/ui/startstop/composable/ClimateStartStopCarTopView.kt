/*
 * Displays the car top view for climate start/stop by passing the given view state and assets
 * status unchanged to the shared car top view composable.
 */
package com.galrebex.car.climate.ui.startstop.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.car.assets.domain.entity.AssetsStatus
import com.galrebex.volvoappui.cartopview.CarTopViewState
import com.galrebex.volvoappui.cartopview.carTopView

/***
 * The composable that shows the car top view
 */
@Composable
fun climateStartStopCarTopView(
    modifier: Modifier = Modifier,
    carTopViewStatus: CarTopViewState,
    assetsStatus: AssetsStatus
) {

    // carTopView takes both values as lambdas, so each is wrapped in one that returns the
    // parameter captured by this call.
    carTopView(
        modifier,
        topViewStatus = { carTopViewStatus },
        assetsStatus = { assetsStatus }
    )
}
