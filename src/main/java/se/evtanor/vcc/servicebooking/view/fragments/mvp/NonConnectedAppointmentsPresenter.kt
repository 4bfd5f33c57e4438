/*
 * Presenter over a NonConnectedAppointmentsViewModel that forwards bookings and schedule requests
 * to an UpcomingAppointmentsPresenter, which it also hands to VocPresenter as its navigation.
 */
package se.evtanor.vcc.servicebooking.view.fragments.mvp

import com.galrebex.presentation.mvpvm.VocPresenter
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.TimePresenter
import se.evtanor.vcc.servicebooking.view.fragments.mvp.upcoming.UpcomingAppointmentsPresenter
import se.evtanor.vcc.servicebooking.viewmodel.NonConnectedAppointmentsViewModel

/**
 * The same navigation object is also kept privately here so the two open methods can call it
 * directly.
 */
class NonConnectedAppointmentsPresenter(
    viewModel: NonConnectedAppointmentsViewModel,
    private val navigation: UpcomingAppointmentsPresenter,
    analytics: AnalyticsTracker,
    val textResourcesPresenter: TextResourcesPresenter,
    val feature: Feature,
    val timePresenter: TimePresenter,
) : VocPresenter<NonConnectedAppointmentsViewModel>(viewModel, navigation, analytics) {

    fun openBookings(){
        navigation.openBookings()
    }

    fun openSchedule(){
        navigation.openSchedule()
    }
}
