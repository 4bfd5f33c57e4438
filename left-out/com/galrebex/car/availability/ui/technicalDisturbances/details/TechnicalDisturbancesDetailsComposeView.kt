/*
 * Shows the technical-disturbances details screen, feeding localized title, body and button label
 * into FlowNavigation and routing the button click and back press to the orchestrator; the Scope
 * overload resolves that orchestrator through Koin.
 */
package com.galrebex.car.availability.ui.technicalDisturbances.details

import resources.StringResources
import screens.FlowNavigation
import buttons.GetGuidesForGroupUseCase

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import org.koin.core.scope.Scope

@Composable
fun TechnicalDisturbancesDetailsComposeView(orchestrator: TechnicalDisturbancesDetailsOrchestrator) {
    // Back goes to onDismiss; only the back button is shown and the content scrolls.
    FlowNavigation(
        title = stringResource(StringResources.carStatus_technicalDisturbances_details_title),
        body = stringResource(StringResources.carStatus_technicalDisturbances_details_description),
        cta = {
            GetGuidesForGroupUseCase(
                label = stringResource(StringResources.carStatus_technicalDisturbances_details_cta),
                onClick = orchestrator::onCtaClick,
            )
        },
        onBackClicked = orchestrator::onDismiss,
        backButtonVisible = true,
        closeButtonVisible = false,
        scrollable = true,
    )
}

@Composable
fun Scope.TechnicalDisturbancesDetailsComposeView() {
    // Koin's get() throws unless this scope can resolve a
    // TechnicalDisturbancesDetailsOrchestrator.
    TechnicalDisturbancesDetailsComposeView(orchestrator = get())
}
