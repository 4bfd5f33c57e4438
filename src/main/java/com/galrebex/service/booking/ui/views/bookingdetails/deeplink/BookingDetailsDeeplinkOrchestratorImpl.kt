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
import dialogs.DialogOption
import subscriptions.helpers.DropOffChecks
import app.common.functional.PriceFlowSupplier
import app.common.functional.TitleSupplier
import kotlinx.coroutines.CoroutineScope
import app.logging.debug2
import booking.usecases.BookingFetcher

class BookingDetailsDeeplinkOrchestratorImpl(
    private val cancelAppointmentUseCase: BookingFetcher,
    private val appointmentInformationTextHelper: AppointmentTextHelper,
    private val displayConsentScreenUseCase: ConsentScreenUseCase,
    private val notesTextHelper: NoteParser,
    private val dealerInformationTextHelper: DealerInformationTextHelper,
    private val vehicleModelUseCase: PriceFlowSupplier,
    private val presentable: BookingDetailsDeeplinkContract.BookingDetailsDeeplinkPresentable,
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
     * Stays null until the fetch in onStart completes, so every present method tolerates a null
     * booking.
     */
    private var booking: AppointmentModel? = null

    // Evaluated once at construction time.
    private val isDropOffEnabled: Boolean = with(DropOffChecks) { (booking?.dropOffOptionModel).isPickUpOption() }

    private val isDropOffNeeded: Boolean = with(DropOffChecks) { (booking?.dropOffOptionModel).isLoanerPickUp() }

    private fun populateBookingDetails() {
        // Progress is cleared before the fields are presented.
        presentable.presentInProgress(false)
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
        val notes = notesTextHelper.parseNotes(booking?.customerComment.orEmpty())
        // Notes are presented only when the parsed note to the driver is non-blank; a missing
        // comment is parsed as an empty string.
        if (notes.noteToDriver.isNullOrBlank().not()) {
            presentable.presentNotes(notes.noteToDriver.orEmpty())
        }
    }

    private fun presentDropOffOption() {
        // An empty heading is presented when there is no drop-off option.
        presentable.presentDropOffOption(booking?.dropOffOptionModel?.heading.orEmpty())
    }

    private fun presentBookingNumber() {
        booking?.pickupAddress?.let {
            presentable.presentBookingNumber(it)
        }
    }

    private fun presentPudTracking() {
        val bookingModel = booking
        presentable.presentPudTracking(pudTrackingResources.getMaintenanceScheduledTitle(bookingModel))
    }

    private fun presentDriverStatus(driverStatus: TextValue) {
        presentable.presentDriverStatus(pudTrackingResources.getAppointmentSummary(driverStatus, booking?.customer?.firstName.orEmpty()))
    }

    private fun cancelAppointment() {
        launchWithProgress(presentable::presentInProgress) {
            // With no booking or no booking id, no cancel request is sent and neither dismissal
            // nor an error is presented.
            booking?.id?.let { bookingId ->
                cancelAppointmentUseCase.invoke(bookingId).onSuccess {
                    navigation.dismiss()
                }.onFailure {
                    analytics.trackCancelError(it.message)

                    // A network failure gets its own message; every other failure shows the
                    // generic cancel error. The error message is tracked in both cases.
                    if (it is NoNetworkThrowable) {
                        presentable.presentCancelNoNetworkError(true)
                    } else {
                        presentable.presentCancelError(true)
                    }
                }
            }
        }
    }

    private fun presentDealerInfo() {
        booking?.dealer?.let {
            presentable.presentDealerInfo(dealerInformationTextHelper.getDealerText(it))
        }
    }

    private fun presentDealer() {
        booking?.dealer?.let {
            presentable.presentDealer(it)
        }
    }

    private fun presentPhoneNumber() {
        // Blank numbers are skipped, so the formatter only ever receives non-blank text.
        booking?.dealer?.phoneNumber?.takeIf { it.isBlank().not() }?.let {
            presentable.presentPhoneNumber(formatPhoneNumberUseCase(it))
        }
    }

    private fun presentVehicleModel() {
        val vehicleModel = vehicleModelUseCase().value
        vehicleModel?.displayName?.let {
            presentable.presentVehicleModel(it)
        }
    }

    private fun presentVehicleName() {
        presentable.presentVehicleName(booking?.dealer?.email.orEmpty())
    }

    private fun presentAppointmentInfo() {
        // False when the booking or startingDateValet is null, as well as when it is empty.
        val hasNotes = booking?.startingDateValet?.isNotEmpty() == true
        presentable.presentAppointmentInfo(
            appointmentInformationTextHelper.getMonthDayRangeLongText(booking, hasNotes),
        )
    }

    private fun presentDropOffEnabled() {
        presentable.setDropOffEnabled(isDropOffEnabled)
    }

    private fun presentDropOffNeeded() {
        presentable.presentDropOffNeeded(isDropOffNeeded)
    }

    private fun applyMarketRestriction() {
        marketUseCase()?.let {
            // The restriction flag is true for every market except "NL"; a null market leaves it
            // unset.
            presentable.setMarketRestriction(it != "NL")
        }
    }

    private fun handleConfirmCancelDialog(action: DialogOption) {
        // Only an Active option cancels; every other dialog option is ignored.
        if (action is DialogOption.Active) {
            cancelAppointment()
        }
    }

    private fun trackScreenShown() {
        // A null booking or a null flag counts as no loaner requested.
        if (booking?.hasLoanerRequested == true) {
            analytics.trackScreenShownWithLoaner()
        } else {
            analytics.trackScreenShown()
        }
    }

    private fun trackCancelButtonClick() {
        if (booking?.hasLoanerRequested == true) {
            analytics.trackCancelClickWithLoaner()
        } else {
            analytics.trackCancelClick()
        }
    }

    override fun showBookingDetails() {
        navigation.navigateToBookingDetails()
    }

    override fun showContent() {
        populateBookingDetails()
    }

    override fun onCancelAppointmentClick() {
        trackCancelButtonClick()

        launchUnit {
            // When consent questions exist, the cancel-confirmation listener is installed only
            // after Continue; choosing Cancel installs nothing, so no cancellation can follow.
            displayConsentScreenUseCase.requestConsent { hasQuestions ->
                when (hasQuestions) {
                    true -> navigation.openConsent(
                        onContinueClicked = { navigation.setActionListener { action -> handleConfirmCancelDialog(action) } },
                        onCancelClicked = {},
                    )

                    else -> navigation.setActionListener { action -> handleConfirmCancelDialog(action) }
                }
            }
        }
    }

    override fun showDealerInformation() {
        cancelAppointment()
    }

    override fun showError() {
        booking?.let {
            navigation.canCancelAppointment(it)
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreenShown()
    }

    override fun onStart() {
        super.onStart()

        presentable.showLoading()

        launchUnit {
            // Booking stays null when vin is null, the remote fetch fails, or no booking id equals
            // bookingId; a null bookingId matches only a booking whose id is also null.
            booking = vin?.let { getRemoteBookingsByVin(it).getOrNull() }
                ?.find { it.id == bookingId }
            // Missing vin is checked first so it gets its own log entry, though both failure cases
            // show the same not-found state.
            if (vin == null) {
                debug2("BookingDetailsDeepLink", "No vin in details screen")
                presentable.showBookingNotFound()
            } else if (booking == null) {
                debug2("BookingDetailsDeepLink", "No booking found in details screen")
                presentable.showBookingNotFound()
            } else {
                // Driver status starts as an empty text value, before the other details are filled
                // in.
                presentDriverStatus(TextValue.EmptyTextValue)
                populateBookingDetails()
                applyMarketRestriction()
                presentDropOffEnabled()
                presentDropOffNeeded()
                debug2("BookingDetailsDeepLink", "Booking found in details screen")
                presentable.showBookingFound()
            }
        }
    }
}
