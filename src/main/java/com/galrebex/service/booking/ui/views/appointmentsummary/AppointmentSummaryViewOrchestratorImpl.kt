/*
 * Drives an appointment summary screen: on start it copies the current value of many injected
 * providers into the view-data updater, and on confirm it creates the appointment and routes
 * onward. Most fields are read once from `.value`, while the user message and the
 * valet-availability flag are collected as flows inside launchUnit. The selected drop-off option
 * feeds the pick-up, valet, consent-requested and option-order decisions. Creating the appointment
 * either finishes with navigation to confirmation or goes to handleError, which can request
 * consent and start creation again.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.servicebooking.data.usecases.appointmentcreation.ValetFlowCheck
import com.galrebex.servicebooking.domain.errors.ConsentNotAcceptedThrowable
import dealer.DealerFlowProvider
import dealer.DealerProvider
import dealer.PreferredDealerToggle
import subscriptions.helpers.DropOffChecks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import app.booking.AvailableTimesSource
import booking.usecases.BookingDetailsFlowProvider
import booking.usecases.ContactDetailsFlowProvider
import booking.usecases.CurrentBookingFetcher
import booking.usecases.DetailsFetcher
import booking.usecases.DropOffOptionsFlowProvider
import booking.usecases.LocationQueryFlowProvider
import booking.usecases.ServiceListFlowProvider
import booking.usecases.ServicesFlowProvider
import booking.usecases.StringFlowProvider
import booking.usecases.SuspendAction
import booking.usecases.SuspendCondition
import app.common.functional.PriceFlowSupplier

/**
 * supportsComposeNavigation decides which consent call is used, showConsent or requestConsent, and
 * so which callback shape must be handled.
 */
