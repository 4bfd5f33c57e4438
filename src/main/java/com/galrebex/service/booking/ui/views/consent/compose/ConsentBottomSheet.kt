/*
 * Composes the consent bottom sheet from an orchestrator and a consent view state that are
 * resolved from the Koin scope. The public composable turns the view state into a single
 * sending-accept flag and wires orchestrator methods into a stateless content composable. Back
 * navigation, through either the system back gesture or the navigation bar button, is treated as
 * rejecting the consent.
 */
package com.galrebex.service.booking.ui.views.consent.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galrebex.service.booking.ui.compose.common.NavigationBar
import com.galrebex.service.booking.ui.views.consent.ConsentContract
import com.galrebex.service.booking.ui.views.consent.ConsentOrchestrator
import com.galrebex.service.booking.ui.views.consent.ConsentUiState
import org.koin.core.scope.Scope

@Composable
internal fun ConsentBottomSheet(
    orchestrator: ConsentOrchestrator,
    viewData: ConsentContract.ConsentStateView,
) {
    ConsentBottomSheetContent(
        isSendingAccept = viewData.stateFlow().collectAsStateWithLifecycle().readViewData().sendingAccept,
        onAccept = orchestrator::onAcceptConsentClick,
        onConsentLink = orchestrator::onConsentLinkClick,
        onBack = orchestrator::onRejectConsentClick,
    )
}

@Composable
internal fun Scope.ConsentBottomSheet() {
    ConsentBottomSheet(
        orchestrator = get(),
        viewData = get(),
    )
}

/**
 * Reading value during composition subscribes the caller, so later state changes trigger
 * recomposition.
 */
private fun State<ConsentUiState>.readViewData(): ConsentUiState {
    return value
}

@Composable
private fun ConsentBottomSheetContent(
    isSendingAccept: Boolean = false,
    onAccept: () -> Unit = {},
    onConsentLink: () -> Unit = {},
    onBack: () -> Unit = {}
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Intercepts the system back action so that it rejects the consent, the same as the
        // navigation bar back button.
        BackHandler(onBack = onBack)
        NavigationBar(
            onBackClick = onBack,
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            InfoSection(onLinkClick = onConsentLink)
            // The accept button is disabled while an accept is being sent, so a repeated tap
            // cannot start another send.
            BottomSection(enabled = !isSendingAccept, onApproveClick = onAccept)
        }
    }
}
