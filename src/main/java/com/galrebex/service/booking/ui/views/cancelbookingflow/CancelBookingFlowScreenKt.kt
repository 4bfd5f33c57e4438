/*
 * Renders the cancel-booking bottom sheet and wires its three callbacks to UI events that reach
 * the orchestrator.
 */
package com.galrebex.service.booking.ui.views.cancelbookingflow

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import servicebooking.cancelbooking.CancelBookingBottomSheet
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds

/**
 * Stateless content: each sheet action emits exactly one event, and the default no-op handler lets
 * it render without an orchestrator.
 */
@Composable
fun CancelBookingFlowContent(
    onUiEvent: (CancelBookingFlowUiEvent) -> Unit = {},
) {
    CancelBookingBottomSheet(
        title = stringResource(
            StringResourceIds.serviceBooking_changes_you_have_made_so_far
        ),
        body = stringResource(StringResourceIds.serviceBooking_no_continue_booking),
        onClose = { onUiEvent(CancelBookingFlowUiEvent.Close) },
        onConfirm = { onUiEvent(CancelBookingFlowUiEvent.CancelBooking) },
        onKeep = { onUiEvent(CancelBookingFlowUiEvent.KeepBooking) },
    )
}

@Composable
fun CancelBookingFlowScreen(orchestrator: CancelBookingFlowOrchestrator) {
    // The method reference forwards each event straight to the orchestrator.
    CancelBookingFlowContent(onUiEvent = orchestrator::onUiEvent)
}

/**
 * Resolves the orchestrator from the Koin scope, which createCancelBookingFlowModule fills for
 * CancelBookingFlowDestination.
 */
@Composable
fun Scope.CancelBookingFlowScreen() =
    CancelBookingFlowScreen(get<CancelBookingFlowOrchestrator>())
