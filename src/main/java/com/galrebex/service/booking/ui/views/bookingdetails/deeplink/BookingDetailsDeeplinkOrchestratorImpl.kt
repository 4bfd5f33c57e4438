/*
 * Loads one booking for a deep link and fills the booking details screen with it. On start it
 * shows a loading state, fetches remote bookings for the vin, keeps the first one whose id equals
 * bookingId, and then either reports not found or pushes every field through the presentable
 * before applying market and drop-off flags. The screen-shown analytics event depends on call
 * order: onResume defers it through a flag when the booking is not loaded yet, and onStart sends
 * it once loading finishes. Cancelling runs from the cancel button through an optional consent
 * step and a confirm-dialog listener, and failures open an internet or cancel error that
 * showBookingDetails clears.
 */
package com.galrebex.service.booking.ui.views.bookingdetails.deeplink

import booking.model.AppointmentModel
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelper
import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelperImpl
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import com.galrebex.service.booking.ui.helpers.text.NoteParser
import com.galrebex.service.booking.ui.views.bookingdetails.BookingDetailsAnalytics
import com.galrebex.servicebooking.domain.errors.NoNetworkThrowable
import com.galrebex.servicebooking.domain.types.TextValue
import com.galrebex.servicebooking.domain.usecases.appointments.GetRemoteBookingsByVinUseCase
import com.galrebex.servicebooking.domain.usecases.consent.ConsentScreenUseCase
import app.devicestate.FormatPhoneNumberUseCase
import app.fragments.ScreenState
import subscriptions.helpers.DropOffChecks
import app.common.functional.PriceFlowSupplier
import app.common.functional.TitleSupplier
import kotlinx.coroutines.CoroutineScope
import app.logging.debug
import booking.usecases.BookingFetcher

