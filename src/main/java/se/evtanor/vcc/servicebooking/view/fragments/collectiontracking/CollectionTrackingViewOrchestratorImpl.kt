/*
 * Runs the collection-tracking screen. On start it shows the dealer's details from the currently
 * selected appointment, then starts the valet-booking tracking use case for the Collection stage.
 * Each booking the tracker delivers refreshes the pickup, driver, ETA, note and map fields on
 * `presentable`. The only shared mutable state is `trackingJob`; `onStop` and `onViewDestroy`
 * cancel it. User actions (cancel, call, message) launch coroutines that unwrap a `Result` and
 * either navigate or raise an error flag.
 */
package se.evtanor.vcc.servicebooking.view.fragments.collectiontracking

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import se.evtanor.vcc.servicebooking.domain.BookingStage
import se.evtanor.vcc.servicebooking.domain.DealerInformationPresenter
import se.evtanor.vcc.servicebooking.domain.DriverStatus
import se.evtanor.vcc.servicebooking.domain.PudTrackingResources
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.AppointmentCreationUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.FetchContactDriverCapabilitiesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.FetchDrivingEtaUseCase
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentsRepository
import se.evtanor.vcc.servicebooking.usecase.luxe.ContactDriverByPhoneUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.ContactDriverBySmsUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.TrackValetBookingUseCase
import app.devicestate.FormatPhoneNumberUseCase
import se.evtanor.vcc.servicebooking.utils.arrivalMinutesOf
import se.evtanor.vcc.servicebooking.utils.coordinatesOf
import se.evtanor.vcc.servicebooking.utils.driverStatus
import se.evtanor.vcc.servicebooking.utils.driverUser
import se.evtanor.vcc.servicebooking.utils.endLatLng
import se.evtanor.vcc.servicebooking.utils.isContactable
import se.evtanor.vcc.servicebooking.utils.isPickupEnabled
import se.evtanor.vcc.servicebooking.utils.isTrackable
import se.evtanor.vcc.servicebooking.utils.startLatLng
import se.evtanor.vcc.servicebooking.utils.toLongId

/**
 * All screen output goes through `presentable` and all screen exits through `navigation`. Every
 * method reads the appointment again through `getAppointmentModel()` rather than caching it.
 */
