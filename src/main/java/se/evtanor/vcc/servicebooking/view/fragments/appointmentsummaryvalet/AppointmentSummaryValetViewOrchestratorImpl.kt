/*
 * Drives the valet booking summary screen, which runs one of two flows: delivery when a selected
 * appointment exists, pick-up otherwise. onStart reads the current selections from the use cases
 * and pushes them into the presentable. Confirming may first show internal-build warnings, then
 * authenticates on Luxe and creates the delivery or pick-up booking. Error dialogs retry that
 * whole authenticate-and-create path. The class keeps no mutable state of its own, so the flow is
 * worked out again from displaySelectedAppointmentUseCase at each check.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummaryvalet

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import org.joda.time.DateTime
import org.joda.time.Days
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.Location
import se.evtanor.vcc.servicebooking.domain.model.consentNotAcceptedThrowable
import se.evtanor.vcc.servicebooking.usecase.luxe.AuthenticateUserOnLuxeUseCase
import se.evtanor.vcc.servicebooking.usecase.ConfirmValetDeliveryUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.ConfirmValetPickupUseCase
import se.evtanor.vcc.servicebooking.usecase.CustomerContactDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.DeliveryLocationUseCase
import se.evtanor.vcc.servicebooking.usecase.DisplaySelectedAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.DsbLuxePushNotificationsUseCase
import se.evtanor.vcc.servicebooking.usecase.FetchPrivacyPolicyUseCase
import se.evtanor.vcc.servicebooking.usecase.GetPrivacyPolicyUseCase
import se.evtanor.vcc.servicebooking.usecase.InputtedUserMessageUseCase
import se.evtanor.vcc.servicebooking.usecase.LoanerRequestedUseCase
import se.evtanor.vcc.servicebooking.usecase.LoanerVisibleInTimeSlotsUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.PickUpLocationUseCase
import se.evtanor.vcc.servicebooking.usecase.PrepareBookingForDeliveryUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedAdditionalServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.SelectedDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedPrimaryServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedTransportOptionUseCase
import se.evtanor.vcc.servicebooking.usecase.ShouldSaveDealerAsNewPreferredOneUseCase
import se.evtanor.vcc.servicebooking.usecase.ShouldUpdateContactDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.time.GetUserSelectedTimeSlotUseCase
import se.evtanor.vcc.servicebooking.utils.isValid
import se.evtanor.vcc.servicebooking.utils.parseDate
import se.evtanor.vcc.servicebooking.view.dialog.DialogOption

/**
 * viewCoroutineScope is only handed to the base class, whose launchInScope and launchWithProgress
 * run this class's coroutines.
 */
