/*
 * Renders a scrollable details screen with a close button, a body text and one call-to-action,
 * forwarding the call-to-action and dismiss events to an orchestrator. The Scope extension
 * supplies that orchestrator and then calls the main composable.
 */
package com.galrebex.car.datasharing.ui.limitedFunctionality.classic.details

import resources.StringResources
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.GetGuidesForGroupUseCase
import flow.FlowNavigation
import org.koin.core.scope.Scope

@Composable
@Suppress("FunctionNaming")
fun LimitedFunctionalityClassicDetailsComposeView(orchestrator: Orchestrator) {
    // The screen offers only a close button, no back button, and closing it is routed to
    // onDismiss.
    FlowNavigation(
        headlineContent = stringResource(StringResources.carStatus_dataSharingOff_details_title),
        bodyContent = createLimitedFunctionalityClassicMessage(),
        scrollable = true,
        showBack = false,
        showClose = true,
        actions = {
            GetGuidesForGroupUseCase(
                text = stringResource(StringResources.carStatus_dataSharingOff_details_cta),
                onClick = orchestrator::onCtaClicked
            )
        },
        onDismissRequest = orchestrator::onDismiss
    )
}

@Composable
fun createLimitedFunctionalityClassicMessage(): String {
    // The three resource strings fill the description's format placeholders in this order, so
    // reordering them changes the message.
    return stringResource(
        StringResources.carStatus_dataSharingOff_details_description_classic,
        stringResource(StringResources.inCarLanguage_settingsSPA_settings),
        stringResource(StringResources.inCarLanguage_settingsSPA_system),
        stringResource(StringResources.inCarLanguage_settingsSPA_privacyAndData)
    )
}

// Resolves the orchestrator from the Koin scope.
@Composable
@Suppress("FunctionNaming")
fun Scope.LimitedFunctionalityClassicDetailsComposeView() {
    // Koin infers the Orchestrator type for get() and throws if this scope has no definition for
    // it.
    LimitedFunctionalityClassicDetailsComposeView(
        orchestrator = get()
    )
}
