/*
 * Composable wrapper that hands its modifier, car top view state and assets status straight to
 * carTopView, adding no logic of its own.
 */
package com.galrebex.car.soldero.ui.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.car.assets.domain.entity.AssetsStatus
import com.galrebex.volvoappui.cartopview.CarTopViewState
import com.galrebex.volvoappui.cartopview.carTopView

@Composable
fun SoldeRoCarTopView(
    modifier: Modifier = Modifier,
    carTopViewStatus: CarTopViewState,
    assetsStatus: AssetsStatus,
) {
    // Both values go in as lambdas that return the parameters this call received.
    carTopView(
        modifier,
        { carTopViewStatus },
        { assetsStatus },
    )
}