class BookingDetailsDeeplinkOrchestratorImpl(
    private val cancelAppointmentUseCase: BookingFetcher,
    private val appointmentInformationTextHelper: AppointmentTextHelper,
    private val displayConsentScreenUseCase: ConsentScreenUseCase,
    private val notesTextHelper: NoteParser,
    private val dealerInformationTextHelper: DealerInformationTextHelper,
    private val vehicleModelUseCase: PriceFlowSupplier,
    private val presentable: BookingDetailsDeeplinkContract.BookingDetailsDeeplinkActions,
    private val navigation: BookingDetailsDeepLinkView,
    private val pudTrackingResources: AppointmentTextHelperImpl,
    private val formatPhoneNumberUseCase: FormatPhoneNumberUseCase,
    private val analytics: BookingDetailsAnalytics,
    private val marketUseCase: TitleSupplier,
    private val getRemoteBookingsByVin: GetRemoteBookingsByVinUseCase,
    private val bookingId: String?,
    private val vin: String?,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope,
),
    BookingDetailsDeeplinkView {
    /**
     * Stays null until onStart finds a matching booking; every present and track method reads it
     * and tolerates null.
     */
    private var booking: AppointmentModel? = null

    /**
     * Set when onResume runs before the booking is loaded, so onStart can send the screen-shown
     * event exactly once and then reset it.
     */
    private var trackOnLoad = false

    // Evaluated from the current booking on each read.
    private val isDropOffEnabled: Boolean get() = with(DropOffChecks) { (booking?.dropOffOptionModel).isPickUpOption() }

    private val isDropOffNeeded: Boolean get() = with(DropOffChecks) { (booking?.dropOffOptionModel).isLoanerPickUp() }

    /**
     * Clears the loading flag first; each step skips its field or sends empty text when the
     * booking or that field is null. showContent reuses it to redraw from the cached booking
     * without refetching.
     */
    private fun populateBookingDetails() {
        presentable.setLoading(false)
        presentVehicleModel()
        presentDealer()
        presentDealerInfo()
        presentPhoneNumber()
        presentVehicleName()
        presentAppointmentInfo()
        presentPudTracking()
        presentBookingNumber()
        presentDropOffOption()
        presentNotes()
    }

    private fun presentNotes() {
        // A null comment is parsed as an empty string, and the collection note is only set when
        // the parsed driver note has non-blank text.
        val notes = notesTextHelper.parseNotes(booking?.customerComment.orEmpty())
        if (notes.noteToDriver.isNullOrBlank().not()) {
            presentable.setCollectionNote(notes.noteToDriver.orEmpty())
        }
    }

    private fun presentDropOffOption() {
        presentable.setTransportOption(booking?.dropOffOptionModel?.heading.orEmpty())
    }

    private fun presentBookingNumber() {
        // The collection address is set only when the booking has a pickup address.
        booking?.pickupAddress?.let {
            presentable.setCollectionAddress(it)
        }
    }

    private fun presentPudTracking() {
        val bookingModel = booking
        presentable.setTitle(pudTrackingResources.getMaintenanceScheduledTitle(bookingModel))
    }

    private fun presentDriverStatus(driverStatus: TextValue) {
        // Combines the driver status text with the customer's first name, or an empty name when
        // customer or name is missing; onStart passes only EmptyTextValue.
        presentable.setCollectionDate(pudTrackingResources.getAppointmentSummary(driverStatus, booking?.customer?.firstName.orEmpty()))
    }

    private fun cancelAppointment() {
        // Passes presentable::setLoading to whileLoading; when there is no booking or booking id,
        // no cancel call is made.
        whileLoading(presentable::setLoading) {
            booking?.id?.let { bookingId ->
                cancelAppointmentUseCase.invoke(bookingId).onSuccess {
                    navigation.dismiss()
                }.onFailure {
                    // Every failure sends its message to analytics (empty when null) before
                    // choosing a dialog: NoNetworkThrowable shows the internet error, any other
                    // failure the cancel error.
                    analytics.cancelCannot(it.message.orEmpty())

                    if (it is NoNetworkThrowable) {
                        presentable.setShowInternetError(true)
                    } else {
                        presentable.setShowCancelAppointmentError(true)
                    }
                }
            }
        }
    }

    private fun presentDealerInfo() {
        booking?.dealer?.let {
            presentable.setDealerAddress(dealerInformationTextHelper.getDealerText(it))
        }
    }

    private fun presentDealer() {
        booking?.dealer?.let {
            presentable.setDealer(it)
        }
    }

    private fun presentPhoneNumber() {
        // A missing or blank dealer phone number sets nothing, so no empty phone entry reaches the
        // screen.
        booking?.dealer?.phoneNumber?.takeIf { it.isBlank().not() }?.let {
            presentable.setDealerPhone(formatPhoneNumberUseCase(it))
        }
    }

    private fun presentVehicleModel() {
        // The vehicle model comes from the supplier's current value, not from the booking; nothing
        // is set when it or its display name is null.
        val vehicleModel = vehicleModelUseCase().value
        vehicleModel?.getDisplayName()?.let {
            presentable.setUserVehicleModel(it)
        }
    }

    private fun presentVehicleName() {
        presentable.setRetailerEmail(booking?.dealer?.email.orEmpty())
    }

    private fun presentAppointmentInfo() {
        // True only when startingDateValet is present and non-empty; a null booking gives false.
        val hasNotes = booking?.startingDateValet?.isNotEmpty() == true
        presentable.setAppointmentDate(
            appointmentInformationTextHelper.getMonthDayRangeLongText(booking, hasNotes),
        )
    }

    private fun presentDropOffEnabled() {
        presentable.setShowRetailerWillContactInformation(isDropOffEnabled)
    }

    private fun presentDropOffNeeded() {
        presentable.setPickUpAndDeliveryLoanerRequested(isDropOffNeeded)
    }

    private fun applyMarketRestriction() {
        // Market "NL" hides the cancel button and any other market shows it; a null market leaves
        // the button untouched.
        marketUseCase()?.let {
            presentable.setShowCancelButton(it != "NL")
        }
    }

    private fun handleConfirmCancelDialog(action: ScreenState) {
        // Only an Active state confirms the cancel; any other state does nothing.
        if (action is ScreenState.Active) {
            cancelAppointment()
        }
    }

    private fun trackScreenShown() {
        // A null hasLoanerRequested counts as onsite, same as false.
        if (booking?.hasLoanerRequested == true) {
            analytics.offsiteTransport()
        } else {
            analytics.onsiteTransport()
        }
    }

    private fun trackCancelButtonClick() {
        if (booking?.hasLoanerRequested == true) {
            analytics.cancelBookingOffsite()
        } else {
            analytics.cancelBookingOnsite()
        }
    }

    /**
     * Closing the no-connection or cancel-error dialog returns to the booking details.
     */
    override fun showBookingDetails() {
        // Both dialog flags are cleared whichever one was showing.
        presentable.setShowInternetError(false)
        presentable.setShowCancelAppointmentError(false)
    }

    override fun showContent() {
        populateBookingDetails()
    }

    override fun showCancelButton() {
        trackCancelButtonClick()

        // When consent has questions, the confirm listener is attached only after approval and
        // declining attaches nothing, so no cancel can follow; otherwise the listener is attached
        // directly.
        launchUnit {
            displayConsentScreenUseCase.requestConsent { hasQuestions ->
                when (hasQuestions) {
                    true -> navigation.openConsent(
                        onApprove = { navigation.setActionListener { action -> handleConfirmCancelDialog(action) } },
                        onDecline = {},
                    )

                    else -> navigation.setActionListener { action -> handleConfirmCancelDialog(action) }
                }
            }
        }
    }

    override fun showDealerInformation() {
        // Cancels straight away, without the consent step or confirm dialog.
        cancelAppointment()
    }

    override fun showError() {
        // Does nothing while no booking is loaded.
        booking?.let {
            navigation.canCancelAppointment(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Before the booking loads, tracking is left for onStart to send once the booking arrives.
        if (booking == null) trackOnLoad = true else trackScreenShown()
    }

    override fun onStart() {
        super.onStart()

        // Shown before the fetch so the screen has a state while the request is in flight.
        presentable.showLoadingState()

        launchUnit {
            // A failed fetch becomes null through getOrNull and is treated like no match; find
            // returns the first booking whose id equals bookingId.
            booking = vin?.let { getRemoteBookingsByVin(it).getOrNull() }
                ?.find { it.id == bookingId }
            // A null vin also leaves booking null, so it is checked first to log the more specific
            // reason.
            if (vin == null) {
                debug("BookingDetailsDeepLink", "No vin in details screen")
                presentable.showNotFound()
            } else if (booking == null) {
                debug("BookingDetailsDeepLink", "No booking found in details screen")
                presentable.showNotFound()
            } else {
                // The driver status is set before populateBookingDetails, and showSuccess only
                // runs after every field and flag has been pushed.
                presentDriverStatus(TextValue.EmptyTextValue)
                populateBookingDetails()
                applyMarketRestriction()
                presentDropOffEnabled()
                presentDropOffNeeded()
                debug("BookingDetailsDeepLink", "Booking found in details screen")
                presentable.showSuccess()
                // Sends the event deferred by an earlier onResume, resetting the flag so it is not
                // sent twice.
                if (trackOnLoad) {
                    trackOnLoad = false
                    trackScreenShown()
                }
            }
        }
    }
}
