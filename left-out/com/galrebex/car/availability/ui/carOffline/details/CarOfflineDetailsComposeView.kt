/*
 * Shows the car-offline details dialog. The Scope extension resolves the orchestrator and view
 * data from the Koin scope and hands them to the plain composable. The plain composable wires the
 * dialog's button and dismiss events back to the orchestrator.
 */
package com.galrebex.car.availability.ui.carOffline.details

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import button.ButtonComponent
import dialog.AlertDialogComponent
import org.koin.core.scope.Scope
import androidx.compose.ui.res.stringResource
import se.evtanor.vcc.R.string as AppResources

@Composable
fun Scope.CarOfflineDetailsComposeView() {
    // Delegating to the parameterised overload keeps the dialog renderable with explicitly passed
    // dependencies, without needing a Koin scope.
    CarOfflineDetailsComposeView(
        orchestrator = get<CarOfflineDetailsViewOrchestrator>(),
        viewData = get<Analytics2.ViewData>(),
    )
}

@Composable
fun CarOfflineDetailsComposeView(
    orchestrator: CarOfflineDetailsViewOrchestrator,
    viewData: Analytics2.ViewData,
) {
    // The title recomposes on every emission of viewData.title, and collection is tied to the
    // lifecycle, so it pauses while the screen is not at least started.
    AlertDialogComponent(
        title = viewData.title.collectAsStateWithLifecycle().value.asString(),
        paragraphText = stringResource(
            AppResources.carStatus_carOffline_details_description,
        ),
        isDismissible = true,
        isFullScreen = false,
        showCloseButton = true,
        buttons = {
            val ctaText = stringResource(
                AppResources.carStatus_carOffline_details_cta,
            )
            ButtonComponent(
                label = ctaText,
                onClick = orchestrator::onCtaClicked,
            )
        },
        onDismiss = orchestrator::onDismiss,
    )
}