internal class AppointmentSummaryViewOrchestratorImpl(
    private val presentable: AppointmentSummaryContract.ViewDataUpdater,
    private val navigation: AppointmentSummaryNavigation,
    private val analytics: AppointmentSummaryAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val vehicleModelUseCase: PriceFlowSupplier,
    private val selectedTransportOptionUseCase: DropOffOptionsFlowProvider,
    private val collectionAddressUseCase: LocationQueryFlowProvider,
    private val selectedDealerUseCase: DealerFlowProvider,
    private val selectedPrimaryServicesUseCase: ServiceListFlowProvider,
    private val selectedAdditionalServicesUseCase: ServicesFlowProvider,
    private val selectedTimeSlotUseCase: AvailableTimesSource,
    private val userContactDetailsUseCase: ContactDetailsFlowProvider,
    private val getUserMessageUseCase: StringFlowProvider,
    private val getPrivacyPolicyUseCase: BookingDetailsFlowProvider,
    private val createStandardAppointmentUseCase: CurrentBookingFetcher,
    private val shouldUpdateContactDetailsUseCase: SuspendAction,
    private val shouldSaveDealerAsNewPreferredOneUseCase: PreferredDealerToggle,
    private val fetchPrivacyPolicyUseCase: DetailsFetcher,
    private val userPreferredDealerUseCase: DealerProvider,
    private val showEstimatedPriceUseCase: SuspendCondition,
    private val pickUpAndDeliveryLoanerOptionUseCase: ValetFlowCheck,
    private val supportsComposeNavigation: Boolean,
) : BaseViewOrchestrator(navigation = navigation, viewCoroutineScope = viewCoroutineScope),
    AppointmentSummaryOrchestrator {

    private fun updateSubmitting() {
        // The enabled state is computed once per call, so a later change of drop-off option shows
        // only when updateSubmitting runs again.
        presentable.setPickUpEnabled(isPickUpOptionSelected())
    }

    private fun isPickUpOptionSelected(): Boolean {
        // With no drop-off option selected, pick-up is reported as false.
        val currentDropOffOption = selectedTransportOptionUseCase().value ?: return false
        // isPickUpOption is an extension from DropOffChecks, brought into scope by with.
        return with(DropOffChecks) { currentDropOffOption.isPickUpOption() }
    }

    private fun updateContactDetails() {
        presentable.setCustomerDetails(userContactDetailsUseCase().value)
    }

    fun showConsentIfRequired() {
        // With compose navigation the sheet is shown instead of the regular consent prompt.
        if (supportsComposeNavigation) {
            // Only a true result starts creation; false does nothing and leaves the screen as it
            // was.
            navigation.showConsent(null, onAccept = { isConfirmed ->
                if(isConfirmed) createBasicAppointment()
            })
        } else {
            // Approval starts creation again and decline does nothing, so the user stays on the
            // summary.
            navigation.requestConsent(
                null,
                onApproveConsent = { createBasicAppointment() },
                onDeclineConsent = { /* no-op */ }
            )
        }
    }

    override fun setContinueEnabled(enabled: Boolean) {
        // Nothing else in this class writes the error state, so the last value passed here is what
        // a successful creation later reads.
        presentable.setError(enabled)
    }

    override fun showProgress() {
        // showProgress and showConsentDialog both lead to the message-to-dealer screen through
        // openMessage.
        openMessage()
    }

    override fun hideProgress() {
        navigation.navigateToContactDetails()
    }

    // Hides the error message dialog.
    override fun showDetails() {
        // Clears the privacy-policy flag that handleError sets to true for errors other than
        // missing consent.
        presentable.setPrivacyPolicyAccepted(false)
    }

    fun presentSelectedServices() {
        presentable.setAdditionalServices(selectedPrimaryServicesUseCase().value)
        presentable.setServices(selectedAdditionalServicesUseCase().value)
    }

    fun presentShowEstimatedPrice() {
        launchUnit {
            // The suspend condition is checked once per call and its result sets total-price
            // visibility.
            presentable.setTotalPriceVisible(showEstimatedPriceUseCase())
        }
    }

    fun presentOptions() {
        // Both branches set the same three fields when their values exist, and only the order of
        // the calls differs.
        if (isDriverPickupLoanerRequested()) {
            presentLoanerOptions()
        } else {
            presentDefaultOptions()
        }
    }

    override fun showSummary() {
        navigation.close()
    }

    fun presentUserMessage() {
        launchUnit {
            // collectLatest keeps updating the comment for as long as the launched job runs, and a
            // null message is shown as an empty string.
            getUserMessageUseCase().collectLatest { presentable.setComment(it.orEmpty()) }
        }
    }

    fun presentValet() {
        presentable.setValet(isDriverPickupLoanerRequested())
    }

    override fun showConfirmation() {
        // Nothing opens unless both the details value and its url are non-null.
        getPrivacyPolicyUseCase().value?.url?.let { navigation.openUrl(url = it) }
    }

    fun presentDealer() {
        selectedDealerUseCase().value?.let { presentable.setDealer(dealer = it) }
    }

    fun presentDefaultOptions() {
        selectedTimeSlotUseCase().value?.let { presentable.setTimeSlot(timeSlot = it) }
        selectedTransportOptionUseCase().value?.let { presentable.setDropOffOption(it) }
        // The address shown is the query text of the collection location, and a missing location
        // or query skips setAddress.
        collectionAddressUseCase().value?.query?.let { presentable.setAddress(address = it) }
    }

    fun presentLoanerOptions() {
        collectionAddressUseCase().value?.query?.let { presentable.setAddress(address = it) }
        selectedTimeSlotUseCase().value?.let { presentable.setTimeSlot(timeSlot = it) }
        selectedTransportOptionUseCase().value?.let { presentable.setDropOffOption(it) }
    }

    override fun showErrorMessage() {
        // Starts creation and then clears the privacy-policy flag through showDetails.
        createBasicAppointment()
        showDetails()
    }

    override fun hideErrorMessage() {
        navigation.navigateToSelectedServices()
    }

    // With no selected dealer the state is left untouched. If both ids are null they compare
    // equal, so the dealer counts as already preferred and cannot be made preferred again.
    fun presentDealerEditable() {
        val selectedDealer = selectedDealerUseCase().value ?: return

        val selectedDealerId: String? = selectedDealer.id

        // With no preferred dealer, any selected dealer with a non-null id is selectable; for
        // example, selected id "A" against null gives true.
        val preferredDealerId: String? =
            userPreferredDealerUseCase()?.id

        presentable.setDealerSelectable(selectedDealerId != preferredDealerId)
    }

    fun presentConsentRequested() {
        presentable.setConsentRequested(isDriverPickupLoanerRequested())
    }

    fun presentVehicle() {
        vehicleModelUseCase().value?.let { presentable.setVehicle(it) }
    }

    override fun refreshContent() {
        // Taps made while loading are ignored, so a second confirm can't start another create or
        // track a second confirm tap.
        if (presentable.isLoading.value) return
        analytics.trackConfirmTap()

        createBasicAppointment()
    }

    override fun showConsentDialog() {
        openMessage()
    }

    override fun hideConsentDialog() {
        // Same loading guard as confirm, so cancelling during creation neither tracks a cancel nor
        // navigates home.
        if (presentable.isLoading.value) return
        analytics.trackCancelTap()
        navigation.navigateToHome()
    }

    @OptIn(FlowPreview::class)
    fun trackEstimatedCost() {
        launchUnit {
            // debounce(100L) keeps only values that stay unchanged for 100 ms, so true followed by
            // false 50 ms later tracks only false.
            presentable.isValetAvailable
                .debounce(100L)
                .collectLatest { isTotalPriceDisplayed ->
                    analytics.trackTotalPriceDisplayed(isTotalPriceDisplayed)
                }
        }
    }

    fun isDriverPickupLoanerRequested() =
        selectedTransportOptionUseCase().value?.let { with(DropOffChecks) { it.isDriverPickupLoanerRequested() } } ?: false

    override fun onResume() {
        // Every resume calls trackEstimatedCost again, which launches another collector.
        super.onResume()
        trackEstimatedCost()
    }

    override fun onStart() {
        super.onStart()
        // Every start presents all summary fields again from current values, so returning to the
        // screen picks up changed selections.
        presentShowEstimatedPrice()
        updateContactDetails()
        presentVehicle()
        presentDealerEditable()
        presentSelectedServices()
        presentOptions()
        presentUserMessage()
        presentDealer()
        presentPrivacyPolicySpan()
        presentConsentRequested()
        presentValet()
        updateSubmitting()
        presentContactRequirement()
    }

    fun handleError(exception: Throwable) {
        // A null exception message is tracked as an empty string.
        analytics.trackConfirmError(cause = exception.message.orEmpty())
        when {
            // A missing consent leads back into the consent flow, and acceptance there calls
            // createBasicAppointment again, so this loop repeats until consent is given or
            // declined.
            exception is ConsentNotAcceptedThrowable -> showConsentIfRequired()
            else -> presentable.setPrivacyPolicyAccepted(true)
        }
    }

    fun presentContactRequirement() {
        // The check is a plain non-suspending call, read once per call.
        presentable.setContactRequired(pickUpAndDeliveryLoanerOptionUseCase.invoke())
    }

    override fun showBookingReview() {
        navigation.navigateToSelectTransport()
    }

    fun openMessage() {
        navigation.navigateToMessageToDealer()
    }

    fun presentPrivacyPolicySpan() {
        launchUnit {
            // Failures are ignored here, and the confirmation text is set only when the details
            // and their nscName are non-null.
            fetchPrivacyPolicyUseCase().onSuccess {
                it?.nscName?.let(presentable::setConfirmationText)
            }
        }
    }

    // Loading state is reported through setLoading for the whole create call, including the
    // success and failure handlers.
    fun createBasicAppointment() {
        whileLoading(
            presentLoading = presentable::setLoading
        ) {
            // Any failure, including missing consent, is handed to handleError, which tracks it
            // before choosing the next step.
            createStandardAppointmentUseCase()
                .onSuccess {
                    // On success the contact-details action and the preferred-dealer flag both run
                    // before navigating to confirmation. The flag is the "make this my preferred
                    // retailer" tick, held in isError (setContinueEnabled writes it).
                    shouldUpdateContactDetailsUseCase()
                    val enable = presentable.isError.value
                    shouldSaveDealerAsNewPreferredOneUseCase.setSaveAsPreferredDealerEnabled(enable)

                    // Navigation comes after both the contact-details action and the
                    // preferred-dealer setting have returned.
                    navigation.navigateToConfirmation()
                }
                .onFailure { handleError(it) }
        }
    }
}
