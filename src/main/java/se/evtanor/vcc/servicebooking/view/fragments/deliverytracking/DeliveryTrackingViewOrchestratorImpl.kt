/*
 * Drives a delivery-tracking screen for the appointment currently held by the repository. On start
 * it fills the dealer name, phone, address and location, then subscribes to valet booking updates
 * for the Delivery stage. Each booking update is turned into state, address, map, time, ETA and
 * driver texts that are pushed to the presentable. Stage changes go to the navigator, and tracking
 * errors show an error view that the retry click re-subscribes. The subscription handle is kept in
 * a field so onStop can cancel it.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliverytracking

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import se.evtanor.vcc.servicebooking.domain.BookingStage
import se.evtanor.vcc.servicebooking.domain.COORDINATES_NOWHERE
import se.evtanor.vcc.servicebooking.domain.DealerInformationPresenter
import se.evtanor.vcc.servicebooking.domain.DriverStatus
import se.evtanor.vcc.servicebooking.domain.PudTrackingResources
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.CancelScheduledDeliveryUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.FetchContactDriverCapabilitiesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.FetchDrivingEtaUseCase
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentsRepository
import se.evtanor.vcc.servicebooking.usecase.luxe.ContactDriverByPhoneUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.ContactDriverBySmsUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.TrackValetBookingUseCase
import app.devicestate.FormatPhoneNumberUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.VehicleModelUseCase
import se.evtanor.vcc.servicebooking.utils.AppointmentFormatter
import se.evtanor.vcc.servicebooking.utils.BookingStatusMapper
import se.evtanor.vcc.servicebooking.view.dialog.DialogOption

internal class DeliveryTrackingViewOrchestratorImpl(
    private val presentable: DeliveryTrackingContract.AppointmentDetailsPresentable,
    private val navigation: DeliveryTrackingNavigator,
    analytics: DeliveryTrackingAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val dealerInformationPresenter: DealerInformationPresenter,
    private val pudTrackingResources: PudTrackingResources,
    private val displaySelectedAppointmentUseCase: AppointmentsRepository,
    private val vehicleModelUseCase: VehicleModelUseCase,
    private val fetchDrivingEtaUseCase: FetchDrivingEtaUseCase,
    private val fetchContactDriverCapabilitiesUseCase: FetchContactDriverCapabilitiesUseCase,
    private val contactDriverByPhoneUseCase: ContactDriverByPhoneUseCase,
    private val contactDriverBySmsUseCase: ContactDriverBySmsUseCase,
    private val trackValetBookingUseCase: TrackValetBookingUseCase,
    private val formatPhoneNumberUseCase: FormatPhoneNumberUseCase,
    private val cancelScheduledDeliveryUseCase: CancelScheduledDeliveryUseCase,
) :
    BaseViewOrchestrator(navigation, analytics, viewCoroutineScope),
    DeliveryTrackingOrchestrator {
    /**
     * Handle returned by track. It is assigned inside a launched coroutine, so it can still be
     * null if onStop runs before that coroutine has reached the assignment.
     */
    private var job: Job? = null

    override fun onStart() {
        super.onStart()
        updateDealerName()
        updateDealerPhone()

        updateDealerAddress()
        updateDealerLocation()

        // Dealer fields are set synchronously from the appointment before tracking starts, so they
        // do not depend on any booking update arriving.
        startTrackingValetBooking()
    }

    override fun onStop() {
        super.onStop()
        job?.cancel()
    }

    override fun navigateUp() {
        navigation.close()
    }

    override fun onAppointmentDetailsClick() {
        // Navigates only when an appointment is selected; otherwise the click is ignored.
        fetchAppointment()?.let { navigation.showAppointmentDetails(it) }
    }

    override fun onRetryClick() {
        startTrackingValetBooking()
    }

    override fun onContactDriverByPhoneClick() {
        contactDriverByPhone()
    }

    override fun onContactDriverBySmsClick() {
        contactDriverBySms()
    }

    override fun onCancelDeliveryButtonClick() {

        // Only ConfirmAction cancels; dismissing the dialog leaves the delivery and buttons
        // untouched.
        navigation.showCancelDialog { option ->
            when (option) {
                DialogOption.ConfirmAction -> cancelDelivery()

                DialogOption.DismissAction -> {}
            }
        }
    }

    /**
     * Runs with presentInProgress as the progress callback. On success the screen navigates back;
     * on failure the cancel button that resetButtons hid is shown again.
     */
    private fun cancelDelivery() = launchWithProgress(presentable::presentInProgress) {
        cancelScheduledDeliveryUseCase.invoke().fold(
            onSuccess = {
                navigation.navigateBack()
            },
            onFailure = {
                presentable.setCancelButtonVisible(true)
            },
        )
    }

    private fun updateDealerAddress() {
        // The dealer may be null and is still passed on, so setDealerAddress is called even
        // without an appointment.
        val dealer = fetchAppointment()?.dealer
        presentable.setDealerAddress(
            dealerInformationPresenter.getComposedAddressFromDealer(
                dealer,
            ),
        )
    }

    private fun updateDealerName() {
        // When the name is missing nothing is set and the view keeps its previous text.
        val dealerName = fetchAppointment()?.dealer?.name
        if (dealerName != null) {
            presentable.setDealerName(dealerName)
        }
    }

    private fun updateDealerPhone() {
        // A missing number becomes an empty string before formatting, so setDealerPhone is always
        // called.
        val dealerPhoneNumber = fetchAppointment()?.dealer?.phoneNumber ?: ""
        presentable.setDealerPhone(formatPhoneNumberUseCase(dealerPhoneNumber))
    }

    private fun contactDriverByPhone() = launchInViewScope {
        // The id may be null and is still passed to fetch. A failure or a null driver phone number
        // does nothing visible.
        val id = fetchAppointment()?.let { AppointmentFormatter.appointmentId(it) }

        contactDriverByPhoneUseCase.fetch(id)
            .onSuccess { capabilities ->
                val phoneNumber = capabilities.driverContactCall.phoneNumber
                if (phoneNumber != null) {
                    navigation.callDriver(phoneNumber)
                }
            }
    }

    private fun contactDriverBySms() = launchInViewScope {
        val id = fetchAppointment()?.let { AppointmentFormatter.appointmentId(it) }
        contactDriverBySmsUseCase.fetch(id).onSuccess { capabilities ->
            val phoneNumber = capabilities.driverContactCall.phoneNumber
            if (phoneNumber != null) {
                navigation.sendSms(phoneNumber)
            }
        }
    }

    private fun updateDealerLocation() {
        // apply runs only for non-null coordinates, so a dealer without coordinates leaves the map
        // location unset.
        fetchAppointment()?.dealer?.coordinates()?.apply {
            presentable.setDealerLocation(this)
        }
    }

    private fun updateCoordinates(booking: Booking) {
        // A failed Result is ignored, leaving the previously set coordinates in place.
        BookingStatusMapper.coordinatesOf(booking)
            .onSuccess {
                presentable.setCoordinates(it)
            }
    }

    /**
     * Launches a new coroutine on every booking update. Both branches call the same five updaters
     * in the same order. If the ETA fetch fails, the texts from the previous update stay shown.
     */
    private fun shouldUpdateContentWithEta(booking: Booking) = launchInViewScope {

        val driverLocation = BookingStatusMapper.driverLatLng(booking)
        val destinationLocation = BookingStatusMapper.destinationLatLng(booking)

        // Without both locations or an available ETA the status is derived from the booking alone
        if (driverLocation == null || destinationLocation == null ||
            !BookingStatusMapper.isEtaAvailable(booking)
        ) {
            val driverStatus = BookingStatusMapper.driverStatus(booking)
            updateMainTitle(driverStatus)
            updateMarkerText(driverStatus)
            updateArrivalSubtitle(driverStatus)
            updateArrivalTime(driverStatus)
            updateDriverArrivingText(driverStatus)
        } else {
            fetchDrivingEtaUseCase.fetch(driverLocation, destinationLocation)
                .onSuccess {
                    // The status is recomputed with the fetched ETA instead of being read from the
                    // booking alone.
                    val newEntities = BookingStatusMapper.driverStatusWithEta(booking, it)
                    updateMainTitle(newEntities)
                    updateMarkerText(newEntities)
                    updateArrivalSubtitle(newEntities)
                    updateArrivalTime(newEntities)
                    updateDriverArrivingText(newEntities)
                }
        }
    }

    private fun startTrackingValetBooking() = launchInViewScope {
        // Hides the cancel button and error view before subscribing, so a retry does not keep a
        // stale error visible.
        resetButtons()

        // Updates are applied in this order for each booking. The ETA and driver-capability steps
        // launch their own coroutines, so they can finish after updateCoordinates has already run.
        job = trackValetBookingUseCase.track(
            stage = BookingStage.Delivery,
            onStageChanged = { stage, _ ->
                navigation.showStage(stage = stage)
            },
            onBookingUpdate = { booking ->
                publishState(booking)
                updateDropoffAvailability(booking)
                updateDeliveryInformation(booking)
                updateMapCoordinates(booking)
                updateCompleteDeliveryTime(booking)
                updateAddress(booking)
                updateDeliveryNotes(booking)
                shouldUpdateContentWithEta(booking)
                shouldFetchContactDriverCapabilities(booking)
                updateCoordinates(booking)
            },
            onError = {
                presentable.setErrorVisible(true)
            },
        )
    }

    /**
     * Within this class the cancel button becomes visible again only when a cancellation fails.
     */
    private fun resetButtons() {
        presentable.setCancelButtonVisible(false)
        presentable.setErrorVisible(false)
    }

    private fun shouldFetchContactDriverCapabilities(booking: Booking) = launchInViewScope {
        // Both a driver object and an assigned drop-off request are required; a null
        // dropoffRequest makes this false.
        val hasDriver = BookingStatusMapper.driverOf(booking) != null &&
            booking.dropoffRequest?.let { BookingStatusMapper.isDriverAssigned(it) } == true
        val id = fetchAppointment()?.let { AppointmentFormatter.appointmentId(it) }
        // Leaving early keeps any driver name, photo and contact-button state from earlier
        // updates.
        if (!hasDriver || id == null) return@launchInViewScope

        BookingStatusMapper.driverOf(booking)?.firstName?.also {
            presentable.setDriverName(it)
        }
        BookingStatusMapper.driverOf(booking)?.photoUrl?.also { presentable.setDriverPhotoUrl(it) }

        fetchContactDriverCapabilitiesUseCase.fetch(id)
            .onSuccess { capabilities ->
                presentable.setContactCallEnabled(capabilities.contactCallCapability == true)
                presentable.setContactTextEnabled(capabilities.contactTextCapability == true)
            }
    }

    private fun updateDriverArrivingText(status: DriverStatus) {
        val appointment = fetchAppointment()
        // No text is produced without a dealer name, and the view is then left unchanged.
        val text = appointment?.dealer?.name?.let {
            pudTrackingResources.solveDriverArrivingText(name = it, status = status)
        }

        if (text != null) {
            presentable.setDriverArrivingText(text)
        }
    }

    private fun publishState(booking: Booking) {
        // Nothing is presented when the booking has no state.
        booking.state?.apply { presentable.presentState(this) }
    }

    private fun updateArrivalTime(status: DriverStatus) {
        val time = when (status) {
            // An arrived driver gets an empty arrival time instead of a resolved one.
            DriverStatus.Arrived -> ""
            else -> pudTrackingResources.solveArrivalTime(status)
        }
        presentable.setArrivalTime(time)
    }

    private fun updateMainTitle(status: DriverStatus) {
        // A missing appointment or customer yields an empty first name rather than skipping the
        // title.
        val firstName = fetchAppointment()?.customer?.firstName.orEmpty()
        val mainTitle = pudTrackingResources.solveMainTitle(status, firstName)
        presentable.setMainTitle(mainTitle)
    }

    private fun updateArrivalSubtitle(status: DriverStatus) {
        val arrivalTitle = pudTrackingResources.solveArrivalSubtitle(status)
        presentable.setArrivalSubtitle(arrivalTitle)
    }

    private fun updateMarkerText(status: DriverStatus) {
        val markerText = pudTrackingResources.solveMarkerText(status)
        presentable.setMarkerText(markerText)
    }

    private fun updateDropoffAvailability(booking: Booking) =
        presentable.setDropoffAvailable(
            booking.dropoffRequest?.let { BookingStatusMapper.isDropoffAvailable(it) } ?: false,
        )

    private fun updateDeliveryInformation(booking: Booking) {
        // Falls back to the pickup address when the drop-off address is blank
        val address = booking.dropoffRequest?.location?.address.let {
            // Example: a drop-off address of "  " with pickup address "Main St 1" gives "Main St
            // 1"; if both are null or blank, the result is "".
            if (it.isNullOrBlank()) {
                booking.pickupRequest?.location?.address.let { a ->
                    if (a.isNullOrBlank()) {
                        ""
                    } else {
                        a
                    }
                }
            } else {
                it
            }
        }
        // Missing model or time slot values become empty strings here. updateCompleteDeliveryTime
        // instead passes the slot values on as nulls.
        val modelName = vehicleModelUseCase().value?.yearAndModel() ?: ""
        val from = booking.dropoffRequest?.dealershipTimeSlot?.from ?: ""
        val to = booking.dropoffRequest?.dealershipTimeSlot?.to ?: ""
        presentable.setDeliveryInformation(
            pudTrackingResources.buildDeliveryInformationContent(modelName, address, from, to),
        )
    }

    private fun updateMapCoordinates(booking: Booking) {
        val coordinates =
            when {
                // COORDINATES_NOWHERE acts as a sentinel. Pickup coordinates win whenever they are
                // set; drop-off is used only when pickup is nowhere. If both are nowhere, the map
                // is not updated.
                BookingStatusMapper.pickupCoordinates(booking) != COORDINATES_NOWHERE -> BookingStatusMapper.pickupCoordinates(booking)
                BookingStatusMapper.dropoffCoordinates(booking) != COORDINATES_NOWHERE -> BookingStatusMapper.dropoffCoordinates(booking)
                else -> null
            }
        if (coordinates != null) {
            presentable.setMapCoordinates(coordinates)
        }
    }

    private fun updateCompleteDeliveryTime(booking: Booking) {
        // Null slot bounds are passed through, so solveCompleteDeliveryTime must accept them.
        val from = booking.dropoffRequest?.dealershipTimeSlot?.from
        val to = booking.dropoffRequest?.dealershipTimeSlot?.to
        val time = pudTrackingResources.solveCompleteDeliveryTime(from, to)
        presentable.setCompleteDeliveryTime(time)
    }

    private fun updateAddress(booking: Booking) {
        // Repeats the fallback in updateDeliveryInformation. Changing only one copy would make the
        // address line disagree with the delivery information text.
        val address = booking.dropoffRequest?.location?.address.let {
            if (it.isNullOrBlank()) {
                booking.pickupRequest?.location?.address.let { a ->
                    if (a.isNullOrBlank()) {
                        ""
                    } else {
                        a
                    }
                }
            } else {
                it
            }
        }
        presentable.setAddress(address)
    }

    private fun updateDeliveryNotes(booking: Booking) {
        // Notes are set only when present, so earlier notes remain if a later update drops them.
        booking.dropoffRequest?.notes?.let {
            presentable.setDeliveryNotes(it)
        }
    }

    private fun fetchAppointment(): AppointmentModel? {
        // Reads the repository's current value on every call without caching. Each updater
        // therefore sees the latest selection, or null when none is selected.
        return displaySelectedAppointmentUseCase().value
    }
}
