/*
 * Renders the car top view for the screen by collecting the two state flows from the view data and
 * passing them to the shared carTopView composable.
 */
package com.galrebex.car.dalralix.ui.main.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.galrebex.car.dalralix.ui.main.DalraLixViewContract
import com.galrebex.volvoappui.cartopview.carTopView

@Composable
internal fun DalraLixCarView(
    modifier: Modifier,
    viewData: DalraLixViewContract.DalraLixViewData,
) {
    val carTopViewStatus by viewData.carTopViewStatus.collectAsState()
    val assetsStatus by viewData.assetsStatus.collectAsState()
    // The values are wrapped in lambdas, so the collected states are read only when carTopView
    // invokes them, not here.
    carTopView(modifier, { carTopViewStatus }, { assetsStatus })
}
