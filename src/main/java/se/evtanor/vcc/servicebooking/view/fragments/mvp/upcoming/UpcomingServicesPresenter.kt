/*
 * Handles the upcoming-services screen's user actions: each action is first logged through the
 * analytics object, and then the navigation object moves to another screen. A selected appointment
 * is also cached on the view model before the move.
 */
package se.evtanor.vcc.servicebooking.view.fragments.mvp.upcoming

import com.galrebex.presentation.mvpvm.VocPresenter
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.viewmodel.UpcomingServicesViewModel

class UpcomingServicesPresenter(
    viewModel: UpcomingServicesViewModel,
    val navigation: UpcomingAppointmentsPresenter,
    val analytics: UpcomingServicesAnalytics
) : VocPresenter<UpcomingServicesViewModel>(viewModel, navigation, analytics) {

    fun onCloseClicked() {
        analytics.trackClosed()
        navigation.navigateBack()
    }

    /**
     * The caching step runs before navigateToDetails, so the selection is already on the view
     * model when navigation starts.
     */
    fun onAppointmentSelected(position: Int, selectedAppointment: AppointmentModel) {
        analytics.trackAppointmentSelected(position)
        viewModel.cacheAppointment(selectedAppointment)
        navigation.navigateToDetails()
    }

}