class AppointmentSummaryValetViewOrchestratorImpl(
        private val presentable: AppointmentSummaryValetContract.FeedbackPresentable,
        private val navigation: AppointmentSummaryValetViewNavigation,
        private val analytics: AppointmentSummaryAnalytics,
        viewCoroutineScope: CoroutineScope,
        private val feature: Feature,
        private val displaySelectedAppointmentUseCase: DisplaySelectedAppointmentUseCase,
        private val selectedTransportOptionUseCase: SelectedTransportOptionUseCase,
        private val deliveryLocationUseCase: DeliveryLocationUseCase,
        private val pickUpLocationUseCase: PickUpLocationUseCase,
        private val selectedDealerUseCase: SelectedDealerUseCase,
        private val selectedPrimaryServicesUseCase: SelectedPrimaryServicesUseCase,
        private val selectedAdditionalServicesUseCase: SelectedAdditionalServicesUseCase,
        private val selectedTimeSlotUseCase: GetUserSelectedTimeSlotUseCase,
        private val userContactDetailsUseCase: CustomerContactDetailsUseCase,
        private val inputtedUserMessageUseCase: InputtedUserMessageUseCase,
        private val loanerRequestedUseCase: LoanerRequestedUseCase,
        private val loanerVisibleInTimeSlotsUseCase: LoanerVisibleInTimeSlotsUseCase,
        private val getPrivacyPolicyUseCase: GetPrivacyPolicyUseCase,
        private val authenticateUserOnLuxeUseCase: AuthenticateUserOnLuxeUseCase,
        private val confirmValetDeliveryUseCase: ConfirmValetDeliveryUseCase,
        private val prepareBookingForDeliveryUseCase: PrepareBookingForDeliveryUseCase,
        private val dsbLuxePushNotificationsUseCase: DsbLuxePushNotificationsUseCase,
        private val confirmValetPickupUseCase: ConfirmValetPickupUseCase,
        private val shouldUpdateContactDetailsUseCase: ShouldUpdateContactDetailsUseCase,
        private val shouldSaveDealerAsNewPreferredOneUseCase: ShouldSaveDealerAsNewPreferredOneUseCase,
        private val fetchPrivacyPolicyUseCase: FetchPrivacyPolicyUseCase
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), AppointmentSummaryValetOrchestrator {

    override fun onCancelClicked() {
        analytics.trackCancelClicked()
        navigation.closeBooking()
    }

    // Progress is switched off here only when authentication fails. On success createAppointment
    // starts its own launchWithProgress coroutine, which is handed presentInProgress.
    private fun authenticateAndCreateAppointment() {
        launchInScope {
            presentable.presentInProgress(true)

            val authenticationCall = authenticateUserOnLuxeUseCase.execute()
            if (authenticationCall.isSuccess) {
                createAppointment()
            }
            // Tested separately rather than with else; for a Result exactly one of isSuccess and a
            // non-null exceptionOrNull holds, so only one branch runs.
            if (authenticationCall.exceptionOrNull() != null) {
                presentable.presentInProgress(false)
                showOperationError()
            }

        }

    }

    // Also called from the consent dialog's accept listener, which creates the booking again
    // without re-authenticating.
    private fun createAppointment() {
        if (hasSelectedAppointment()) {
            createDelivery()
        } else {
            createPickUp()
        }
    }

    // The flag is checked twice. With the flag on and dealer "AEDNR", only the dealer dialog
    // shows, and confirming it books. With the flag on and any other dealer, only the prod warning
    // shows and nothing is booked here. With the flag off, booking starts directly.
    private fun confirmAppointment() {
        if (feature.isProdSelectedInSingInWithInternalBuild) {
            val selectedDealer = selectedDealerUseCase().value as DealerModel?
            // This dealer needs an extra confirmation before booking from an internal build
            if (selectedDealer?.parmaCode == "AEDNR") {
                navigation.showInternalDealerWarning { option ->
                    if (option == DialogOption.ConfirmOption) {
                        authenticateAndCreateAppointment()
                    }
                }
                // Without this return the prod warning below would also show on top of the dealer
                // dialog.
                return
            }
        }

        if (feature.isProdSelectedInSingInWithInternalBuild) {
            navigation.showProdInInternalBuildWarning()
        } else {
            authenticateAndCreateAppointment()
        }
    }

    // Uses the same check as presentBookingState, so the button is enabled exactly when the state
    // is not the initial one in the pick-up flow.
    private fun updateSubmitButtonState() {
        // Submit needs a valid drop-off option, in the delivery flow as in the pick-up flow.
        val enabled = isDropOffOptionValid()
        presentable.setSubmitEnabled(enabled)
    }

    override fun onEditClicked() {
        onBackClicked()
    }

    override fun onNextClicked() {
        analytics.trackNextClicked()
        if (feature.isSkipCustomerDetailsScreen) {
            navigation.navigateToNextWithoutCustomerDetails()
        } else {
            navigation.navigateToCustomerDetails()
        }
    }

    // Visibility comes from the feature flag alone; the details model may be null and is passed on
    // as is.
    private fun presentContactDetails() {
        presentable.setCustomerDetailsVisible(feature.isDisplayCustomerDetailsScreen)
        presentable.presentCustomerContactDetails(userContactDetailsUseCase.invoke().value as CustomerContactDetailsModel?)
    }

    private fun presentUserMessage() {
        presentable.showUserMessage(inputtedUserMessageUseCase().value as String?)
    }

    // After a successful delivery, push notifications are handled and the booking is prepared with
    // the response before navigating to the confirmation screen. A failure is tracked and opens
    // the retry dialog.
    private fun createDelivery() {
        launchWithProgress(presentable::presentInProgress) {
            analytics.trackConfirmDelivery()
            val delivery = confirmValetDeliveryUseCase.execute()

            if (delivery.isSuccess) {
                val deliveryResponse = delivery.getOrThrow()
                dsbLuxePushNotificationsUseCase()
                prepareBookingForDeliveryUseCase.execute(deliveryResponse)
                navigation.navigateToDeliveryConfirmation()
            }
            if (delivery.exceptionOrNull() != null) {
                analytics.trackBookingFailed()
                showOperationError()
            }
        }
    }

    // After a successful pick-up, the calls run in order: track days and dealer, update contact
    // details, push notifications, save the preferred dealer, and finally navigate to the
    // confirmation screen.
    private fun createPickUp() {
        launchWithProgress(presentable::presentInProgress) {
            analytics.trackConfirmPickUp()
            val pickUp = confirmValetPickupUseCase()

            if (pickUp.isSuccess) {
                val model = pickUp.getOrThrow()
                trackDaysUntilAppointment(model)
                trackAppointmentDealer()
                shouldUpdateContactDetailsUseCase.execute()
                dsbLuxePushNotificationsUseCase()
                shouldSaveDealerAsNewPreferredOneUseCase.execute()
                navigation.navigateToPickUpConfirmation()
            }

            val throwable = pickUp.exceptionOrNull()
            throwable?.let {
                // Throwable does not override equals, so this matches only the very instance
                // consentNotAcceptedThrowable; a different throwable with the same message would
                // fall to the generic error.
                if (throwable == consentNotAcceptedThrowable) {
                    // A consent failure is not tracked as a failed booking; accepting consent
                    // retries creation, while being redirected leaves the screen as it is.
                    showConsentRequestedError()
                } else {
                    analytics.trackBookingFailed()
                    showOperationError()
                }
            }
        }
    }

    private fun showConsentRequestedError() {
        navigation.showConsentRequired(
                onAcceptListener = { createAppointment() },
                onRedirectedListener = { /* Do nothing */ }
        )
    }

    // Only ConfirmOption retries, and the retry goes through authentication again. Any other
    // option just closes the dialog.
    private fun showOperationError() {
        navigation.showOperationErrorDialog { option ->
            if (option == DialogOption.ConfirmOption) {
                authenticateAndCreateAppointment()
            }
        }
    }

    // A missing option (null) counts as invalid; otherwise the shared isValid rule decides.
    private fun isDropOffOptionValid(): Boolean {
        val dropOffModel = selectedTransportOptionUseCase()
                .value as DropOffOptionModel?
        return dropOffModel != null && isValid(dropOffModel)
    }

    override fun onSecondaryClicked() {
        analytics.trackSecondaryClicked()
        navigation.navigateHome()
    }

    // Shared by onEditClicked and onBackPressed. In the delivery flow only the click is tracked
    // and the screen stays put.
    private fun onBackClicked() {
        analytics.trackBackClicked()
        if (!hasSelectedAppointment()) {
            navigation.navigateBack()
        }
    }

    // The selection is cast to a list; an empty list marks the additional-services section as
    // empty.
    private fun presentAdditionalServicesEmpty() {
        val additionalServices = selectedAdditionalServicesUseCase().value as List<*>
        presentable.setAdditionalServicesEmpty(additionalServices.isEmpty())
    }

    private fun presentPstSupport() {
        presentable.setPstSupportVisible(feature.supportsPst)
    }

    // The dealer id for tracking is read from the presentable, not from selectedDealerUseCase.
    private fun trackAppointmentDealer() {
        analytics.trackDealer(presentable.dealerTrackingId().value)
    }

    // Only called after a successful pick-up; a null start date skips tracking. daysBetween counts
    // whole days, so from day 1 10:00 to day 4 09:00 gives 2, and a past date gives a negative
    // number, sent as a string.
    private fun trackDaysUntilAppointment(model: AppointmentModel) {
        val appointmentDate = model.startingDate
        appointmentDate?.let {
            val days = Days
                    .daysBetween(DateTime(), it.parseDate())
                    .days

            analytics.trackDaysUntilAppointment(days.toString())
        }
    }

    // A selected appointment means the delivery flow; every branch on the flow reads this afresh.
    private fun hasSelectedAppointment(): Boolean = displaySelectedAppointmentUseCase().value != null

    private fun presentSelectedServices() {
        presentable.presentPrimaryServices(selectedPrimaryServicesUseCase().value)
        presentable.presentAdditionalServices(selectedAdditionalServicesUseCase().value)
    }

    // Delivery uses the delivery location and pick-up uses the pick-up location; a missing
    // location or address shows as an empty string.
    private fun presentLocationAddress() {
        val address = if (hasSelectedAppointment()) {
            val deliveryModel = deliveryLocationUseCase().value as Location?
            deliveryModel?.address.orEmpty()
        } else {
            val location = pickUpLocationUseCase().value as Location?
            location?.address.orEmpty()
        }
        presentable.presentAddress(address)
    }

    override fun onConfirmClicked() {
        confirmAppointment()
    }

    override fun onBackPressed() {
        onBackClicked()
    }

    private fun presentSummaryTitle() {
        if (hasSelectedAppointment()) {
            presentable.showDeliveryTitle()
        } else {
            presentable.showPickUpTitle()
        }
    }

    private fun presentTitleMode() {
        if (hasSelectedAppointment()) {
            presentable.showDeliveryMode()
        } else {
            presentable.showPickUpMode()
        }
    }

    override fun onCloseClicked() {
        analytics.trackCloseClicked()
        navigation.navigateHome()
    }

    // Nothing happens if no policy or no URL is loaded.
    override fun onPrivacyPolicyClicked() {
        getPrivacyPolicyUseCase().value?.url?.let {
            navigation.openPrivacyPolicy(it)
        }
    }

    // Runs asynchronously and is started last in onStart, so the span may appear after the rest of
    // the screen; a failed fetch leaves it unset without an error.
    private fun presentPrivacyPolicySpan() {
        launchInScope {
            val privacyPolicyCall = fetchPrivacyPolicyUseCase.execute()
            if (privacyPolicyCall.isSuccess) {
                val model = privacyPolicyCall.getOrThrow()
                presentable.presentPrivacyPolicy(model.nscName)
            }
        }
    }

    private fun presentDealer() {
        selectedDealerUseCase().value?.let { presentable.presentDealer(it) }
    }

    override fun onHelpClicked() {
        analytics.trackHelpClicked()
        navigation.navigateToHelp()
    }

    // super.onStart runs first. Every step re-reads the use cases, so returning to the screen
    // shows the latest selections.
    override fun onStart() {
        super.onStart()
        presentHasAppointment()
        presentTitleMode()
        presentBookingState()
        updateSubmitButtonState()
        presentSummaryTitle()
        presentLocationAddress()
        presentDealer()
        presentSelectedServices()
        presentDropOffOption()
        presentTimeSlot()
        presentContactDetails()
        presentUserMessage()
        presentAdditionalServicesEmpty()
        presentLoanerState()
        presentPstSupport()
        presentPrivacyPolicySpan()
    }

    private fun presentTimeSlot() {
        selectedTimeSlotUseCase().value?.let {
            presentable.presentTimeSlot(it)
        }
    }

    private fun presentDropOffOption() {
        selectedTransportOptionUseCase().value
                ?.let { presentable.presentDropOffOption(it) }
    }

    override fun onDismissClicked() {
        analytics.trackDismissClicked()
        navigation.closeBooking()
    }

    override fun onInfoClicked() {
        analytics.trackInfoClicked()
        navigation.navigateToInfo()
    }

    // Example: no selected appointment and a valid drop-off option gives the pick-up state. With a
    // selected appointment the delivery state shows whatever the drop-off option is.
    private fun presentBookingState() {
        if (hasSelectedAppointment()) {
            presentable.showDeliveryState()
        } else if (isDropOffOptionValid()) {
            presentable.showPickUpState()
        } else {
            presentable.showInitialState()
        }
    }

    // The loaner row is hidden in the delivery flow, but the requested flag is still set in both
    // flows.
    private fun presentLoanerState() {
        val loanerVisible = !hasSelectedAppointment() && loanerVisibleInTimeSlotsUseCase()
        presentable.setLoanerVisible(loanerVisible)
        presentable.setLoanerRequested(loanerRequestedUseCase())
    }

    private fun presentHasAppointment() {
        presentable.setHasAppointment(hasSelectedAppointment())
    }
}
