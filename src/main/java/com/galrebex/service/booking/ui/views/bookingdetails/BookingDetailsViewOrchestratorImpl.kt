/*
 * Drives a booking details screen: it reads the currently selected appointment from an observed
 * booking and pushes each part of it (dealer, address, notes, dates, transport option, phone) into
 * the presentable event sink. selectedAppointment is read fresh on every access, so each present
 * step sees the latest value and quietly skips when data is missing. Cancelling runs as a chain:
 * showContent records the tap, checks consent, may open the consent screen, then shows the
 * appointment actions dialog. That dialog's result goes through handleConfirmCancelDialog into
 * cancelAppointment, which runs the cancel use case under a loading indicator and sends success to
 * navigation and failures to error flags.
 */
package com.galrebex.service.booking.ui.views.bookingdetails

import booking.model.AppointmentModel
import booking.usecases.BookingFetcher
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import app.fragments.ScreenState
import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelper
import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelperImpl
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import com.galrebex.service.booking.ui.helpers.text.NoteParser
import com.galrebex.servicebooking.domain.errors.NoNetworkThrowable
import com.galrebex.servicebooking.domain.types.TextValue
import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBooking
import com.galrebex.servicebooking.domain.usecases.consent.ConsentScreenUseCase
import subscriptions.helpers.DropOffChecks
import kotlinx.coroutines.CoroutineScope
import app.devicestate.FormatPhoneNumberUseCase
import app.common.functional.PriceFlowSupplier
import app.common.functional.TitleSupplier

/**
 * viewCoroutineScope is not stored here; it goes only to BaseViewOrchestrator together with
 * navigation.
 */
