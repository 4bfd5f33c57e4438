/*
 * Drives the non-connected appointments screen. On start it streams appointments into the
 * presentable, sets a market flag and may move straight on to appointment details or service
 * booking. Picking an appointment stores it before opening details. The book-service action opens
 * booking directly. Coroutine work goes through the base class's launchInViewScope; the
 * next-screen decision runs on IO and its navigation runs on Main.
 */
package se.evtanor.vcc.servicebooking.view.fragments.nonconnectedappointments

import com.galrebex.presentation.volvo.BaseViewOrchestrator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import Uo.NavigationDestination
import navigation.ProductNavigation

import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentDetailUseCase
import se.evtanor.vcc.servicebooking.usecase.appointments.SaveSelectedAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.navigation.ShouldOpenNextScreenUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase

internal class NonConnectedAppointmentViewOrchestratorImpl(
    private val presentable: AppointmentsContract.AppointmentsPresentable,
    private val navigation: NonConnectedAppointmentsNavigation,
    analytics: NonConnectedAppointmentsAnalytics,
    private val fetchedAppointmentListUseCase: AppointmentDetailUseCase,
    private val saveSelectedAppointmentUseCase: SaveSelectedAppointmentUseCase,
    private val shouldOpenNextScreenUseCase: ShouldOpenNextScreenUseCase,
    private val getVehicleMarketUseCase: GetVehicleMarketUseCase,
    coroutineScope: CoroutineScope
) : BaseViewOrchestrator<EmptyUiState, NonConnectedAppointmentsNavigation, NonConnectedAppointmentsAnalytics>(
    navigation = navigation,
    analytics = analytics,
    coroutineScope = coroutineScope
), AppointmentsNavigation {

    /**
     * The two launch calls return at once and checkVehicleMarket runs synchronously, so the market
     * flag is usually set before the first appointment list is shown.
     */
    override fun onStart() {
        presentAppointments()
        checkVehicleMarket()
        navigateToNextScreenIfNeeded()
    }

    fun presentAppointments() {
        launchInViewScope {
            // Collection lasts as long as the flow keeps emitting, and each emitted value is
            // passed to showAppointments in turn.
            fetchedAppointmentListUseCase()
                .collect {
                    presentable.showAppointments(it)
                }
        }
    }

    fun navigateToNextScreenIfNeeded() {
        launchInViewScope {
            // The use case decides off the main thread which screen, if any, follows.
            launch(Dispatchers.IO) {
                shouldOpenNextScreenUseCase.execute(ProductNavigation.ServiceBooking) { nextScreen ->
                    launch(Dispatchers.Main) {
                        when (nextScreen) {
                            is NavigationDestination.AppointmentDetails -> navigation.navigateToAppointmentDetails()
                            is NavigationDestination.ServiceBooking -> navigation.navigateToServiceBooking()
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    override fun onAppointmentSelected(
        appointment: AppointmentModel
    ) {
        // The appointment is saved before navigating, so it is already stored when the details
        // screen opens.
        saveSelectedAppointmentUseCase.save(appointment)
        navigation.navigateToAppointmentDetails()
    }

    fun checkVehicleMarket() {
        // Only an exact "SE" match gives true. Any other value, including null or lowercase "se",
        // gives false.
        val isSwedishVehicle = getVehicleMarketUseCase() == "SE"
        presentable.setSwedishMarket(isSwedishVehicle)
    }

    override fun onBookServiceClicked() {
        navigation.navigateToServiceBooking()
    }
}
