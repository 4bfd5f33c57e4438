/*
 * Drives the confirmation screen once a booking has been created. At construction it takes the
 * created appointment and snapshots of the chosen drop-off option, pick-up location and time slot.
 * On start it pushes these, along with vehicle, contact, market and dealer data, through the
 * Presentable2 setters. Resume records a screen view and stop clears the repository caches. Each
 * action callback records one analytics event.
 */
package com.galrebex.service.booking.ui.views.appointmentconfirmation

import app.callbacks.ActionProvider as ClearRepositoriesCacheUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.service.booking.ui.helpers.text.AppointmentSummaryTextHelper
import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelper
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import subscriptions.helpers.DropOffChecks
import kotlinx.coroutines.CoroutineScope
import app.devicestate.FormatPhoneNumberUseCase
import app.booking.AvailableTimesSource as GetUserSelectedTimeSlotUseCase
import booking.usecases.BookingSummaryProvider as GetCreatedAppointmentUseCase
import booking.usecases.ContactDetailsFlowProvider as GetUserContactDetailsUseCase
import booking.usecases.DropOffOptionsFlowProvider as GetUserDropOffOptionUseCase
import booking.usecases.BookingStatusFlowProvider as GetUserPickUpLocationUseCase
import app.common.functional.PriceFlowSupplier as GetUserVehicleDetailsUseCase2
import app.common.functional.TitleSupplier as GetVehicleMarketUseCase

