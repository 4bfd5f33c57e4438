/*
 * Turns booking deep links and appointment push notifications into navigation. It reads query
 * parameters, compares the link's vehicle identification number with the current car, and then
 * navigates, asks for a car switch, or loads a prepared booking before calling the caller's
 * callback. Work runs in viewModelScope. Push handling collects AppointmentSelection values and
 * moves the auto-navigation helper to a StateVariant before it navigates. Prepared bookings go
 * from fetchPreparedBooking to the save handler and then to whenReady, and the switched-vehicle
 * path comes back into that same fetch through bookingInvitationId.
 */
package com.galrebex.service.booking.ui.viewmodels

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.booking.api.BookingDraft
import logging4.logDebug
import app.session.VehicleRemover
import app.session.VinFlowSupplier
import app.functiontypes.IsEditableCheck
import app.functiontypes.IsValidCheck
import booking.model.AppointmentSelection
import booking.usecases.BookingDetailsFetcher
import booking.usecases.BookingPreparedHandler
import booking.usecases.BookingReadyWaiter
import booking.usecases.InputHandler
import com.galrebex.car.garage.domain.garage.SelectableCar
import com.galrebex.service.booking.ui.navigation.autonavi.AutoNaviPushCollector
import com.galrebex.service.booking.ui.navigation.autonavi.UntilNavigation
import com.galrebex.servicebooking.domain.constants.DeepLinkParameter
import com.galrebex.servicebooking.domain.model.SwitchVehicleModel
import com.galrebex.servicebooking.domain.types.StateVariant
import com.galrebex.servicebooking.domain.usecases.appointments.AppointmentHandler
import com.galrebex.servicebooking.domain.usecases.appointments.GetBookingByIdUseCase
import com.galrebex.servicebooking.domain.usecases.appointments.GetRemoteBookingsByVinUseCase
import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBookings
import dealer.DealerProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

/**
 * All collaborators come in through the constructor. getSelectableCarsUseCase is a plain suspend
 * lambda that returns a Result, so a failed lookup shows up as null through getOrNull.
 */
