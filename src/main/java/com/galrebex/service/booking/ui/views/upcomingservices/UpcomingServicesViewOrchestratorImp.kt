/*
 * Drives the upcoming services view: on start it pushes the fetched appointments to the consumer,
 * then lets NextScreenHelper decide whether to move straight on to booking details or the service
 * booking main screen. User actions either save a chosen appointment and open its details or open
 * the main booking screen, with every move going through the navigator.
 */
package com.galrebex.service.booking.ui.views.upcomingservices

import booking.model.AppointmentModel
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.service.booking.ui.navigation.autonavi.NextScreenHelper
import com.galrebex.servicebooking.domain.types.BaseVariant
import com.galrebex.servicebooking.domain.types.ExtendedVariant
import com.galrebex.servicebooking.domain.usecases.appointments.AppointmentHandler
import com.galrebex.servicebooking.domain.usecases.appointments.BookingsQuery
import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBooking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// The orchestrator for the view.
// This has the dependency and business logic required by the view.
internal class UpcomingServicesViewOrchestratorImp(
    private val presentable: UpcomingServicesContract.AppointmentListConsumer,
    private val navigation: UpcomingServicesNavigator,
    analytics: UpcomingServicesAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val fetchConnectedUserAppointmentListUseCase: BookingsQuery,
    private val saveSelectedAppointmentUseCase: AppointmentHandler,
    private val getSelectedAppointmentUseCase: ObserveBooking,
    private val nextScreenHelper: NextScreenHelper
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    UpcomingServicesOrchestrator {

    /**
     * Runs the query on the calling thread and hands its result straight to the consumer.
     */
    private fun loadAppointments() {
        presentable.onAppointmentsChanged(fetchConnectedUserAppointmentListUseCase())
    }

    private fun shouldOpenNextScreen() = launchUnit {
        // The helper's decision runs on Dispatchers.Default, off the thread that called onStart.
        launch(Dispatchers.Default) {
            nextScreenHelper.navigate(
                from = ExtendedVariant.ExtendedFirst,
                navigationAction = { variant ->
                    when (variant) {
                        is BaseVariant.BaseFirst -> {
                            // Opens details for the currently selected appointment; if none is
                            // selected or it has no id, nothing happens.
                            getSelectedAppointmentUseCase().value?.id?.let {
                                navigation.navigateToBookingDetails(
                                    it
                                )
                            }
                        }
                        is BaseVariant.BaseSecond -> {
                            navigation.navigateToServiceBookingMain()
                        }
                        // Any other variant leaves the user on this screen.
                        else -> Unit
                    }
                }
            )
        }
    }

    /**
     * super.onStart runs first, and the list is loaded before the next-screen check starts.
     */
    override fun onStart() {
        super.onStart()
        loadAppointments()
        shouldOpenNextScreen()
    }

    override fun selectAppointment(index: Int, appointment: AppointmentModel) {
        saveSelectedAppointmentUseCase.handle(appointment)
        // The appointment is saved even when it has no id; navigation happens only with a non-null
        // id.
        appointment.id?.let { navigation.navigateToBookingDetails(it) }
    }

    override fun showServices() = navigation.navigateToServiceBookingMain()
}
