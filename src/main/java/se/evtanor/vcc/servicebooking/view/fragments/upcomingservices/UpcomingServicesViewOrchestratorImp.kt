/*
 * Drives the upcoming-services screen: when it starts, it shows the connected user's appointments
 * and asks whether to skip straight ahead. Both jobs start as separate coroutines through the
 * inherited launch, so the list and the navigation decision do not wait on each other. Choosing an
 * appointment stores it and moves forward, and back returns to the previous screen.
 */
package se.evtanor.vcc.servicebooking.view.fragments.upcomingservices

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import Uo.NavigationDestination
import navigation.NavigationOrigin
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.usecase.appointments.FetchConnectedUserAppointmentListUseCase
import se.evtanor.vcc.servicebooking.usecase.appointments.SaveSelectedAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.navigation.ShouldOpenNextScreenUseCase

/**
 * Navigation is kept for this class and also passed to the base class; analytics and the scope go
 * only to the base class.
 */
internal class UpcomingServicesViewOrchestratorImp(
    private val presentable: UpcomingServicesContract.UpcomingServicesPresentable,
    private val navigation: UpcomingServicesNavigation,
    analytics: UpcomingServicesAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val fetchConnectedUserAppointmentListUseCase: FetchConnectedUserAppointmentListUseCase,
    private val saveSelectedAppointmentUseCase: SaveSelectedAppointmentUseCase,
    private val shouldOpenNextScreenUseCase: ShouldOpenNextScreenUseCase
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), UpcomingServicesOrchestrator {

    override fun onStart() {
        super.onStart()
        presentAppointments()
        shouldOpenNextScreen()
    }

    private fun presentAppointments() {
        launch {
            // Collection stays active for every list the flow emits, so each emission is handed to
            // the presentable.
            fetchConnectedUserAppointmentListUseCase()
                .collect { list -> presentable.showAppointments(list) }
        }
    }

    private fun shouldOpenNextScreen() {
        launch {
            launch(Dispatchers.IO) {
                shouldOpenNextScreenUseCase.execute(NavigationOrigin.Start) {
                    // The use case runs on the IO dispatcher, and its callback switches to Main so
                    // the navigation calls run there.
                    launch(Dispatchers.Main) {
                        when (it) {
                            is NavigationDestination.Next -> navigation.navigateToNextScreen()
                            is NavigationDestination.Back -> navigation.navigateBack()
                        }
                    }
                }
            }
        }
    }

    override fun onBackClicked() {
        navigation.navigateBack()
    }

    override fun onAppointmentSelected(index: Int, appointment: AppointmentModel) {
        // The choice is stored before navigating forward.
        saveSelectedAppointmentUseCase.save(appointment)
        navigation.navigateToNextScreen()
    }
}