internal class BookingDetailsViewOrchestratorImpl(
    private val selectedAppointmentUseCase: ObserveBooking,
    private val cancelAppointmentUseCase: BookingFetcher,
    private val appointmentInformationTextHelper: AppointmentTextHelper,
    private val displayConsentScreenUseCase: ConsentScreenUseCase,
    private val notesTextHelper: NoteParser,
    private val dealerInformationTextHelper: DealerInformationTextHelper,
    private val vehicleModelUseCase: PriceFlowSupplier,
    private val presentable: BookingDetailsContract.BookingDetailsEvents,
    private val navigation: BookingDetailsNavigation,
    private val pudTrackingResources: AppointmentTextHelperImpl,
    private val formatPhoneNumberUseCase: FormatPhoneNumberUseCase,
    private val analytics: BookingDetailsAnalytics,
    private val marketUseCase: TitleSupplier,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope,
),
    BookingDetailsView {

    private fun presentBookingId() {
        // Sends the appointment's pickupAddress as the collection address; nothing is sent when
        // the appointment or the address is null.
        selectedAppointment?.pickupAddress?.let { bookingHash ->
            presentable.updateCollectionAddress(bookingHash)
        }
    }

    private fun presentAppointmentNotes() {
        // A null appointment or comment becomes an empty string before parsing, and only the
        // noteToDriver part is shown; a null or blank note leaves the view unchanged.
        val note = notesTextHelper.parseNotes(selectedAppointment?.customerComment.orEmpty()).noteToDriver
        if (!note.isNullOrBlank()) {
            presentable.updateCollectionNote(note)
        }
    }

    private fun presentVehicleInfo() {
        // Sends the whole dealer model, not a formatted text.
        selectedAppointment?.dealer?.let { dealer ->
            presentable.updateDealer(dealer)
        }
    }

    private fun updateCancelButtonVisibility() {
        // Cancel button visibility comes from isCancellable, the pick-up option check.
        presentable.updateCancelButton(value = isCancellable())
    }

    private fun presentDriverStatus(driverStatus: TextValue) {
        // A missing customer or first name becomes an empty string rather than skipping the
        // update.
        val customerName = selectedAppointment?.customer?.firstName.orEmpty()
        presentable.updateCollectionDate(pudTrackingResources.getAppointmentSummary(driverStatus, customerName))
    }

    private fun presentDropOffOption() {
        // With no drop-off option the heading is empty, so the field is cleared instead of left as
        // it was.
        presentable.updateTransportOption(value = selectedAppointment?.dropOffOptionModel?.heading.orEmpty())
    }

    private fun presentVehicleModel() {
        // The supplier is invoked on each call and its current value read; a null value or display
        // name sends nothing.
        vehicleModelUseCase().value?.getDisplayName()?.let {
            presentable.updateVehicleModel(it)
        }
    }

    private fun presentDealerInfo() {
        selectedAppointment?.dealer?.let { dealer ->
            val text = dealerInformationTextHelper.getDealerText(dealer)
            presentable.updateDealerAddress(text)
        }
    }
    private fun presentPhoneNumberVisibility() {
        // The market code "NL" hides retailer info and any other non-null code shows it; a null
        // market leaves visibility untouched.
        marketUseCase()?.let {
            presentable.updateShowRetailerInfo(it != "NL")
        }
    }

    private fun trackCancelAppointmentTap() {
        // Only an explicit true selects the offsite event; false or a missing appointment both
        // count as onsite.
        if (selectedAppointment?.hasLoanerRequested == true) {
            analytics.cancelBookingOffsite()
        } else {
            analytics.cancelBookingOnsite()
        }
    }

    private fun presentPhoneNumber() {
        selectedAppointment?.dealer?.phoneNumber?.let {
            // Blank numbers are skipped, so the formatter never gets an empty string.
            if (it.isNotBlank()) {
                presentable.updateDealerPhone(formatPhoneNumberUseCase.formatPhoneNumber(it))
            }
        }
    }

    private fun presentPickupText() {
        presentable.updateTitle(value = pudTrackingResources.getMaintenanceScheduledTitle(selectedAppointment))
    }

    /**
     * The parenthesised receiver is nullable, so the DropOffChecks extension is called even when
     * no appointment is selected.
     */
    private fun isCancellable() = with(DropOffChecks) { (selectedAppointment?.dropOffOptionModel).isPickUpOption() }

    private fun presentRescheduleOption() {
        // This flag follows the loaner pick-up check, which is separate from the cancel button's
        // pick-up check.
        presentable.updateShowCancelAppointment(show = isRescheduleAllowed())
    }

    private fun trackScreenView() {
        if (selectedAppointment?.hasLoanerRequested == true) {
            analytics.offsiteTransport()
        } else {
            analytics.onsiteTransport()
        }
    }

    private fun refreshContent() {
        // Clears loading first. Driver status, phone visibility, the cancel button and the
        // reschedule option are not set here, so refreshAppointment leaves them as they are.
        presentable.updateLoading(value = false)
        presentVehicleModel()
        presentVehicleInfo()
        presentDealerInfo()
        presentPhoneNumber()
        presentDealerName()
        presentAppointmentInfo()
        presentPickupText()
        presentBookingId()
        presentDropOffOption()
        presentAppointmentNotes()
    }

    private fun presentDealerName() {
        // Sends the dealer's email as the retailer email, or an empty string when missing.
        val dealerName = selectedAppointment?.dealer?.email.orEmpty()
        presentable.updateRetailerEmail(dealerName)
    }

    private fun presentAppointmentInfo() {
        // True only when startingDateValet is neither null nor empty.
        val hasStartingDateValet = !selectedAppointment?.startingDateValet.isNullOrEmpty()
        val appointmentInfo =
            appointmentInformationTextHelper.getMonthDayRangeLongText(
                selectedAppointment,
                hasStartingDateValet,
            )
        presentable.updateAppointmentDate(appointmentInfo)
    }

    override fun showLoading() {
        // Showing loading here closes the screen through navigation.
        navigation.close()
    }

    // The screen's "cancel appointment" button; BookingDetailsView names it showContent.
    override fun showContent() {
        trackCancelAppointmentTap()
        // When consent is needed, approving leads to the same actions dialog as the no-consent
        // path; declining does nothing.
        launchUnit {
            displayConsentScreenUseCase.requestConsent { isConsented ->
                if (isConsented) {
                    navigation.openConsent(
                        onApprove = { navigation.showAppointmentActions(::handleConfirmCancelDialog) },
                        onDecline = {},
                    )
                } else {
                    navigation.showAppointmentActions(::handleConfirmCancelDialog)
                }
            }
        }
    }

    fun cancelAppointment() {
        // With no selected appointment or id, the cancel use case is never called.
        whileLoading(presentable::updateLoading) {
            selectedAppointment
                ?.id
                ?.let { appointmentId ->
                    cancelAppointmentUseCase(appointmentId).run {
                        // Success and failure are checked separately: success navigates, and
                        // exceptionOrNull handles any error.
                        if (isSuccess) {
                            navigation.navigateToCancelConfirmation()
                        }

                        exceptionOrNull()?.let { throwable ->
                            analytics.cancelCannot(throwable.message.orEmpty())
                            // Handle Network Error
                            when (throwable) {
                                is NoNetworkThrowable -> {
                                    presentable.updateInternetError(value = true)
                                }
                                else -> {
                                    presentable.updateCancelAppointmentError(value = true)
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Not cached: each read invokes the use case and takes its current value, which may be null.
     */
    val selectedAppointment: AppointmentModel? get() = selectedAppointmentUseCase().value

    override fun showError() {
        // An error action here cancels at once, without the confirm dialog.
        cancelAppointment()
    }

    fun isRescheduleAllowed(): Boolean =
        with(DropOffChecks) { (selectedAppointment?.dropOffOptionModel).isLoanerPickUp() }

    override fun hideAppointmentActions() {
        // Passes the appointment and its dealer text to navigation; does nothing when none is
        // selected.
        selectedAppointment?.let { appointment ->
            navigation.canCancelAppointment(
                appointment,
                dealerInformationTextHelper.getDealerText(appointment.dealer),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    override fun onStart() {
        super.onStart()
        // The driver status starts as EmptyTextValue before the rest of the content is drawn.
        presentDriverStatus(TextValue.EmptyTextValue)
        refreshContent()
        presentPhoneNumberVisibility()
        updateCancelButtonVisibility()
        presentRescheduleOption()
    }

    fun handleConfirmCancelDialog(action: ScreenState) {
        // Only an Active result confirms cancellation; any other state just dismisses.
        if (action is ScreenState.Active) {
            cancelAppointment()
        }
    }

    override fun refreshAppointment() {
        refreshContent()
    }
}