internal class CollectionTrackingViewOrchestratorImpl(
    private val presentable: CollectionTrackingContract.Presentable,
    private val navigation: CollectionTrackingNavigation,
    analytics: CollectionTrackingAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val dealerInformationPresenter: DealerInformationPresenter,
    private val pudTrackingResources: PudTrackingResources,
    private val displaySelectedAppointmentUseCase: AppointmentsRepository,
    private val fetchContactDriverCapabilitiesUseCase: FetchContactDriverCapabilitiesUseCase,
    private val fetchDrivingEtaUseCase: FetchDrivingEtaUseCase,
    private val contactDriverByPhoneUseCase: ContactDriverByPhoneUseCase,
    private val contactDriverBySmsUseCase: ContactDriverBySmsUseCase,
    private val trackValetBookingUseCase: TrackValetBookingUseCase,
    private val formatPhoneNumberUseCase: FormatPhoneNumberUseCase,
    private val textResourcesPresenter: TextResourcesPresenter,
    private val cancelAppointmentUseCase: AppointmentCreationUseCase,
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope),
    CollectionTrackingLifecycle {

    /**
     * Stays null until the task launched in `startTrackingValetBooking` assigns the use case's
     * return value. A cancel issued before that assignment has nothing to cancel.
     */
    private var trackingJob: Job? = null

    override fun onStart() {
        super.onStart()
        // The dealer fields need only the appointment, so they are pushed before any booking
        // arrives. Loading is turned off only by the tracking callbacks.
        showDealerName()
        showDealerPhone()
        showDealerAddress()
        showDealerLocation()
        startTrackingValetBooking()
    }

    override fun onStop() {
        super.onStop()
        // Clearing loading here keeps the spinner from staying on if tracking is stopped before
        // any booking or failure callback runs.
        presentable.setLoading(loading = false)
        trackingJob?.cancel()
    }

    // Cancels the running tracking and starts it again
    override fun onViewDestroy() {
        presentable.setLoading(loading = false)
        trackingJob?.cancel()
        // The new job replaces the cancelled one in `trackingJob` once the launched task stores
        // it.
        startTrackingValetBooking()
    }

    override fun onCloseClick() {
        navigation.close()
    }

    override fun onCancelService() {
        launchTask {
            // With no selected appointment or no id, the task ends silently: nothing is cancelled
            // and no error is shown.
            val appointmentId =
                getAppointmentModel()?.id ?: return@launchTask
            val response = cancelAppointmentUseCase(
                appointmentId = appointmentId,
            )

            // A success whose value is null triggers neither navigation nor the error flag.
            // Otherwise the screen goes to the cancelled destination first and then closes itself.
            if (response.isSuccess) {
                response.getOrNull()?.let {
                    navigation.navigateToCancelled()
                    navigation.close()
                }
            }

            if (response.exceptionOrNull() != null) {
                // Cancel failures use their own error flag, separate from the `setError` used for
                // tracking and driver contact.
                presentable.setCancelError(error = true)
            }
        }
    }

    override fun onDriverPhoneButtonClick() {
        launchInScope {
            // The id may be null when no appointment is selected; it is passed through unchanged.
            // A successful response without a phone number does nothing.
            val response = contactDriverByPhoneUseCase.execute(
                appointmentId = getAppointmentModel()?.toLongId(),
            )

            if (response.isSuccess) {
                response.getOrNull()?.let {
                    it.driverContactCall.phoneNumber?.let { phoneNumber ->
                        navigation.callDriver(
                            phoneNumber = phoneNumber,
                        )
                    }
                }
            }

            if (response.exceptionOrNull() != null) {
                presentable.setError(error = true)
            }
        }
    }

    override fun onDriverMessageButtonClick() {
        launchInScope {
            val response = contactDriverBySmsUseCase.execute(
                appointmentId = getAppointmentModel()?.toLongId(),
            )

            if (response.isSuccess) {
                response.getOrNull()?.let {
                    it.driverContactCall.phoneNumber?.let { phoneNumber ->
                        navigation.messageDriver(
                            phoneNumber = phoneNumber,
                        )
                    }
                }
            }

            if (response.exceptionOrNull() != null) {
                presentable.setError(error = true)
            }
        }
    }

    /**
     * Reads the repository's current value on every call, so each caller sees whatever appointment
     * is selected at that moment.
     */
    private fun getAppointmentModel(): AppointmentModel? {
        return displaySelectedAppointmentUseCase().value
    }

    private fun startTrackingValetBooking() {
        launchTask {
            // `onNavigationTrigger` forwards only the stage and ignores its second argument. In
            // `onBookingRetrieved`, loading is cleared before any field is updated. Both the ETA
            // and contact-capability steps launch their own coroutines.
            trackingJob = trackValetBookingUseCase.execute(
                expectedBookingStage = BookingStage.Collection,
                onNavigationTrigger = { stage, _ ->
                    navigation.navigateToStage(stage)
                },
                onBookingRetrieved = { booking ->
                    presentable.setLoading(loading = false)
                    updatePickupEnabled(booking = booking)
                    showDriverArrivingText(booking = booking)
                    showCollectionTime(booking = booking)
                    showPickupAddress(booking = booking)
                    showPickUpCoordinates(booking = booking)
                    showDriverNote(booking = booking)
                    shouldUpdateContentWithEta(booking = booking)
                    shouldFetchContactDriverCapabilities(booking = booking)
                    showCoordinates(booking = booking)
                },
                onFailure = {
                    presentable.setLoading(loading = false)
                    presentable.setError(error = true)
                },
            )
        }
    }

    private fun updatePickupEnabled(booking: Booking) {
        // A missing pickup request counts as pickup disabled.
        val pickupEnabled = booking.pickupRequest?.isPickupEnabled() ?: false
        presentable.setPickupEnabled(pickupEnabled = pickupEnabled)
    }

    private fun showDriverArrivingText(booking: Booking) {
        // Nothing is shown when the appointment, dealer or dealer name is missing, even if the
        // booking has arrival minutes.
        getAppointmentModel()?.dealer?.name?.let { dealerName ->
            presentable.setDriverArrivingText(
                text = pudTrackingResources.solveDriverArrivingText(
                    dealerName = dealerName,
                    minutes = booking.arrivalMinutesOf(),
                ),
            )
        }
    }

    private fun shouldFetchContactDriverCapabilities(booking: Booking) {
        launchInScope {
            // `isContactable` is nullable, so `== true` treats a missing pickup request or null as
            // not contactable.
            val hasDriver = booking.driverUser() != null
            val isContactable = booking.pickupRequest?.isContactable()
            val hasContactableDriver = hasDriver && isContactable == true
            val appointmentId = getAppointmentModel()?.toLongId()

            // The driver name and photo are set only when the driver is contactable and an
            // appointment id exists; otherwise previously shown values are left unchanged.
            if (hasContactableDriver && appointmentId != null) {

                booking.driverUser()?.firstName?.let { driverName ->
                    presentable.setDriverName(
                        driverName = driverName,
                    )
                }
                booking.driverUser()?.photoUrl?.let { driverPhotoUrl ->
                    presentable.setDriverPhotoUrl(
                        driverPhotoUrl = driverPhotoUrl,
                    )
                }

                // If the capability fetch fails, the call and message buttons keep their previous
                // state. A null capability is treated as false.
                fetchContactDriverCapabilitiesUseCase.execute(
                    appointmentId = appointmentId,
                ).getOrNull()?.let { capabilities ->
                    presentable.setCallEnabled(capabilities.contactCallCapability == true)
                    presentable.setMessageEnabled(capabilities.contactTextCapability == true)
                }
            }
        }
    }

    private fun showCoordinates(booking: Booking) {
        // A failed `coordinatesOf` `Result` leaves the driver marker where it was.
        booking.coordinatesOf().getOrNull()?.let { coordinates ->
            presentable.setDriverCoordinates(
                driverCoordinates = coordinates,
            )
        }
    }

    /**
     * An `eta` of 0 is the default used when no driving ETA has been fetched; the status is
     * derived from the booking and this `eta`.
     */
    private fun showMarkerText(booking: Booking, eta: Int = 0) {
        presentable.setMarkerText(
            text = pudTrackingResources.solveMarkerText(
                driverStatus = booking.driverStatus(eta = eta),
            ),
        )
    }

    private fun showArrivalSubtitle(booking: Booking, eta: Int = 0) {
        presentable.setArrivalSubtitle(
            subtitle = pudTrackingResources.solveArrivalSubtitle(
                driverStatus = booking.driverStatus(eta = eta),
            ),
        )
    }

    private fun showArrivalTime(booking: Booking, eta: Int = 0) {
        presentable.setArrivalTime(
            time = when (booking.driverStatus(eta = eta)) {
                // An arrived driver gets an empty time. Any other status computes `driverStatus` a
                // second time to resolve the text.
                DriverStatus.Arrived -> ""
                else -> pudTrackingResources.solveArrivalTime(
                    driverStatus = booking.driverStatus(eta = eta),
                )
            },
        )
    }

    private fun shouldUpdateContentWithEta(booking: Booking) {
        launchInScope {
            val currentLatLng = booking.startLatLng()
            val destinationLatLng = booking.endLatLng()

            // If either endpoint is missing or the booking is not trackable, all four texts are
            // built with the default `eta` of 0.
            if (currentLatLng == null || destinationLatLng == null || !booking.isTrackable()) {
                updateMainTitle(booking = booking)
                showMarkerText(booking = booking)
                showArrivalSubtitle(booking = booking)
                showArrivalTime(booking = booking)
            } else {
                // If the ETA fetch fails, none of the four texts are updated. A fetched value such
                // as 12 is passed as `eta` = 12 to the title, marker, subtitle and time alike.
                fetchDrivingEtaUseCase.execute(
                    current = currentLatLng,
                    destination = destinationLatLng,
                ).getOrNull()?.let {
                    val minutes = it
                    updateMainTitle(booking = booking, eta = minutes)
                    showMarkerText(booking = booking, eta = minutes)
                    showArrivalSubtitle(booking = booking, eta = minutes)
                    showArrivalTime(booking = booking, eta = minutes)
                }
            }
        }
    }

    private fun showCollectionTime(booking: Booking) {
        // The collection-time text is resolved from the whole booking, not from a single field.
        presentable.setCollectionTime(text = pudTrackingResources.solveCollectionTimeText(booking = booking))
    }

    private fun showPickupAddress(booking: Booking) {
        // The address is set only when the pickup request, its location and the address are all
        // non-null.
        booking.pickupRequest?.location?.address?.let {
            presentable.setPickupAddress(pickupAddress = it)
        }
    }

    private fun showPickUpCoordinates(booking: Booking) {
        // Pickup coordinates are pushed only when present; an earlier value is not cleared
        // otherwise.
        if (booking.pickUpCoordinates() != null) {
            presentable.setPickupCoordinates(pickupCoordinates = booking.pickUpCoordinates()!!)
        }
    }

    private fun showDriverNote(booking: Booking) {
        // Missing notes become an empty string, so `getNotes` always receives text. Only a
        // non-blank `noteToDriver` is shown.
        val notes =
            booking.pickupRequest?.notes ?: ""
        val taggedNodes = textResourcesPresenter.getNotes(text = notes)
        val driverNote: String? = taggedNodes.noteToDriver

        if (!driverNote.isNullOrBlank()) {
            presentable.setDriverNote(driverNote = driverNote)
        }
    }

    private fun updateMainTitle(booking: Booking, eta: Int = 0) {
        presentable.setMainTitle(
            text = pudTrackingResources.solveMainTitle(
                driverStatus = booking.driverStatus(eta = eta),
                customerName = getAppointmentModel()?.customer?.firstName ?: "",
            ),
        )
    }

    private fun showDealerName() {
        // A missing dealer name leaves the field untouched instead of clearing it.
        val name = getAppointmentModel()?.dealer?.name
        if (name != null) {
            presentable.setDealerName(name)
        }
    }

    private fun showDealerPhone() {
        val dealerPhoneNumber =
            getAppointmentModel()?.dealer?.phoneNumber
        // A missing dealer number is passed to the formatter as an empty string, and whatever it
        // returns is still set.
        val phoneNumber = formatPhoneNumberUseCase(dealerPhoneNumber ?: "")
        presentable.setDealerPhone(phone = phoneNumber)
    }

    private fun showDealerAddress() {
        // The dealer may be null here; the presenter receives it as is.
        val address = dealerInformationPresenter.getComposedAddressFromDealer(getAppointmentModel()?.dealer)
        presentable.setDealerAddress(address)
    }

    private fun showDealerLocation() {
        // The dealer location is set only when the dealer has coordinates.
        getAppointmentModel()?.dealer?.coordinates()?.let {
            presentable.setDealerLocation(coordinates = it)
        }
    }
}
