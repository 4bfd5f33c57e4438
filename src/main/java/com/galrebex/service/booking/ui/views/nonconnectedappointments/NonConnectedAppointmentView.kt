/*
 * Shows the appointments screen by wrapping NonConnectedAppointmentsScreen in AppTheme and passing
 * it the orchestrator and the view data from the base fragment. Each toolbar refresh also hides
 * the loader.
 */
package com.galrebex.service.booking.ui.views.nonconnectedappointments

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.service.booking.ui.views.nonconnectedappointments.compose.NonConnectedAppointmentsScreen
import theme.AppTheme

/**
 * View for UI page of choose appointment service screen.
 *
 * next screen: [com.galrebex.navigation.destinations.servicebooking.BookingDetailsDestination]
 */
internal class NonConnectedAppointmentView : BaseToolbarFragment<NonConnectedAppointmentView2, NonConnectedAppointmentsContract.ComposeNavigationSupport>() {

    /**
     * The function body is the result of the AppTheme call.
     */
    @Composable
    override fun renderContent(
        orchestrator: NonConnectedAppointmentView2,
        viewDataObservable: NonConnectedAppointmentsContract.ComposeNavigationSupport
    ) = AppTheme {
        NonConnectedAppointmentsScreen(orchestrator = orchestrator, viewData = viewDataObservable)
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Set after super.refreshToolbar(), so this is the last change to the loader's visibility
        // made here.
        loader.setVisible(false)
    }
}
