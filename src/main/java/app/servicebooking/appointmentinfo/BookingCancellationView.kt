/*
 * Fragment that renders the cancellation screen in Compose inside the app theme and removes the
 * close button, back button and title from the toolbar.
 */
package app.servicebooking.appointmentinfo

import soldaza.SoldaZaComposeView
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

class BookingCancellationView : BaseToolbarFragment<AppointmentInfoOrchestrator,
    BookingCancellationContract.ViewDataSource>() {
    @Composable
    override fun ComposeView(
        orchestrator: AppointmentInfoOrchestrator,
        viewData: BookingCancellationContract.ViewDataSource,
    ) = VolvoAppTheme {
        SoldaZaComposeView(orchestrator, viewData)
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // This runs after the base refresh, so the hidden indicators and empty title override the
        // base toolbar setup.
        loader.setCloseIndicatorVisible(false)
        loader.setBackIndicatorVisible(false)
        loader.setTitle("")
    }
}