internal class DsbBottomTabsViewModel(
    private val dsbUserRepository: BookingDraft,
    private val getRemoteBookings: GetRemoteBookingsByVinUseCase,
    private val autoNaviPushCollector: AutoNaviPushCollector,
    private val saveSelectedAppointmentUseCase: AppointmentHandler,
    private val activateAutoNavigationHelper: UntilNavigation,
    private val singleClickBookingUseCase: IsValidCheck,
    private val loadParamsForPrepareBookingUseCase: InputHandler,
    private val prepareBookingUseCase: BookingReadyWaiter,
    private val serviceBookingUnavailableUseCase: IsEditableCheck,
    private val firstAvailableAppointmentsUseCase: GetBookingByIdUseCase,
    private val fetchedAppointmentListUseCase: ObserveBookings,
    private val userPreferredDealerUseCase: DealerProvider,
    private val fetchPreparedBookingUseCase: BookingDetailsFetcher,
    private val savePreparedBookingUseCase: BookingPreparedHandler,
    private val getSelectableCarsUseCase: suspend () -> Result<List<SelectableCar>>,
    private val selectAppModeByIdUseCase: VehicleRemover,
    private val getSelectedVin: VinFlowSupplier,
) : ViewModel(),
    KoinComponent {
    /**
     * This is the second half of the switch-vehicle path. If the model has no bookingInvitationId,
     * nothing is fetched and whenReady is never called.
     */
    fun prepareNavigationForSwitchedVehicle(
        vehicle: SwitchVehicleModel,
        whenReady: () -> Unit,
    ) {
        viewModelScope.launch {
            vehicle
                .bookingInvitationId
                ?.let { fetchPreparedBooking(it) { whenReady() } }
        }
    }

    /**
     * whenReady runs only after a successful fetch, and only once the booking has been handed to
     * the save handler. On failure the result is dropped silently and whenReady is not called.
     */
    private suspend fun fetchPreparedBooking(
        withId: String,
        whenReady: () -> Unit,
    ) {
        val result = fetchPreparedBookingUseCase(withId)
        if (result.isSuccess) {
            val preparedBooking = result.getOrThrow()
            savePreparedBookingUseCase.onBookingPrepared(preparedBooking)
            whenReady()
        }
    }

    /**
     * The LiveData is returned at once and filled in later. If no VIN is stored, the launch is
     * skipped and the LiveData never gets a value, so observers are never notified.
     */
    fun updateAppointments(): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        dsbUserRepository
            .getVehicleVin()
            ?.let { vin: String ->
                viewModelScope.launch {
                    val result = getRemoteBookings(vin)
                    if (result.isSuccess) {
                        withContext(Dispatchers.Main) {
                            liveData.value = true
                        }
                    }
                    // A Result is either success or failure, so exactly one of these two blocks
                    // posts a value.
                    if (result.isFailure) {
                        withContext(Dispatchers.Main) {
                            liveData.value = false
                        }
                    }
                }
            }
        return liveData
    }

    /**
     * A NextAvailableAppointment push moves the helper to ThirdVariant before the caller
     * navigates.
     */
    private suspend fun handleAppointmentCreation(navigationAction: () -> Unit) {
        activateAutoNavigationHelper.navigateUntil(StateVariant.ThirdVariant)
        withContext(Dispatchers.Main) {
            navigationAction()
        }
    }

    /**
     * A SpecificAppointment push uses the appointment id to find the booking among the remote
     * bookings for the stored VIN.
     */
    private suspend fun handleAppointmentReminder(
        push: AppointmentSelection.SpecificAppointment,
        navigationAction: () -> Unit,
    ) {
        // Without a stored VIN the reminder is ignored.
        val vin = dsbUserRepository.getVehicleVin() ?: return
        val result = getRemoteBookings(vin)
        if (result.isSuccess) {
            val booking =
                result.getOrNull()?.firstOrNull { it.id == push.appointmentId }
            booking?.let {
                saveSelectedAppointmentUseCase.handle(it)
                activateAutoNavigationHelper.navigateUntil(StateVariant.FirstVariant)
                withContext(Dispatchers.Main) {
                    navigationAction()
                }
            }
        }
    }

    /**
     * A NoAppointment push moves the helper to SecondVariant.
     */
    private suspend fun handleCancelledAppointment(navigationAction: () -> Unit) {
        activateAutoNavigationHelper.navigateUntil(StateVariant.SecondVariant)
        withContext(Dispatchers.Main) {
            navigationAction()
        }
    }

    fun onDeepLinkToBookingDetails(
        uri: Uri,
        onNavigateToBookingDetails: (String?, String?) -> Unit,
        onRestartApp: (String?, String?) -> Unit,
    ) {
        // Either parameter is null when it is missing from the URI.
        val bookingId = uri.getQueryParameter(DeepLinkParameter.BOOKING_ID.parameter)
        val bookingVin = uri.getQueryParameter(DeepLinkParameter.VIN.parameter)
        val selectedVin = getSelectedVin.invoke().value?.value
        // The link matches when its VIN is present and equals either the observed vehicle model's
        // VIN or the selected VIN. For example, with link VIN "A", model VIN "B" and selected VIN
        // "A", the link matches.
        val isBookingMatchedToCurrentCar: Boolean =
            bookingVin != null &&
                (
                    @Suppress("ktlint:standard:blank-line-before-declaration")
                    bookingVin == dsbUserRepository.observeVehicleModel().value?.vin ||
                        bookingVin == selectedVin
                )
        viewModelScope.launch {
            if (isBookingMatchedToCurrentCar) {
                onNavigateToBookingDetails(bookingId, bookingVin)
                return@launch
            }
            // Otherwise the code looks for a selectable car with the link's VIN. A failed lookup
            // counts the same as no match.
            val carId =
                getSelectableCarsUseCase().getOrNull()?.find { car ->
                    car.vin == bookingVin
                }?.id
            // With no matching car, navigation still happens, but without an id or a VIN.
            if (carId == null) {
                onNavigateToBookingDetails(null, null)
                return@launch
            }
            logDebug(
                "BookingDetailsDeepLink",
                "Switching car",
            )
            // The restart callback runs only after a successful switch, and it receives the VIN
            // first and the id second, which is the reverse of the navigate callback's order. On
            // failure neither callback runs.
            val switchResult = selectAppModeByIdUseCase(carId)
            if (switchResult.isSuccess) onRestartApp(bookingVin, bookingId)
        }
    }

    fun onDeepLinkToNewServiceBooking(
        uri: Uri,
        whenReady: () -> Unit,
        switchVehicleRequired: (SwitchVehicleModel) -> Unit,
    ) {
        val preparedBookingId = uri.getQueryParameter(DeepLinkParameter.PREPARED_BOOKING_ID.parameter)
        val preparedBookingVin = uri.getQueryParameter(DeepLinkParameter.VIN.parameter)
        viewModelScope.launch {
            // On the single-click path, the raw query string goes to the input handler and
            // whenReady waits for the booking to be ready. A URI without a query does nothing, but
            // the prepared-booking path is still skipped.
            if (singleClickBookingUseCase()) {
                uri.query?.run {
                    loadParamsForPrepareBookingUseCase(this)
                    prepareBookingUseCase.awaitBookingReady { whenReady() }
                }
                return@launch
            }
            // A blank or missing prepared booking id falls through to the plain delayed whenReady.
            if (!preparedBookingId.isNullOrBlank()) {
                preparedBookingId
                    .also { bookingId ->
                        performPreparedBookingNavigation(
                            bookingId,
                            preparedBookingVin,
                            whenReady,
                            switchVehicleRequired,
                        )
                    }
            } else {
                // whenReady is called on the main dispatcher after a fixed 1000 ms wait.
                delay(1000)
                withContext(Dispatchers.Main) { whenReady() }
            }
        }
    }

    fun onPushNotificationReceived(navigationAction: () -> Unit) {
        // Runs on the IO dispatcher after a 500 ms wait. Each handler switches to Main before
        // calling navigationAction.
        viewModelScope.launch(Dispatchers.IO) {
            delay(500)
            autoNaviPushCollector.collectPush { push: AppointmentSelection ->
                when (push) {
                    is AppointmentSelection.NoAppointment -> {
                        handleCancelledAppointment(navigationAction)
                    }

                    is AppointmentSelection.NextAvailableAppointment -> {
                        handleAppointmentCreation(navigationAction)
                    }

                    is AppointmentSelection.SpecificAppointment -> {
                        handleAppointmentReminder(push, navigationAction)
                    }

                    // AnyAppointment is received but triggers no navigation.
                    AppointmentSelection.AnyAppointment -> Unit
                }
            }
        }
    }

    private suspend fun performPreparedBookingNavigation(
        preparedBookingId: String,
        preparedBookingIdVin: String?,
        whenReady: () -> Unit,
        switchVehicleRequired: (SwitchVehicleModel) -> Unit,
    ) {
        // True only for a VIN that is present but blank, such as "" or " ". A null VIN gives
        // false.
        val shouldUseFallbackVehicle = preparedBookingIdVin?.isBlank() == true
        // True when the VIN is non-blank and equals the currently observed vehicle model's VIN.
        val requestedVehicleIsSelected =
            preparedBookingIdVin.isNullOrBlank().not() &&
                preparedBookingIdVin == dsbUserRepository.observeVehicleModel().value?.vin
        val selectableCars: List<SelectableCar>? = getSelectableCarsUseCase().getOrNull()

        val car = selectableCars?.find { it.vin == preparedBookingIdVin }
        // A blank VIN or an already selected vehicle fetches the prepared booking directly, with
        // no switch.
        if (shouldUseFallbackVehicle || requestedVehicleIsSelected) {
            fetchPreparedBooking(preparedBookingId, whenReady)
        } else {
            // Runs only when a selectable car with this VIN exists and its VIN is non-blank, which
            // makes the later non-null assertion hold. A null or unmatched VIN ends here without
            // calling whenReady. After 1000 ms, the switch request carries the invitation id so
            // that prepareNavigationForSwitchedVehicle can fetch it later. A missing model becomes
            // "".
            car?.vin?.takeIf { it.isBlank().not() }?.run {
                car
                    .also {
                        delay(1000)
                        switchVehicleRequired(
                            SwitchVehicleModel(
                                vin = car.vin!!,
                                model = car.model ?: "",
                                bookingInvitationId = preparedBookingId,
                            ),
                        )
                    }
            }
        }
    }
}
