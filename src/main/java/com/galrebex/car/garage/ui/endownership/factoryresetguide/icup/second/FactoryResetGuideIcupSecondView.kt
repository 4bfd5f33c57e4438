/*
 * Fragment that draws this screen's Compose content inside AppTheme and hands the orchestrator to
 * the composable, so user actions reach it.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.second

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

internal class FactoryResetGuideIcupSecondView :
    BaseToolbarFragment<CarSoftwareFailureOrchestrator, CarSoftwareNavigation.ViewData>() {
    @Composable
    override fun ComposeView(
        orchestrator: CarSoftwareFailureOrchestrator,
        viewData: CarSoftwareNavigation.ViewData,
    ) {
        AppTheme {
            FactoryResetGuideIcupSecondComposeView(orchestrator = orchestrator)
        }
    }
}