internal class AppointmentConfirmationViewOrchestratorImpl(
    private val navigation: AppointmentConfirmationNavigation,
    private val analytics: AppointmentConfirmationAnalytics,
    private val presentable: AppointmentConfirmationContract.Presentable2,
    private val clearRepositoriesCacheUseCase: ClearRepositoriesCacheUseCase,
    private val userContactDetailsUseCase: GetUserContactDetailsUseCase,
    private val appointmentInformationTextHelper: AppointmentTextHelper,
    private val dealerInformationTextHelper: DealerInformationTextHelper,
    private val appointmentConfirmationTextHelper: AppointmentSummaryTextHelper,
    private val getUserSelectedTimeSlotUseCase: GetUserSelectedTimeSlotUseCase,
    private val selectedTransportOptionUseCase: GetUserDropOffOptionUseCase,
    private val pickUpLocationUseCase: GetUserPickUpLocationUseCase,
    private val getUserVehicleDetailsUseCase: GetUserVehicleDetailsUseCase2,
    private val getCreatedAppointmentUseCase: GetCreatedAppointmentUseCase,
    private val formatPhoneNumberUseCase: FormatPhoneNumberUseCase,
    private val getVehicleMarketUseCase: GetVehicleMarketUseCase,
    private val viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), AppointmentConfirmationView2 {

    /**
     * These four fields are read once, when the orchestrator is built. The three .value reads are
     * snapshots, so later changes to those flows, including the cache clear in onStop, never reach
     * the methods that use them.
     */
    private val appointment = getCreatedAppointmentUseCase()
    private val dropOffOption = selectedTransportOptionUseCase().value
    private val pickUpLocation = pickUpLocationUseCase().value
    private val timeSlot = getUserSelectedTimeSlotUseCase().value

    override fun onStart() {
        super.onStart()
        // Loading is switched off first. presentRetailerEmail and presentDealerPhone hand their
        // work to launchUnit, so their setters need not run before onStart returns.
        hideLoadingIndicator()
        presentVehicleDetails()
        presentTimeSlot()
        presentPickUpLocation()
        presentDropOffOption()
        presentIsGermanMarket()
        presentPickUpLocationName()
        presentCustomerContact()
        presentSelectedDealer()
        presentDealerName()
        presentDealerPhone()
        presentRetailerEmail()
        presentAppointmentDate()
        presentSummaryText()
        presentPrimaryContent()
        presentDetails()
        presentAppointmentInformation()
        presentDropOffVisible()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen from another one records
        // another screen view.
        analytics.trackScreenView()
    }

    override fun onStop() {
        super.onStop()
        // This runs on every stop. The snapshot fields keep their values, but use cases queried
        // again afterwards are read after the clear.
        clearRepositoriesCacheUseCase()
    }

    /**
     * Each callback pairs one analytics event with one action. onSecondaryActionClicked (the
     * screen's first composition) records the purchase, onPrimaryActionClicked (Done) records the
     * done tap and returns, and showErrorState (add to calendar) records the calendar tap and
     * passes the dealer text on.
     */
    override fun onSecondaryActionClicked() {
        // trackPurchase logs and drops its own errors, so this callback does not throw.
        analytics.trackPurchase(appointment)
    }

    override fun onPrimaryActionClicked() {
        analytics.trackDone()
        navigation.goBack()
    }

    override fun showErrorState() {
        analytics.trackAddToCalendar()
        // This uses the same helper as presentDealerName, so the text passed with the appointment
        // matches the dealer name shown.
        val dealerText = dealerInformationTextHelper.getDealerText(appointment.dealer)
        navigation.showRetailerAddress(appointment, dealerText)
    }

    internal fun presentCustomerContact() {
        // The contact details are read from the flow when this is called, not from a snapshot.
        presentable.setCustomerContact(userContactDetailsUseCase().value)
    }

    internal fun presentIsGermanMarket() {
        // The comparison is exact and case-sensitive: "DE" gives true, while "de" or any other
        // value gives false.
        val isMarket = getVehicleMarketUseCase() == "DE"
        presentable.setIsGermanMarket(isMarket)
    }

    internal fun presentVehicleDetails() {
        getUserVehicleDetailsUseCase().value?.let {
            presentable.setVehicleModel(it)
        }
    }

    internal fun presentSummaryText() {
        val vehicle = getUserVehicleDetailsUseCase().value
        // Transport wording is asked for when the snapshot option passes the driver pick-up loaner
        // check. The vehicle is passed even when it is null.
        val isTransportRequired = with(DropOffChecks) { dropOffOption.isDriverPickupLoanerRequested() }
        presentable.setSummaryText(
            appointmentConfirmationTextHelper.getVehicleSummary(vehicle, isTransportRequired)
        )
    }

    internal fun presentDetails() {
        // The label combines the current vehicle with the resource of the time slot captured at
        // construction. The resource is null when no slot was chosen.
        presentable.setPstVehicleLabel(
            appointmentConfirmationTextHelper.getPstVehicleLabel(
                vehicle = getUserVehicleDetailsUseCase().value,
                pstResourceValue = timeSlot?.resource,
            )
        )
    }

    private fun presentAppointmentInformation() {
        presentable.setDoneButtonText(appointmentInformationTextHelper.getDoneButtonText())
    }

    internal fun presentPrimaryContent() {
        // The valet flag uses the same loaner check as the summary and the date. isPreferred is
        // true only when a slot exists and its preference equals 1, so a null slot gives false.
        presentable.setAppointmentLabel(
            appointmentConfirmationTextHelper.getAppointmentLabel(
                appointment = appointment,
                vehicle = getUserVehicleDetailsUseCase().value,
                pickupLocation = pickUpLocation,
                isValetSession = with(DropOffChecks) { dropOffOption.isDriverPickupLoanerRequested() },
                pstResourceValue = timeSlot?.resource,
                isPreferred = timeSlot?.preference == 1,
            )
        )
    }

    internal fun presentDropOffOption() {
        // Nothing is set when no drop-off option was chosen at construction.
        dropOffOption?.let { presentable.setDropOffOption(it) }
    }

    internal fun presentPickUpLocation() {
        pickUpLocation?.let { presentable.setPickUpLocation(it) }
    }

    internal fun presentDropOffVisible() {
        // The flag comes from isDropOffEnabled, which reads the option afresh rather than using
        // the snapshot that presentDropOffOption uses.
        presentable.setDropOffVisible(isDropOffEnabled)
    }

    internal fun presentTimeSlot() {
        timeSlot?.let { presentable.setTimeSlot(it) }
    }

    private fun presentSelectedDealer() {
        appointment.dealer?.let { presentable.setDealer(it) }
    }

    internal fun presentRetailerEmail() {
        launchUnit {
            // The email is empty when the dealer or its email is null.
            presentable.setRetailerEmail(appointment.dealer?.email.orEmpty())
        }
    }

    internal fun presentAppointmentDate() {
        // The end time is shown only when transport was requested through the driver pick-up
        // loaner option.
        val isTransportRequired = with(DropOffChecks) { dropOffOption.isDriverPickupLoanerRequested() }
        val text =
            appointmentInformationTextHelper.getMonthDayRangeText(
                appointment = appointment,
                showEndTime = isTransportRequired,
            )
        presentable.setAppointmentDate(text)
    }

    internal fun presentPickUpLocationName() {
        // The location's address serves as its name and is empty when the address is null.
        pickUpLocation?.let { presentable.setPickUpLocationName(it.address.orEmpty()) }
    }

    internal fun presentDealerName() {
        appointment.dealer?.let {
            val dealerText = dealerInformationTextHelper.getDealerText(it)
            presentable.setDealerName(dealerText)
        }
    }

    internal fun presentDealerPhone() {
        launchUnit {
            // With no dealer or no number, the formatter receives an empty string.
            val phone = formatPhoneNumberUseCase(appointment.dealer?.phoneNumber.orEmpty())
            presentable.setDealerPhone(phone)
        }
    }

    internal fun hideLoadingIndicator() {
        presentable.setLoading(false)
    }

    internal val isDropOffEnabled: Boolean
        get() = with(selectedTransportOptionUseCase().value) {
            this != null && this.let { option -> with(DropOffChecks) { option.isPickUpOption() } }
        }
}
