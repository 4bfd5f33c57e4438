/*
 * Drives the appointment summary screen. On start it pushes the user's earlier booking choices
 * into the presentable: contact details, vehicle, dealer, services, time slot, transport, note,
 * privacy policy name and disclaimer label. On resume it forwards estimated-cost changes to
 * analytics. Booking passes an eligibility check first. It then either authenticates on Luxe and
 * confirms a valet pickup, when pickup with loaner is requested, or creates a standard
 * appointment. Both routes finish with the same follow-up use cases and navigation to
 * confirmation. The presentable's in-progress flag blocks Next and Book while work is running.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import com.galrebex.presentation.volvo.BaseViewOrchestrator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.model.ConsentNotAcceptedThrowable
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.CollectionAddressUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.ConfirmValetPickupUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.CreateStandardAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.FetchPrivacyPolicyUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.GetPrivacyPolicyUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.GetUserMessageUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.NoteToDriverUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SaveSelectedAsPreferredUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedAdditionalServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedPrimaryServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedTransportOptionUseCase
import se.evtanor.vcc.servicebooking.usecase.ShouldUpdateContactDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.UserContactDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.SelectedDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.ShouldSaveDealerAsNewPreferredOneUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.UserPreferredDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.AuthenticateUserOnLuxeUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.DsbLuxePushNotificationsUseCase
import se.evtanor.vcc.servicebooking.usecase.text.DisclaimerButtonTextUseCase
import se.evtanor.vcc.servicebooking.usecase.time.GetUserSelectedTimeSlotUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.VehicleModelUseCase
import se.evtanor.vcc.servicebooking.utils.ListUtils
import se.evtanor.vcc.servicebooking.utils.isPickUpWithLoanerRequested

/**
 * Most use cases are read once through `.value` when a present method runs, so those views show
 * the state at the time `onStart` runs. Only the user message and the estimated cost are collected
 * as flows and keep updating.
 */
