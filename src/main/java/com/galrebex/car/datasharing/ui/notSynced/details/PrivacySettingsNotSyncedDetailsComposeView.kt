/*
 * Builds the details screen for privacy settings that are not synced, from three string resources
 * and one action button. The first composable takes the orchestrator as a parameter and wires it
 * in. The Scope extension resolves the orchestrator from the Koin scope and delegates to it.
 */
package com.galrebex.car.datasharing.ui.notSynced.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import flow.FlowNavigation
import guides.GetGuidesForGroupUseCase
import org.koin.core.scope.Scope
import se.evtanor.vcc.R.string as AppResources

@Composable
fun PrivacySettingsNotSyncedDetailsComposeView(orchestrator: Analytics) {
    // Only the close button is shown, yet onBackPress is still routed to onDismiss, and the CTA
    // label goes to onCtaClicked.
    FlowNavigation(
        title = stringResource(AppResources.carStatus_privacyNotSynced_details_title),
        description = stringResource(AppResources.carStatus_privacyNotSynced_details_description),
        showCloseButton = true,
        showBackButton = false,
        isScrollable = true,
        actionButtons = {
            GetGuidesForGroupUseCase(
                actionLabel = stringResource(AppResources.carStatus_privacyNotSynced_details_cta),
                actionCallback = orchestrator::onCtaClicked,
            )
        },
        onBackPress = orchestrator::onDismiss,
    )
}

@Composable
fun Scope.PrivacySettingsNotSyncedDetailsComposeView() {
    // Koin's get() fails at runtime if this scope has no definition for the orchestrator type.
    PrivacySettingsNotSyncedDetailsComposeView(orchestrator = get())
}
