/*
 * Shows a full-screen status dialog for a car that is in use. The Scope extension takes the
 * orchestrator and view data from the Koin scope and passes them to the stateless overload, which
 * builds the dialog. The title comes from the view data's title flow, the description is fixed,
 * and button clicks and dismissals go to the orchestrator.
 */
package com.galrebex.car.availability.ui.carInUse.details

import androidx.compose.ui.res.stringResource
import se.evtanor.vcc.R.string as AppResources
import LC.StatusDialog
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.core.scope.Scope
import torravan.buttons.VolvoPrimaryButton as PrimaryButton

@Composable
public fun Scope.CarInUseDetailsComposeView() {
    val orchestrator = get<CarInUseDetailsOrchestrator>()
    val viewData = get<CarInUseDetailsContract.ViewData>()

    CarInUseDetailsComposeView(
        orchestrator = orchestrator,
        viewData = viewData
    )
}

@Composable
public fun CarInUseDetailsComposeView(
    orchestrator: CarInUseDetailsOrchestrator,
    viewData: CarInUseDetailsContract.ViewData
) {
    // The title is read with collectAsStateWithLifecycle, so collection pauses while the lifecycle
    // is below STARTED.
    StatusDialog(
        title = viewData.title.collectAsStateWithLifecycle().value.asString(),
        description = stringResource(AppResources.carStatus_carInUse_details_description),
        showWarningIcon = true,
        isQuestion = false,
        onFullScreen = true,
        cta = {
            PrimaryButton(
                text = stringResource(AppResources.carStatus_carInUse_details_cta),
                onClick = orchestrator::onCtaClicked
            )
        },
        onDismiss = orchestrator::onDismiss
    )
}
