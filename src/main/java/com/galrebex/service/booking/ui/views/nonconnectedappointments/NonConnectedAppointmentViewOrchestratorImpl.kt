/*
 * Drives the appointments screen for non-connected use. onStart starts collecting the bookings
 * flow into the presentable, sets the Sweden flag from the market code, and asks the next-screen
 * helper whether to move on at once. Events from the UI become navigator events: Dismiss goes
 * back, BookService opens the main destination, and SelectBooking saves the booking and opens its
 * details. Screen data goes out through the presentable, and moves between screens go through the
 * navigator.
 */
package com.galrebex.service.booking.ui.views.nonconnectedappointments

import booking.model.AppointmentModel
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.service.booking.ui.navigation.autonavi.NextScreenHelper
import com.galrebex.servicebooking.domain.types.AlternateVariant
import com.galrebex.servicebooking.domain.types.BaseVariant
import com.galrebex.servicebooking.domain.usecases.appointments.AppointmentHandler
import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBooking
import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBookings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.common.functional.TitleSupplier

/**
 * Orchestrates the appointment list screen.
 */
internal class NonConnectedAppointmentViewOrchestratorImpl(
    private val presentable: NonConnectedAppointmentsContract.AppointmentsUpdater,
    private val navigation: NonConnectedAppointmentNavigator,
    analytics: NonConnectedAppointmentAnalytics,
    private val fetchedAppointmentListUseCase: ObserveBookings,
    private val saveSelectedAppointmentUseCase: AppointmentHandler,
    private val getSelectedAppointmentUseCase: ObserveBooking,
    private val nextScreenHelper: NextScreenHelper,
    private val getVehicleMarketUseCase: TitleSupplier,
    coroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = coroutineScope
), NonConnectedAppointmentView2 {

    override fun handle(event: NonConnectedAppointmentsEvent) {
        when (event) {
            // Back handling comes from the base class, which gets this same navigator in the
            // constructor.
            NonConnectedAppointmentsEvent.Dismiss -> onBackPressed()
            NonConnectedAppointmentsEvent.BookService -> navigateToMain()
            is NonConnectedAppointmentsEvent.SelectBooking -> onAppointmentSelected(event.appointment)
        }
    }

    /**
     * Saves the appointment selected from the appointment list and, when it has an id,
     * navigates to its booking details.
     */
    fun onAppointmentSelected(appointment: AppointmentModel) {
        // The booking is saved before the id check, so one with a null id is still stored, but the
        // screen does not move.
        saveSelectedAppointmentUseCase.handle(appointment)
        appointment.id?.let {
            navigation.handleEvent(NavigatorEvent.BookingDetails(it))
        }
    }
    fun navigateToMain() {
        navigation.handleEvent(NavigatorEvent.NavigateToMain)
    }

    fun presentMarket() {
        // The comparison is exact and case-sensitive: "SE" gives true, while "se", "SWE" or null
        // give false.
        presentable.setSweMarket(isSweMarket = getVehicleMarketUseCase() == "SE")
    }

    override fun onStart() {
        // The list is collected inside a coroutine, so this call returns at once. The market flag
        // and the next-screen check then run before any list has to arrive.
        presentAppointments()
        presentMarket()
        navigateToNextScreenIfNeeded()
    }

    /**
     * Lets [nextScreenHelper] pick the next screen: the booking details of the selected appointment
     * or the main screen.
     */
    fun navigateToNextScreenIfNeeded() {
        launchUnit {
            // The inner launch runs the helper and its navigation callback on the main dispatcher,
            // not on the scope's own dispatcher.
            launch(Dispatchers.Main) {
                nextScreenHelper.navigate(AlternateVariant.AlternateSecond) {
                    when (it) {
                        is BaseVariant.BaseFirst -> {
                            // Reads the booking saved as selected. If there is none, or it has no
                            // id, nothing happens, so this branch can leave the screen where it
                            // is.
                            getSelectedAppointmentUseCase().value?.id?.let { id ->
                                navigation.handleEvent(NavigatorEvent.BookingDetails(id))
                            }
                        }
                        is BaseVariant.BaseSecond -> {
                            // Any other variant than these two is ignored and the screen stays
                            // open.
                            navigation.handleEvent(NavigatorEvent.NavigateToMain)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun presentAppointments() {
        launchUnit {
            // Collection suspends for as long as the flow keeps emitting, and each emitted list
            // goes to setAppointments in order.
            fetchedAppointmentListUseCase.invoke().collect {
                presentable.setAppointments(it)
            }
        }
    }
}