internal class AppointmentSummaryViewOrchestratorImpl(
    private val presentable: AppointmentSummaryPresentable,
    private val navigation: AppointmentSummaryNavigation,
    private val analytics: AppointmentSummaryAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val feature: Feature,
    private val vehicleModelUseCase: VehicleModelUseCase,
    private val selectedTransportOptionUseCase: SelectedTransportOptionUseCase,
    private val collectionAddressUseCase: CollectionAddressUseCase,
    private val selectedDealerUseCase: SelectedDealerUseCase,
    private val selectedPrimaryServicesUseCase: SelectedPrimaryServicesUseCase,
    private val selectedAdditionalServicesUseCase: SelectedAdditionalServicesUseCase,
    private val selectedTimeSlotUseCase: GetUserSelectedTimeSlotUseCase,
    private val userContactDetailsUseCase: UserContactDetailsUseCase,
    private val getUserMessageUseCase: GetUserMessageUseCase,
    private val getPrivacyPolicyUseCase: GetPrivacyPolicyUseCase,
    private val authenticateUserOnLuxeUseCase: AuthenticateUserOnLuxeUseCase,
    private val createStandardAppointmentUseCase: CreateStandardAppointmentUseCase,
    private val dsbLuxePushNotificationsUseCase: DsbLuxePushNotificationsUseCase,
    private val confirmValetPickupUseCase: ConfirmValetPickupUseCase,
    private val shouldUpdateContactDetailsUseCase: ShouldUpdateContactDetailsUseCase,
    private val shouldSaveDealerAsNewPreferredOneUseCase: ShouldSaveDealerAsNewPreferredOneUseCase,
    private val saveSelectedAsPreferredUseCase: SaveSelectedAsPreferredUseCase,
    private val fetchPrivacyPolicyUseCase: FetchPrivacyPolicyUseCase,
    private val noteToDriverUseCase: NoteToDriverUseCase,
    private val userPreferredDealerUseCase: UserPreferredDealerUseCase,
    private val disclaimerButtonTextUseCase: DisclaimerButtonTextUseCase,
    private val supportsDisplayPriceDisclaimer: suspend () -> Boolean,
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), AppointmentSummaryOrchestrator {

    override fun onStart() {
        super.onStart()

        // The synchronous presenters fill the view immediately. The privacy policy, user message
        // and disclaimer label are launched in the view scope and arrive whenever their work
        // completes.
        presentCustomerContactDetails()
        presentVehicle()
        presentDealerSelection()
        presentSelectedServices()
        presentSelections()
        presentUserMessage()
        presentDealer()
        presentPrivacyPolicySpan()
        presentValetOption()
        presentDropOffRequired()
        presentDisclaimerButtonLabel()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so each resume launches another estimated-cost collector in the
        // view scope.
        trackEstimatedCost()
    }

    override fun onNextClicked() {
        // Ignores the click while a booking is in progress, so navigation cannot start during an
        // appointment request.
        if (!presentable.inProgress().value) {
            analytics.trackNextClicked()
            navigation.navigateNext()
        }
    }

    override fun onCloseClicked() {
        navigation.close()
    }

    override fun onPrivacyPolicyClicked() {
        // If no policy or no URL is loaded yet, the click does nothing.
        getPrivacyPolicyUseCase().value?.url?.let(navigation::openPrivacyPolicy)
    }

    override fun onSecondaryClicked() {
        navigation.openSecondary()
    }

    override fun onBackClicked() {
        closeScreen()
    }

    override fun onBookClicked() {
        // Same in-progress guard as Next. The click is tracked before eligibility is checked, so
        // blocked bookings are still counted.
        if (!presentable.inProgress().value) {
            analytics.trackBookClicked()

            checkBookingEligibility()
        }
    }

    override fun onDismiss() {
        closeScreen()
    }

    override fun onCancelClicked() {
        navigation.cancel()
    }

    override fun onSaveAsPreferredChanged(save: Boolean) {
        // The choice is stored in the use case and mirrored to the presentable, so the toggle and
        // the saved state stay in step.
        saveSelectedAsPreferredUseCase.update(save)

        presentable.setSaveAsPreferred(save)
    }

    override fun onRetry() {
        // Retrying skips the eligibility check and goes straight to creation, then hides the
        // dealer warning, prod warning and error banner.
        createAppointment()

        resetPresentation()
    }

    override fun openSelectedServices() {
        // Primary and additional services are merged into one list for the detail view.
        val selectedServices = ListUtils.combine(
            selectedPrimaryServicesUseCase().value,
            selectedAdditionalServicesUseCase().value,
        )

        navigation.showSelectedServices(selectedServices)
    }

    // -- resume
    private fun trackEstimatedCost() = launchInViewScope {
        // Null emissions are dropped, so analytics only receives real true or false cost states.
        presentable.estimatedCostFlow().filterNotNull().collectLatest { estimatedCost: Boolean ->
            analytics.trackEstimatedCost(estimatedCost)
        }
    }

    private fun closeScreen() {
        navigation.finish()
    }

    // -- bindings
    private fun presentUserMessage() = launchInViewScope {
        getUserMessageUseCase().collectLatest { userMessage: String? ->
            presentable.presentUserMessage(userMessage)
        }
    }

    override fun resetPresentation() {
        presentable.setDealerWarningVisible(visible = false)
        presentable.setProdWarningVisible(visible = false)
        presentable.setErrorVisible(visible = false)
    }

    private fun showError(throwable: Throwable) {
        // A null message is tracked as an empty string.
        analytics.trackError(throwable.message.orEmpty())

        // A consent failure opens a confirmation prompt instead of the error banner; any other
        // failure shows the banner.
        if (throwable is ConsentNotAcceptedThrowable) {
            dealWithConsentRequestedError()
        } else {
            presentable.setErrorVisible(visible = true)
        }
    }

    private fun presentPrivacyPolicySpan() = launchInViewScope {
        // A failed fetch is ignored here, and a policy without an NSC name leaves the name unset.
        fetchPrivacyPolicyUseCase()
            .onSuccess { privacyPolicy ->
                privacyPolicy.nscName?.let(presentable::presentPrivacyPolicyName)
            }
    }

    private fun isDropOffOptionSelected(): Boolean {
        // No transport option selected counts as not requesting pickup with loaner.
        return selectedTransportOptionUseCase().value?.isPickUpWithLoanerRequested ?: false
    }

    private fun presentDealerSelection() {
        selectedDealerUseCase().value?.let {
            // Nothing is shown when no dealer is selected. Otherwise the same-as-preferred flag
            // comes from comparing ids with the user's preferred dealer.
            presentable.setSameAsPreferredDealer(it.id == userPreferredDealerUseCase()?.id)
        }
    }

    private fun presentCustomerContactDetails() {
        presentable.showCustomerContactDetails(userContactDetailsUseCase().value)
    }

    private fun presentTimeSlotAndDropOff() {
        selectedTimeSlotUseCase().value?.let {
            presentable.presentTimeSlot(it)
        }

        selectedTransportOptionUseCase().value?.let {
            presentable.presentDropOff(it)
        }
    }

    private fun presentAllSelections() {
        // The collection address query is shown only when present.
        collectionAddressUseCase().value?.query?.let(presentable::presentQuery)

        presentTimeSlotAndDropOff()

        presentable.presentNoteToDriver(noteToDriverUseCase().value)
    }

    private fun presentSelections() {
        // Example: with pickup with loaner requested, the address query, time slot, drop-off and
        // note to driver are shown. Otherwise only the time slot and drop-off are shown.
        if (isDropOffOptionSelected()) {
            presentAllSelections()
        } else {
            presentTimeSlotAndDropOff()
        }
    }

    private fun presentSelectedServices() {
        presentable.presentPrimaryServices(selectedPrimaryServicesUseCase().value)
        presentable.presentAdditionalServices(selectedAdditionalServicesUseCase().value)
    }

    private fun presentDropOffRequired() {
        presentable.setDropOffRequired(isDropOffOptionSelected())
    }

    private fun presentDealer() {
        selectedDealerUseCase().value?.let(presentable::presentDealer)
    }

    private fun presentValetOption() {
        presentable.setValetOptionVisible(isDropOffOptionSelected())
    }

    private fun presentVehicle() {
        vehicleModelUseCase().value?.let(presentable::presentVehicle)
    }

    private fun presentDisclaimerButtonLabel() = launchInViewScope {
        val services = ListUtils.combine(selectedPrimaryServicesUseCase().value, selectedAdditionalServicesUseCase().value)
        // This runs in a coroutine because the support check suspends. With no selected services,
        // or no support, no disclaimer text is set and the label stays at its default.
        if (supportsDisplayPriceDisclaimer() && services.isNotEmpty()) {
            val disclaimerText = disclaimerButtonTextUseCase.buildText(services)
            presentable.setDisclaimerText(disclaimerText)
        }
    }

    // -- begin logic
    private fun createAppointment() {
        // The same transport check used for presentation decides whether to book a valet pickup or
        // a standard appointment.
        if (isDropOffOptionSelected()) {
            authenticateAndCreateValetAppointment()
        } else {
            createBasicAppointment()
        }
    }

    private fun authenticateAndCreateValetAppointment() = launchInViewScope {
        // The in-progress flag is set before authentication starts.
        presentable.presentInProgress(true)

        authenticateUserOnLuxeUseCase()
            .onSuccess {
                createPickUp()
            }
            .onFailure {
                // An authentication failure clears progress and shows the error banner directly.
                // It bypasses `showError`, so no error is tracked and consent handling is not
                // offered.
                presentable.presentInProgress(false)
                presentable.setErrorVisible(true)
            }
    }

    // The in-progress callback is handed to `launchJob`, unlike the valet route, which sets the
    // flag itself.
    private fun createBasicAppointment() = launchJob(presentable::presentInProgress) {
        createStandardAppointmentUseCase()
            .onSuccess { bookedAppointment ->
                shouldUpdateContactDetailsUseCase()
                shouldSaveDealerAsNewPreferredOneUseCase()

                navigation.navigateToConfirmation()
            }
            .onFailure { error ->
                showError(error)
            }
    }

    private fun checkBookingEligibility() {
        // Internal builds signed in to production show a warning instead of booking
        when {
            // The dealer case must stay first, because the prod case below matches the same
            // builds. Example: an internal build signed in to production with a dealer whose parma
            // code is AEDNR shows the dealer warning; any other dealer in that setup shows the
            // prod warning.
            feature.isProdSelectedInSingInWithInternalBuild() && selectedDealerUseCase().value?.parmaCode == DEALER_PARMA_CODE_AEDNR ->
                presentable.setDealerWarningVisible(visible = true)

            feature.isProdSelectedInSingInWithInternalBuild() ->
                presentable.setProdWarningVisible(visible = true)

            else -> createAppointment()
        }
    }

    private fun dealWithConsentRequestedError() {
        // Confirming calls `createAppointment` again without re-running the eligibility check.
        // Dismissing does nothing, so the screen stays as it was.
        navigation.confirmWithNavigation(
            onConfirm = { createAppointment() },
            onDismiss = {},
        )
    }

    // Called only after Luxe authentication succeeds.
    private fun createPickUp() = launchJob(presentable::presentInProgress) {
        confirmValetPickupUseCase()
            .onSuccess {
                shouldUpdateContactDetailsUseCase()
                // Compared with the standard route, a valet booking also runs the Luxe push
                // notification use case before navigating to confirmation.
                dsbLuxePushNotificationsUseCase()
                shouldSaveDealerAsNewPreferredOneUseCase()

                navigation.navigateToConfirmation()
            }
            .onFailure(::showError)
    }

    companion object {

        /**
         * Matched against the selected dealer's parma code in the eligibility check.
         */
        private const val DEALER_PARMA_CODE_AEDNR = "AEDNR"
    }
}
