/*
 * Provides two home tab entry points: one composes the car details view inside a Parch scope built
 * from the given VIN, the other shows the home tab content under a navigation bar.
 */
package com.galrebex.car.home.ui.cardetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.parch.composable.ParchComposable
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar

@Composable
fun HomeTabScreen(vin: String) {
    // The identifier keys the Koin scope that the Parch content is composed in
    ParchComposable(identifier = AttemptLimitErrorOrchestrator(vin)) {
        CarDetailsComposeView()
    }
}

@Composable
fun HomeTabScreenWithNavigationBar(orchestrator: HomeTabOrchestrator, viewData: CarDetailsUiModel.CarDetailsViewData) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Emitted first in the top-aligned column, so the bar sits above the home tab content.
        VolvoNavigationBar()
        HomeTab(
            uiModel = viewData,
            orchestrator = orchestrator,
        )
    }
}
