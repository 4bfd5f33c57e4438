/*
 * Drives the appointment details screen by turning valet booking tracking and the currently
 * selected appointment into calls on the presentable, plus navigation and analytics events.
 * onStart and onReconnect start tracking, which reports either a stage change or a tracked booking
 * or a failure; the stage and booking callbacks redraw the appointment fields, and failures show
 * an error, the appointment, or nothing. Every present step reads the appointment afresh through
 * selectedAppointment, so a null selection simply skips the fields that need it. Cancelling goes
 * from an optional consent screen to a confirm dialog to the cancel use case, which leads to
 * either a navigation or an error.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetails

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.domain.AppointmentInformationPresenter
import se.evtanor.vcc.servicebooking.domain.BookingStage
import se.evtanor.vcc.servicebooking.domain.DriverStatus
import se.evtanor.vcc.servicebooking.domain.PudTrackingResources
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.NoNetworkThrowable
import se.evtanor.vcc.servicebooking.domain.model.NoValetAppointmentThrowable
import se.evtanor.vcc.servicebooking.domain.model.OmittableThrowable
import se.evtanor.vcc.servicebooking.usecase.CancelAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentsRepository
import se.evtanor.vcc.servicebooking.usecase.consent.DisplayConsentScreenUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.TrackValetBookingUseCase
import app.devicestate.FormatPhoneNumberUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.VehicleModelUseCase
import se.evtanor.vcc.servicebooking.utils.BookingStatusMapper
import se.evtanor.vcc.servicebooking.view.dialog.DialogOption

internal class AppointmentDetailsViewOrchestratorImp(
    private val trackValetBookingUseCase: TrackValetBookingUseCase,
    private val selectedAppointmentUseCase: AppointmentsRepository,
    private val cancelAppointmentUseCase: CancelAppointmentUseCase,
    private val appointmentInformationPresenter: AppointmentInformationPresenter,
    private val displayConsentScreenUseCase: DisplayConsentScreenUseCase,
    private val textResourcesPresenter: TextResourcesPresenter,
    private val vehicleModelUseCase: VehicleModelUseCase,
    private val presentable: AppointmentDetailsContract.AppointmentDetailsPresentable,
    private val navigation: AppointmentDetailsNavigation,
    private val pudTrackingResources: PudTrackingResources,
    private val formatPhoneNumberUseCase: FormatPhoneNumberUseCase,
    private val analytics: AppointmentDetailsAnalytics,
    private val marketUseCase: GetVehicleMarketUseCase,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator<AppointmentDetailsNavigation, AppointmentDetailsAnalytics>(
    navigation,
    analytics,
    viewCoroutineScope
), AppointmentDetailsOrchestrator {

    /**
     * The getter calls the repository on every access rather than caching, so each present step
     * sees whatever appointment is current at that moment, possibly null.
     */
    private val selectedAppointment: AppointmentModel?
        get() = selectedAppointmentUseCase().value


    override fun onResume() {
        super.onResume()
        // Screen analytics fire on every resume, so returning to this screen counts as another
        // view.
        trackAppointmentScreen()
    }

    override fun onStart() {
        super.onStart()
        // A placeholder title with DriverStatus.None is shown until tracking reports a booking,
        // when onBookingTracked replaces it with the mapped status.
        presentTitle(DriverStatus.None)
        fetchValetBookingStage()
        presentMarket()
    }

    override fun onReconnect() {
        // Restarts tracking with the same callbacks, which is the way back after the dismissable
        // network error shown on failure.
        fetchValetBookingStage()
    }

    override fun onBackClick() {
        navigation.navigateBack()
    }

    override fun onConfirmCancel() {
        cancelAppointment()
    }

    override fun onCancelAppointmentClick() {

        trackCancelScreen()

        // The boolean result decides whether consent must come before the confirm dialog;
        // rejecting consent does nothing, leaving the appointment uncancelled.
        displayConsentScreenUseCase.execute {
            if (it) {
                navigation.showConsentScreen(
                    onConsentGranted = { navigation.showConfirmCancelDialog(::handleConfirmCancelDialog) },
                    onConsentRejected = {}
                )
            } else {
                navigation.showConfirmCancelDialog(::handleConfirmCancelDialog)
            }
        }
    }

    override fun onAppointmentClick() {
        // With no selected appointment the click is ignored.
        selectedAppointment?.let {
            navigation.openAppointment(appointment = it)
        }
    }

    private fun presentTitle(status: DriverStatus) {
        val firstName = selectedAppointment?.customer?.firstName.orEmpty()
        val title = pudTrackingResources.solveMainTitle(status, firstName)
        presentable.presentTitle(title)
    }

    private fun fetchValetBookingStage() {

        launchInViewScope {
            // Progress is hidden in the tracked and failure callbacks but not on stage changes, so
            // a spinner may stay up while a stage is being presented.
            presentable.presentInProgress(true)
            trackValetBookingUseCase.track(
                from = BookingStage.Scheduled,
                onStageChanged = { stage, _ ->
                    presentStage(stage)
                },
                onBookingTracked = { booking ->
                    presentable.presentInProgress(show = false)
                    presentTitle(BookingStatusMapper.toDriverStatus(booking))
                    presentAppointment()
                    presentMarkerText(booking)
                    presentPickUpTime(booking)
                },
                onFailure = { throwable ->
                    presentable.presentInProgress(show = false)

                    if (throwable is OmittableThrowable) {
                        // An omittable failure only hides the progress; no error or appointment
                        // data is shown. A missing valet appointment still shows the plain
                        // appointment details, and any other failure shows a dismissable network
                        // error.
                        return@track
                    }
                    when (throwable) {
                        is NoValetAppointmentThrowable -> presentAppointment()
                        else -> presentable.presentNetworkError(dismissable = true)
                    }
                }
            )
        }
    }

    /**
     * Only the Scheduled stage is drawn on this screen; any later stage hands control to
     * navigation, which opens the screen for that stage.
     */
    private fun presentStage(stage: BookingStage) = when (stage) {
            is BookingStage.Scheduled -> {
                presentAppointment()
            }
            else -> {
                navigation.navigateToStage(stage)
            }
        }

    /**
     * AppointmentData
     */

    private fun presentAppointment() {

        presentVehicleTitle()
        presentDealer()
        presentDealerAddress()
        presentPhone()
        presentTime()
        // This sets the marker text for the scheduled case; in onBookingTracked presentMarkerText
        // runs after presentAppointment and calls the same presentable method, so the
        // booking-based text replaces this one.
        presentMarkerTitle()
        presentPickupAddress()
        presentDropOffHeading()
        presentCustomerNotes()
    }

    private fun presentDealerAddress() {
        selectedAppointment?.dealer?.let { dealer ->
            val dealerAddress = textResourcesPresenter.getComposedAddressFromDealer(dealer)
            presentable.presentDealerAddress(dealerAddress)
        }
    }

    private fun presentVehicleTitle() {
        vehicleModelUseCase().value?.yearAndModel()?.let {
            presentable.presentVehicleTitle(it)
        }
    }

    private fun presentTime() {

        // True only when the valet start date is present and non-empty; a null appointment or null
        // date gives false, and the composer also receives a possibly null appointment.
        val map = selectedAppointment?.startingDateValet?.isNotEmpty() ?: false

        val time =
            appointmentInformationPresenter.composeAppointmentDetailsTimeText(
                appointment = selectedAppointment,
                haveMapDate = map
            )

        presentable.presentTime(time)
    }

    private fun presentDealer() {
        selectedAppointment?.dealer?.let {
            presentable.presentDealer(it)
        }
    }

    private fun presentPhone() {
        // Returns without presenting anything when the appointment, dealer or number is missing,
        // or when the number is blank, so the previously shown phone stays as it was.
        val phone =
            selectedAppointment?.dealer?.phoneNumber ?: return
        if (phone.isBlank()) {
            return
        }

        val formattedPhone = formatPhoneNumberUseCase(phone)
        presentable.presentPhone(formattedPhone)
    }

    private fun presentCustomerNotes() {
        // A null comment becomes an empty string before parsing, and the driver note is shown only
        // when the parsed note is non-blank.
        val customerNote = selectedAppointment?.customerComment.orEmpty()
        val notes = textResourcesPresenter.getNotes(customerNote)
        val driverNote = notes.noteToDriver
        if (!driverNote.isNullOrBlank()) {
            presentable.presentDriverNote(driverNote)
        }
    }


    private fun presentMarkerText(booking: Booking) {
        // The same booking-to-status mapping drives the title in onBookingTracked, so title and
        // marker text agree for a given booking.
        val status = BookingStatusMapper.toDriverStatus(booking)
        val title = pudTrackingResources.solveMarkerText(status)
        presentable.presentMarkerText(title)
    }

    private fun presentPickUpTime(booking: Booking) {
        val pickUpTime = appointmentInformationPresenter.getPickUpTime(booking)
        presentable.presentPickUpTime(pickUpTime)
    }


    private fun presentMarkerTitle() {
        val title =
            pudTrackingResources.solveMarkerTitleWhenMaintenanceScheduled(selectedAppointment)
        presentable.presentMarkerText(title)
    }

    private fun presentDropOffHeading() {
        // Unlike the other fields, the heading is always presented, falling back to an empty
        // string, so a missing option clears it.
        presentable.presentDropOffHeading(selectedAppointment?.dropOffOptionModel?.heading.orEmpty())
    }

    private fun presentPickupAddress() {
        selectedAppointment?.pickupAddress?.let {
            presentable.presentPickupAddress(it)
        }
    }

    private fun presentMarket() {
        // A null market presents nothing; the code "NL" passes false and any other market passes
        // true.
        marketUseCase().let { market ->
            market?.let {
                presentable.presentMarketSpecificContent(market != "NL")
            }
        }
    }

    private fun cancelAppointment() {
        // Progress is driven by presentInProgress for the whole call; a missing appointment id
        // returns before the use case is called.
        launchWithProgress(presentable::presentInProgress) {
            val id = selectedAppointment?.id ?: return@launchWithProgress

            cancelAppointmentUseCase(id).run {
                when {
                    // On success the screen leaves through navigateAfterCancel; on failure the
                    // message, which may be null, is tracked before a network or generic
                    // dismissable error is chosen.
                    isSuccess -> navigation.navigateAfterCancel()
                }
                onFailure {
                    analytics.trackCancelFailure(it.message)

                    when (it) {
                        is NoNetworkThrowable -> presentable.presentNetworkError(true)
                        else -> presentable.presentGenericError(true)
                    }
                }
            }
        }
    }

    private fun handleConfirmCancelDialog(clickedOption: DialogOption) {
        // Only ConfirmAction triggers the cancellation; every other dialog option is ignored.
        when (clickedOption) {
            is DialogOption.ConfirmAction -> cancelAppointment()
        }
    }

    private fun trackAppointmentScreen() {
        // A null appointment or one without a luxe booking falls into the standard screen event.
        when (selectedAppointment?.hasLuxeBooking()) {
            true -> analytics.trackLuxeAppointmentScreen()
            else -> analytics.trackAppointmentScreen()
        }
    }

    private fun trackCancelScreen() {
        // Uses the same luxe check as the appointment screen event, choosing between the luxe and
        // standard cancel events.
        when (selectedAppointment?.hasLuxeBooking()) {
            true -> analytics.trackLuxeCancelScreen()
            else -> analytics.trackCancelScreen()
        }
    }
}
