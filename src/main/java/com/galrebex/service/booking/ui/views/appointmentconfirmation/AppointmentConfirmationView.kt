/*
 * Hosts the confirmation screen in a fragment. The base toolbar fragment supplies the orchestrator
 * and view data, which are passed into AppointmentConfirmationScreen inside the app theme.
 */
package com.galrebex.service.booking.ui.views.appointmentconfirmation

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.service.booking.ui.views.appointmentconfirmation.compose.AppointmentConfirmationScreen
import theme.AppTheme

internal class AppointmentConfirmationView :
    BaseToolbarFragment<AppointmentConfirmationView2, AppointmentConfirmationContract.ViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: AppointmentConfirmationView2,
        viewData: AppointmentConfirmationContract.ViewData,
    ) {
        AppTheme {
            AppointmentConfirmationScreen(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // This runs after the base refresh, so this screen's loader ends up hidden whatever that
        // call did to it.
        loader.setVisible(false)
    }
}
