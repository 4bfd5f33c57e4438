/*
 * Renders the cancel-booking bottom sheet in three layers. A Koin Scope entry point resolves the
 * orchestrator and the date provider. A stateful composable collects the date flow, and a
 * stateless composable builds the body text and turns each sheet button into a
 * CancelBookingUiEvent for the orchestrator.
 */
package com.galrebex.service.booking.ui.views.cancelbooking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import servicebooking.cancelbooking.CancelBookingBottomSheet
import com.galrebex.service.booking.ui.utils.TextFormatter
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import resources.StringResources

@Composable
internal fun CancelBookingContent(
    onEvent: (CancelBookingUiEvent) -> Unit = {},
    dateFlow: String
) {
    val descriptionText: String = StringResources.getString(
        StringResourceIds.serviceBooking_cancel_appointment_popup_description
    )
    // Keyed on dateFlow, so the message is rebuilt only when a new date string arrives.
    val appointmentDateText: String = remember(dateFlow) {
        TextFormatter.formatMessage(false, descriptionText, dateFlow)
    }
    CancelBookingBottomSheet(
        body = appointmentDateText,
        onClose = { onEvent(CancelBookingUiEvent.CloseRequest) },
        onConfirm = { onEvent(CancelBookingUiEvent.CancelBookingRequest) },
        onKeep = { onEvent(CancelBookingUiEvent.KeepBookingRequest) }
    )
}

@Composable
internal fun CancelBookingScreen(
    orchestrator: CancelBookingOrchestrator,
    viewData: CancelBookingContract.DateFlowProvider
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and the
    // delegate reads the latest value.
    val date: String by viewData.dateFlow().collectAsStateWithLifecycle()
    CancelBookingContent(
        onEvent = orchestrator::onUiEvent,
        dateFlow = date
    )
}

@Composable
internal fun Scope.CancelBookingScreen() {
    CancelBookingScreen(
        orchestrator = get(),
        viewData = get()
    )
}
