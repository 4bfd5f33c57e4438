/*
 * Composable lambda that runs on a Koin scope and shows the home tab screen.
 */
package com.galrebex.car.home.ui.cardetails

import androidx.compose.runtime.Composable
import com.galrebex.car.home.ui.cardetails.CarDetailsUiModel.CarDetailsViewData
import org.koin.core.scope.Scope

/**
 * Koin's get throws if the scope cannot resolve either type.
 */
val homeTabLambda: @Composable Scope.() -> Unit = {
    showHomeTabScreenWithNavigationBar(
        orchestrator = get<CarDetailsOrchestrator>(),
        carDetailsViewData = get<CarDetailsViewData>(),
    )
}
