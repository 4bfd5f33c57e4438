package com.galrebex.service.booking.ui.views.nonconnectedappointments

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.service.booking.ui.views.nonconnectedappointments.compose.nonConnectedAppointmentsScreen
import theme.AppTheme

/**
 * View for UI page of choose appointment service screen.
 *
 * next screen: [com.galrebex.navigation.destinations.servicebooking.BookingDetailsDestination]
 */
class NonConnectedAppointmentView : BaseToolbarFragment<NonConnectedAppointmentViewOrchestrator, NonConnectedAppointmentsContract.NonConnectedAppointmentViewData>() {

    @Composable
    override fun renderContent(
        orchestrator: NonConnectedAppointmentViewOrchestrator,
        viewData: NonConnectedAppointmentsContract.NonConnectedAppointmentViewData
    ) = AppTheme {
        // The screen is wrapped in AppTheme so its composables pick up the app theme.
        nonConnectedAppointmentsScreen(orchestrator = orchestrator, appointment = viewData)
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh so the loader stays hidden whatever visibility the base
        // toolbar set.
        loader.setVisible(false)
    }
}
