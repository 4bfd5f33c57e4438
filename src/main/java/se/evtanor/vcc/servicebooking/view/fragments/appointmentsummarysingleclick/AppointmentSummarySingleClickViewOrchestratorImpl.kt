/*
 * Drives the single-click appointment summary screen. On start it queries time slots for the
 * selected drop-off option, picks the first available slot from each non-empty month-map emission
 * and saves it, then renders every booking detail through the presentable. Confirming runs through
 * a feature check that may show a dialog instead. Otherwise it creates either a valet pick-up
 * appointment (authenticate, then confirm pick-up) or a standard one. Consent errors open a retry
 * dialog and other errors show the error view. The only mutable state is the flag that keeps a
 * single user-message collector per start.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import com.galrebex.presentation.volvo.BaseViewOrchestrator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.model.ConsentNotAcceptedThrowable
import se.evtanor.vcc.servicebooking.domain.model.RuntOutOfTimeSlotAttempts
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedPrimaryServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedAdditionalServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.UserContactDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.GetUserMessageUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.CollectionAddressUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.ConfirmValetPickupUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.CreateStandardAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SaveSelectedAsPreferredUseCase
import se.evtanor.vcc.servicebooking.usecase.ShouldUpdateContactDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.FetchPrivacyPolicyUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.GetPrivacyPolicyUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.NoteToDriverUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedTransportOptionUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.UserPreferredDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.SelectedDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.ShouldSaveDealerAsNewPreferredOneUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.AuthenticateUserOnLuxeUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.DsbLuxePushNotificationsUseCase
import se.evtanor.vcc.servicebooking.usecase.time.GetUserSelectedTimeSlotUseCase
import se.evtanor.vcc.servicebooking.usecase.time.OnFetchTimeSlotErrorUseCase
import se.evtanor.vcc.servicebooking.usecase.time.OnMonthMapUpdatedUseCase
import se.evtanor.vcc.servicebooking.usecase.time.SaveUserSelectedTimeSlotUseCase
import se.evtanor.vcc.servicebooking.usecase.time.TimeSlotActions
import se.evtanor.vcc.servicebooking.usecase.time.TimeSlotQueryUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.VehicleModelUseCase
import se.evtanor.vcc.servicebooking.utils.isPickUpWithLoanerRequested

internal class AppointmentSummarySingleClickViewOrchestratorImpl(
    private val presentable: AppointmentDetailsPresentable,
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
    private val timeSlotQueryUseCase: TimeSlotQueryUseCase,
    private val onFetchTimeSlotErrorUseCase: OnFetchTimeSlotErrorUseCase,
    private val onMonthMapUpdatedUseCase: OnMonthMapUpdatedUseCase,
    private val saveUserSelectedTimeSlot: SaveUserSelectedTimeSlotUseCase
) : BaseViewOrchestrator<AppointmentSummaryNavigation, AppointmentSummaryAnalytics>(
    navigation,
    analytics,
    viewCoroutineScope
),
    ChargingSummaryOrchestrator {

    // Guards collectUserMessage. presentAllDetails runs again on every non-empty month-map
    // emission, and without this flag each run would launch one more collector. onStart resets it
    // so a restarted screen collects again.
    private var userMessageCollectorStarted = false

    // The drop-off query is fired first and turns progress on. Progress turns off only when a
    // non-empty month map or a non-null time-slot error is emitted.
    public override fun onStart() {
        super.onStart()
        userMessageCollectorStarted = false
        selectDropOffOption()
        collectFirstAvailableTimeSlot()
        collectPossibleTimeSlotError()
    }

    // Null or empty emissions are ignored and leave progress running. For an emission such as
    // [slotA, slotB], progress is hidden, slotA is presented and saved as the user's choice, and
    // then all details are re-rendered.
    private fun collectFirstAvailableTimeSlot() {
        collectFlow(onMonthMapUpdatedUseCase.invoke()) { months ->
            months?.let {
                if (months.isNotEmpty()) {
                    presentable.presentInProgress(inProgress = false)
                    val firstAvailableTimeSlot = months.first()
                    presentable.presentTimeSlot(firstAvailableTimeSlot)
                    saveUserSelectedTimeSlot(firstAvailableTimeSlot)
                    presentAllDetails()
                }
            }
        }
    }

    // With no selected transport option, no query is sent and progress is never shown, so the
    // screen waits for a month map that this call did not request.
    private fun selectDropOffOption() {
        selectedTransportOptionUseCase.invoke().value?.let {
            presentable.presentInProgress(true)
            timeSlotQueryUseCase(TimeSlotActions.DropOffSelectedAction(it))
        }
    }

    override fun onDismissed() = navigateBack()

    override fun onBackPressed() = navigateBack()

    private fun navigateBack() {
        navigation.navigateBack()
    }

    private fun presentAllDetails() {
        presentContactDetails()
        presentVehicle()
        presentPreferredDealerState()
        presentServices()
        presentSelectedOptions()
        collectUserMessage()
        presentDealer()
        presentPrivacyPolicySpan()
        presentPickUpOptionState()
    }

    private fun presentVehicle() {
        vehicleModelUseCase.invoke().value?.let { presentable.presentVehicle(it) }
    }

    private fun presentDealer() {
        selectedDealerUseCase.invoke().value?.let { presentable.presentDealer(it) }
    }

    // Marks the dealer as preferred only when its id equals the stored preferred dealer's id. If
    // no preferred dealer exists, the comparison is made against null. With no selected dealer,
    // nothing is presented.
    private fun presentPreferredDealerState() {
        selectedDealerUseCase.invoke().value?.let {
            presentable.setPreferredDealer(it.id == userPreferredDealerUseCase.invoke()?.id)
        }
    }

    // Both lists are passed as read, including when the value is null, so the presentable decides
    // how to show no services.
    private fun presentServices() {
        presentable.presentPrimaryServices(selectedPrimaryServicesUseCase.invoke().value)
        presentable.presentAdditionalServices(
            selectedAdditionalServicesUseCase.invoke().value
        )
    }

    // A loaner pick-up shows the pick-up details, which include the collection address and the
    // note to driver. Any other transport option, or none, shows only the time slot and the
    // option.
    private fun presentSelectedOptions() {
        if (hasPickUpWithLoaner()) presentPickUpDetails() else presentDropOffDetails()
    }

    private fun presentPickUpOptionState() {
        presentable.setPickUpOptionSelected(hasPickUpWithLoaner())
    }

    // Each part is presented independently. A missing address query, time slot or transport option
    // is skipped, while the note to driver is always passed, even when null.
    private fun presentPickUpDetails() {
        collectionAddressUseCase.invoke().value?.query?.let {
            presentable.presentQuery(it)
        }
        selectedTimeSlotUseCase.invoke().value?.let { presentable.presentTimeSlot(it) }
        selectedTransportOptionUseCase.invoke().value?.let {
            presentable.presentDropOffOption(
                it
            )
        }
        presentable.presentNoteToDriver(noteToDriverUseCase.invoke().value)
    }

    private fun presentDropOffDetails() {
        selectedTimeSlotUseCase.invoke().value?.let { presentable.presentTimeSlot(it) }
        selectedTransportOptionUseCase.invoke().value?.let {
            presentable.presentDropOffOption(it)
        }
    }

    override fun onConfirmClicked() {
        confirmAppointment()
    }

    // createAppointment only launches coroutines, so the dialogs and error view are hidden
    // straight away, before the creation result arrives.
    override fun onCreateRequested() {
        createAppointment()
        resetPresentation()
    }

    public override fun resetPresentation() {
        presentable.setAedNrDealerVisible(false)
        presentable.setInternalBuildDialogVisible(false)
        presentable.setErrorVisible(false)
    }

    // Persists the choice through the save-as-preferred use case before the view reflects it.
    override fun onLoanerRequestedChanged(loanerRequested: Boolean) {
        saveSelectedAsPreferredUseCase.save(loanerRequested)
        presentable.setLoanerRequested(loanerRequested)
    }

    override fun onEditVehicle() = navigation.navigateToEditVehicle()

    override fun onEditDealer() = navigation.navigateToEditDealer()

    override fun onEditContactDetails() = navigation.navigateToEditContactDetails()

    override fun onEditNoteToDriver() = navigation.navigateToEditNoteToDriver()

    override fun onEditTimeSlot() = navigation.navigateToEditTimeSlot()

    // Nothing opens when the policy or its url is missing.
    override fun onPrivacyPolicyClicked() {
        getPrivacyPolicyUseCase.invoke().value?.url?.let { navigation.openPrivacyPolicy(url = it) }
    }

    // Uses collectLatest, so a new message cancels the presentation of the previous one still in
    // progress.
    private fun collectUserMessage() {
        if (userMessageCollectorStarted) return
        userMessageCollectorStarted = true
        launchInViewScope {
            getUserMessageUseCase().collectLatest {
                presentable.presentUserMessage(it)
            }
        }
    }

    // Any non-null error stops the progress indicator, but only RuntOutOfTimeSlotAttempts makes
    // the error view visible. Other errors just leave the screen without a slot.
    private fun collectPossibleTimeSlotError() {
        launchInViewScope {
            onFetchTimeSlotErrorUseCase.invoke().collectLatest {
                it?.apply {
                    presentable.presentInProgress(inProgress = false)
                    if (this is RuntOutOfTimeSlotAttempts) {
                        presentable.setErrorVisible(true)
                    }
                }
            }
        }
    }

    // Launches a fresh fetch on every details render. It presents the nscName only on success when
    // that name is non-null; failures are silently ignored.
    private fun presentPrivacyPolicySpan() {
        launchInViewScope {
            fetchPrivacyPolicyUseCase().onSuccess {
                it.nscName?.let {
                    presentable.presentPrivacyPolicy(it)
                }
            }
        }
    }

    // Treats a missing transport option as no loaner pick-up.
    private fun hasPickUpWithLoaner(): Boolean {
        selectedTransportOptionUseCase.invoke().value?.let {
            return isPickUpWithLoanerRequested(it)
        }
        return false
    }

    // When the feature check is true and the selected dealer's parmaCode is "AEDNR", the AEDNR
    // dialog is shown. When the check is true for any other dealer, the internal-build dialog is
    // shown. Only when the check is false does creation start directly.
    private fun confirmAppointment() {
        if (feature.isProdSelectedInSingInWithInternalBuild() &&
            selectedDealerUseCase.invoke().value?.parmaCode == "AEDNR"
        ) {
            presentable.setAedNrDealerVisible(true)
        } else {
            if (feature.isProdSelectedInSingInWithInternalBuild()) {
                presentable.setInternalBuildDialogVisible(true)
            } else {
                createAppointment()
            }
        }
    }

    // Chooses the valet flow only for a loaner pick-up. It is also the retry entry point used by
    // the consent dialog, so the choice is re-evaluated on each retry.
    private fun createAppointment() {
        if (hasPickUpWithLoaner()) {
            authenticateAndCreateValetAppointment()
        } else {
            createBasicAppointment()
        }
    }

    // Confirming the dialog retries the appointment creation; cancelling does nothing.
    private fun dealWithConsentRequestedError() {
        navigation.showConfirmDialog(
            onConfirmButtonClick = { createAppointment() },
            onCancelButtonClick = {},
        )
    }

    // Progress is shown before authentication. On success, createPickUp launches its own
    // progress-managed coroutine. On failure, progress is hidden by hand and the error view is
    // shown, with no consent handling.
    private fun authenticateAndCreateValetAppointment() {
        launchInViewScope {
            presentable.presentInProgress(inProgress = true)
            authenticateUserOnLuxeUseCase().onSuccess {
                createPickUp()
            }.onFailure {
                presentable.presentInProgress(inProgress = false)
                presentable.setErrorVisible(true)
            }
        }
    }

    // On success the contact-details and preferred-dealer follow-ups run before navigating to
    // confirmation. A failure goes to handleError, which either opens the consent dialog or shows
    // the error view.
    private fun createBasicAppointment() {
        launchWithProgress(presentable::presentInProgress) {
            with(createStandardAppointmentUseCase()) {
                onSuccess {
                    shouldUpdateContactDetailsUseCase()
                    shouldSaveDealerAsNewPreferredOneUseCase()
                    navigation.navigateToConfirmation()
                }
                exceptionOrNull()?.let { handleError(it) }
            }
        }
    }

    // Pick-up success also registers push notifications, placed between the contact-details and
    // preferred-dealer follow-ups and before navigation. Failures are routed the same way as for a
    // standard appointment.
    private fun createPickUp() {
        launchWithProgress(presentable::presentInProgress) {
            val callResult = confirmValetPickupUseCase()
            callResult.onSuccess {
                shouldUpdateContactDetailsUseCase()
                dsbLuxePushNotificationsUseCase()
                shouldSaveDealerAsNewPreferredOneUseCase()
                navigation.navigateToConfirmation()
            }
            callResult.exceptionOrNull()?.let { handleError(it) }
        }
    }

    // ConsentNotAcceptedThrowable leads to a dialog whose confirm button calls createAppointment
    // again. Every other throwable just shows the error view.
    private fun handleError(throwable: Throwable) {
        if (throwable is ConsentNotAcceptedThrowable) {
            dealWithConsentRequestedError()
        } else {
            presentable.setErrorVisible(true)
        }
    }

    private fun presentContactDetails() {
        presentable.presentContactDetails(userContactDetailsUseCase().value)
    }
}
