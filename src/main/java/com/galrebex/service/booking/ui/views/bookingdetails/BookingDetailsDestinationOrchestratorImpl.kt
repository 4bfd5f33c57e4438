/*
 * Fills a booking-details screen from one appointment that is looked up in a cache at
 * construction, then reacts to view events. onStart resets the collection-date line, pushes every
 * field to presentable through loadData, and sets retailer, edit and cancel visibility, while
 * onResume records a screen-view analytics event. showContent runs the cancel flow in a coroutine
 * and can route through a consent screen before navigating to cancellation. All methods read the
 * same booking value, which is never reloaded, so refreshAppointment repaints the same data.
 */
package com.galrebex.service.booking.ui.views.bookingdetails

import app.common.functional.PriceFlowSupplier
import app.common.functional.TitleSupplier
import app.devicestate.FormatPhoneNumberUseCase
import booking.model.AppointmentModel
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelper
import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelperImpl
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import com.galrebex.service.booking.ui.helpers.text.NoteParser
import com.galrebex.servicebooking.domain.types.TextValue
import com.galrebex.servicebooking.domain.usecases.consent.ConsentScreenUseCase
import kotlinx.coroutines.CoroutineScope
import subscriptions.helpers.DropOffChecks

@Suppress("LongParameterList")
internal class BookingDetailsDestinationOrchestratorImpl(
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
    getCachedBookingByIdUseCase: (id: String) -> AppointmentModel?,
    bookingId: String,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), BookingDetailsView {
    /**
     * This is looked up once and is null when the cache has no entry; every show method then
     * either skips its update or sends empty text.
     */
    private val booking = getCachedBookingByIdUseCase(bookingId)
    /**
     * Both flags are fixed at construction; with a null booking, the DropOffChecks extensions
     * receive a null drop-off model.
     */
    private val isEditable = with(DropOffChecks) { (booking?.dropOffOptionModel).isPickUpOption() }
    private val isCancellable = with(DropOffChecks) { (booking?.dropOffOptionModel).isLoanerPickUp() }

    private fun showDealerLocation() {
        booking?.dealer?.let {
            presentable.updateDealer(it)
        }
    }

    private fun showDealerInfo() {
        booking?.dealer?.let { dealer ->
            val dealerText = dealerInformationTextHelper.getDealerText(dealer)
            presentable.updateDealerAddress(dealerText)
        }
    }

    private fun showPhoneNumber() {
        val phoneNumber = booking?.dealer?.phoneNumber
        // Null, empty and whitespace-only numbers send no update, so whatever phone value the view
        // already holds stays on screen.
        if (!phoneNumber.isNullOrBlank()) {
            presentable.updateDealerPhone(formatPhoneNumberUseCase.format(phoneNumber))
        }
    }

    private fun showAppointmentInfo() {
        val appointmentText = appointmentInformationTextHelper
            .getMonthDayRangeLongText(
                appointment = booking,
                showEndTime = !booking?.startingDateValet.isNullOrEmpty(),
            )
        presentable.updateAppointmentDate(appointmentText)
    }

    private fun showVehicleInfo() {
        booking?.pickupAddress?.let { presentable.updateCollectionAddress(it) }
    }

    private fun showCancelVisibility() {
        presentable.updateCancelButton(isCancellable)
    }

    private fun showDealerName() {
        presentable.updateRetailerEmail(booking?.dealer?.email.orEmpty())
    }

    private fun showEditVisibility() {
        presentable.updateShowCancelAppointment(isEditable)
    }

    fun showDropOff() {
        val dropOff = booking?.dropOffOptionModel?.heading.orEmpty()
        presentable.updateTransportOption(dropOff)
    }

    fun showVehicleModel() {
        vehicleModelUseCase().value?.getDisplayName()?.let {
            presentable.updateVehicleModel(it)
        }
    }

    /**
     * Loading is switched off first, and then each field is pushed; none of the show calls reads
     * state written by another, so their order does not change the result.
     */
    fun loadData() {
        presentable.updateLoading(false)
        showVehicleModel()
        showDealerLocation()
        showDealerInfo()
        showPhoneNumber()
        showDealerName()
        showAppointmentInfo()
        showPudInfo()
        showVehicleInfo()
        showDropOff()
        showNotes()
    }

    fun updateMarketVisibility() {
        val marketDepot = marketUseCase()
        // A null market skips the update entirely; "NL" hides the retailer info, and any other
        // value shows it.
        if (marketDepot != null) {
            presentable.updateShowRetailerInfo(show = marketDepot != "NL")
        }
    }

    /**
     * Despite the name, this closes the screen through navigation and does not show a loading
     * state.
     */
    override fun showLoading() {
        navigation.close()
    }

    /**
     * The open event is tracked before the id check, so it fires even when there is no booking to
     * cancel.
     */
    // The screen's "cancel appointment" button; BookingDetailsView names it showContent.
    override fun showContent() {
        // The open event is tracked as offsite when a loaner was requested and as onsite
        // otherwise; a null booking counts as onsite.
        trackOpenEvent()
        booking?.id?.let { id ->
            launchUnit {
                // When consent is required, the consent screen must be accepted before cancelling.
                displayConsentScreenUseCase.requestConsent {
                    // "it" is the consent use case's answer: true sends the user to the consent
                    // screen, and only an accepted result there continues to cancellation, while
                    // false cancels directly.
                    if (it) {
                        navigation.navigateToConsent { accepted ->
                            if (accepted) navigation.navigateToCancelBooking(id)
                        }
                    } else {
                        navigation.navigateToCancelBooking(id)
                    }
                }
            }
        }
    }

    /**
     * Errors produce no screen update.
     */
    override fun showError() {}

    fun showPudInfo() {
        val pudInfoText = pudTrackingResources.getMaintenanceScheduledTitle(booking)
        presentable.updateTitle(pudInfoText)
    }

    fun trackOpenEvent() {
        if (booking?.hasLoanerRequested == true) {
            analytics.cancelBookingOffsite()
        } else {
            analytics.cancelBookingOnsite()
        }
    }

    /**
     * Passes the booking and its formatted dealer text to navigation.canCancelAppointment, and
     * does nothing when the booking is null.
     */
    override fun hideAppointmentActions() {
        booking?.let { booking ->
            val dealerText = dealerInformationTextHelper
                .getDealerText(booking.dealer)

            navigation.canCancelAppointment(
                appointment = booking,
                retailerAddress = dealerText,
            )
        }
    }

    fun trackScreenView() {
        if (booking?.hasLoanerRequested == true) {
            analytics.offsiteTransport()
        } else {
            analytics.onsiteTransport()
        }
    }

    override fun onResume() {
        super.onResume()

        trackScreenView()
    }

    override fun onStart() {
        super.onStart()

        // The collection-date line starts with an empty driver status and the customer's first
        // name, or empty text when the name is missing.
        setDriverStatus(TextValue.EmptyTextValue)
        loadData()
        updateMarketVisibility()
        showEditVisibility()
        showCancelVisibility()
    }

    /**
     * A null comment is parsed as an empty string, and the collection note is sent only when the
     * parsed noteToDriver has non-blank text.
     */
    fun showNotes() {
        booking?.customerComment
            .let { notesTextHelper.parseNotes(it.orEmpty()) }
            .also { pendingAppointmentNotes ->
                if (!pendingAppointmentNotes.noteToDriver.isNullOrBlank()) {
                    presentable.updateCollectionNote(
                        pendingAppointmentNotes.noteToDriver.orEmpty(),
                    )
                }
            }
    }

    /**
     * Repaints from the booking captured at construction; nothing is fetched again.
     */
    override fun refreshAppointment() {
        loadData()
    }

    /**
     * Combines the given status with the customer's first name through pudTrackingResources into
     * the collection-date text.
     */
    fun setDriverStatus(driverStatus: TextValue) {
        presentable.updateCollectionDate(
            pudTrackingResources.getAppointmentSummary(
                driverStatus,
                booking?.customer?.firstName.orEmpty(),
            ),
        )
    }
}
