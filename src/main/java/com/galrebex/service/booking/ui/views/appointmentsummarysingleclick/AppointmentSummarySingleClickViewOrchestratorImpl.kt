package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import app.booking.AvailableTimesSource
import app.booking.ErrorSource
import app.booking.TimeSelector
import app.booking.TimeSlotsSource
import app.booking.timeslot.TimeSlotQueryHandler
import app.common.functional.PriceFlowSupplier
import booking.usecases.BookingDetailsFlowProvider
import booking.usecases.ContactDetailsFlowProvider
import booking.usecases.CurrentBookingFetcher
import booking.usecases.DetailsFetcher
import booking.usecases.DropOffOptionsFlowProvider
import usecases.ProdEnvironmentFlagSource as IsProdSelectedInSingInWithInternalBuildUseCase
import booking.usecases.LocationQueryFlowProvider
import booking.usecases.SaveHandler
import booking.usecases.ServiceListFlowProvider
import booking.usecases.ServicesFlowProvider
import booking.usecases.StringFlowProvider
import booking.usecases.SuspendAction
import booking.usecases.SuspendCondition
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.servicebooking.domain.errors.ConsentNotAcceptedThrowable
import com.galrebex.servicebooking.domain.errors.RuntOutOfTimeSlotAttempts
import com.galrebex.servicebooking.domain.types.TimeSlotQuery
import dealer.DealerFlowProvider
import dealer.DealerProvider
import dealer.PreferredDealerToggle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import subscriptions.helpers.DropOffChecks

/**
 * @see AppointmentSummarySingleClickView2
 *
 * @property isProdSelectedInSingInWithInternalBuildUseCase use case for prod selected in sign in with internal build
 * @property vehicleModelUseCase use case for vehicle model
 * @property selectedTransportOptionUseCase use case for selected transport option
 * @property collectionAddressUseCase use case for collection address information
 * @property selectedDealerUseCase use case for selected dealer information
 * @property selectedPrimaryServicesUseCase use case for selected primary services
 * @property selectedAdditionalServicesUseCase use case for selected additional services
 * @property selectedTimeSlotUseCase use case for selected time slot
 * @property userContactDetailsUseCase use case for user contact details
 * @property getUserMessageUseCase use case for user message/notes
 * @property getPrivacyPolicyUseCase use case for privacy policy information
 * @property createStandardAppointmentUseCase use case for creating an appointment
 * @property shouldUpdateContactDetailsUseCase use case for updating contact details
 * @property shouldSaveDealerAsNewPreferredOneUseCase use case for making this dealer preferred
 * @property saveSelectedAsPreferredUseCase use case for saving selected as preferred
 * @property fetchPrivacyPolicyUseCase use case for fetching the privacy policy
 * @property userPreferredDealerUseCase use case for getting the user's dealer
 * @property timeSlotQueryHelper helper for querying time slots for the selected drop-off option
 * @property onFetchTimeSlotErrorUseCase checks for time slot fetch errors
 * @property onMonthMapUpdatedUseCase set of timeslots for a month
 * @property saveUserSelectedTimeSlot set's the time slot chosen by the user
 * @property showEstimatedPriceUseCase use case for checking if the estimated price should be shown
 */
class AppointmentSummarySingleClickViewOrchestratorImpl(
  private val presentable: AppointmentSummarySingleClickContract.AppointmentSummarySingleClickEditor,
  private val navigation: AppointmentSummarySingleClickNavigation,
  viewCoroutineScope: CoroutineScope,
  private val isProdSelectedInSingInWithInternalBuildUseCase: IsProdSelectedInSingInWithInternalBuildUseCase,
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
  private val saveSelectedAsPreferredUseCase: SaveHandler,
  private val fetchPrivacyPolicyUseCase: DetailsFetcher,
  private val userPreferredDealerUseCase: DealerProvider,
  private val timeSlotQueryHelper: TimeSlotQueryHandler,
  private val onFetchTimeSlotErrorUseCase: ErrorSource,
  private val onMonthMapUpdatedUseCase: TimeSlotsSource,
  private val saveUserSelectedTimeSlot: TimeSelector,
  private val showEstimatedPriceUseCase: SuspendCondition,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
  AppointmentSummarySingleClickViewOrchestrator {

  override fun onStart() {
    super.onStart()
    // The slot query is started before the slot and error observers subscribe.
    presentShowEstimatedPrice()
    presentSelectedDropOff()
    observeTimeSlots()
    observeTimeSlotErrors()
  }

  fun observeTimeSlotErrors() {
    launchUnit {
      // Null emissions are ignored. Any error hides progress, but only RuntOutOfTimeSlotAttempts
      // makes the summary editable again, so the user can change the selection by hand.
      onFetchTimeSlotErrorUseCase().collectLatest { throwable ->
        if (throwable != null) {
          presentable.setSubmitEnabled(false)
          if (throwable is RuntOutOfTimeSlotAttempts) {
            presentable.setEditable(true)
          }
        }
      }
    }
  }

  override fun setSubmitEnabled(enabled: Boolean) {
    // The same flag both feeds the save handler and switches the compact layout.
    saveSelectedAsPreferredUseCase.onSave(enabled)
    presentable.setCompact(enabled)
  }

  fun onHideContent() {
    when {
      // The combined check must stay before the plain flag check. Otherwise the dealer-specific
      // branch could never be reached. With the flag off, the appointment is created whatever the
      // dealer.
      isProdSelectedInSingInWithInternalBuildUseCase() &&
        selectedDealerUseCase.invoke().value?.parmaCode == "AEDNR" -> {
        presentable.setError(true)
      }

      isProdSelectedInSingInWithInternalBuildUseCase() -> {
        presentable.setLoading(true)
      }

      else -> {
        createBasicAppointmentFromOutside()
      }
    }
  }

  fun createBasicAppointmentFromOutside() {
    createBasicAppointment()
  }

  fun presentSelectedDropOff() {
    // With no drop-off option selected, no time slot query is made and progress is never shown.
    // The observers started in onStart then get nothing from this step.
    selectedTransportOptionUseCase.invoke().value?.let { dropOffRequest ->
      presentable.setSubmitEnabled(true)
      timeSlotQueryHelper.handleQuery(TimeSlotQuery.DropOff(dropOffRequest))
    }
  }

  fun observeTimeSlots() {
    observe(onMonthMapUpdatedUseCase()) { timeSlotModelList ->
      if (timeSlotModelList != null && timeSlotModelList.isNotEmpty()) {
        // Progress is hidden only for a non-empty list. A null or empty emission leaves the
        // in-progress state as it was.
        presentable.setSubmitEnabled(false)
        // The first slot of every non-empty emission is shown, saved as the chosen time and
        // followed by a full redraw. A later emission replaces any earlier choice.
        timeSlotModelList.first().let {
          presentable.setTimeSlot(it)
          saveUserSelectedTimeSlot.selectTime(it)
          refreshAll()
        }
      }
    }
  }

  // No selected drop-off option counts as no loaner pickup.
  private fun isLoanerPickupSelected(): Boolean =
    selectedTransportOptionUseCase.invoke()
      .value?.let { dropOffRequest -> with(DropOffChecks) { dropOffRequest.isDriverPickupLoanerRequested() } } ?: false

  override fun showProgress() {
    goToFirstStep()
  }

  override fun showError() {
    navigation.notSupportedThird()
  }

  override fun hideProgress() {
    navigation.notSupportedSecond()
  }

  override fun showContent() {
    presentable.setError(false)
    presentable.setLoading(false)
    presentable.setEditable(false)
  }

  override fun hideContent() {
    onHideContent()
  }

  override fun showEmptyState() {
    goToFirstStep()
  }

  override fun showSuccess() {
    navigation.notSupportedSixth()
  }

  override fun showConfirmation() {
    // showContent runs right after creation is started and clears the error, loading and editable
    // flags.
    createBasicAppointmentFromOutside()
    showContent()
  }

  override fun navigateBack() {
    navigation.notSupportedFifth()
  }

  override fun showSummary() {
    // The policy page opens only once details with a url are loaded. Otherwise the call does
    // nothing.
    getPrivacyPolicyUseCase.invoke().value?.url?.let {
      navigation.openUrl(it)
    }
  }

  override fun showDialog() {
    navigation.doNothing()
  }

  private fun presentContactDetails() {
    presentable.setContactDetails(userContactDetailsUseCase.invoke().value)
  }

  private fun presentPrivacyPolicySpan() {
    launchUnit {
      fetchPrivacyPolicyUseCase().onSuccess {
        it?.nscName?.let { span ->
          presentable.setContent(
            span,
          )
        }
      }
    }
  }

  private fun presentShowEstimatedPrice() {
    launchUnit {
      presentable.setDropOffRequested(showEstimatedPriceUseCase())
    }
  }

  private fun presentSelection() {
    // Loaner pickup also shows the collection address. In both branches, null values are skipped
    // rather than cleared.
    if (isLoanerPickupSelected()) {
      presentSelectionWithAddress()
    } else {
      presentSelectionFallback()
    }
  }

  private fun presentSelectionWithAddress() {
    collectionAddressUseCase.invoke().value?.query?.let(presentable::setAddress)
    selectedTimeSlotUseCase.invoke().value?.let(presentable::setTimeSlot)
    selectedTransportOptionUseCase.invoke().value?.let(presentable::setDropOffOption)
  }

  private fun presentSelectionFallback() {
    selectedTimeSlotUseCase.invoke().value?.let(presentable::setTimeSlot)
    selectedTransportOptionUseCase.invoke().value?.let(presentable::setDropOffOption)
  }
  private fun presentPhoneRequested() {
    presentable.setPhoneRequested(isLoanerPickupSelected())
  }

  private fun presentDealer() {
    selectedDealerUseCase.invoke().value?.let(presentable::setDealer)
  }
  private fun presentServices() {
    presentable.setAvailableSlots(
      selectedPrimaryServicesUseCase.invoke().value,
    )
    presentable.setServices(
      selectedAdditionalServicesUseCase.invoke().value,
    )
  }

  // Only a missing consent has its own path. Every other failure re-enables editing.
  private fun handleCreateError(throwable: Throwable) {
    when (throwable) {
      is ConsentNotAcceptedThrowable -> {
        openConsent()
      }

      else -> {
        presentable.setEditable(true)
      }
    }
  }

  private fun openConsent() {
    // Accepting consent starts creation again. Declining does nothing, so no retry happens.
    navigation.showConsent(onApproveConsent = {
      createBasicAppointmentFromOutside()
    }, onDeclineConsent = {})
  }

  private fun goToFirstStep() {
    navigation.notSupportedFirst()
  }

  private fun createBasicAppointment() {
    // setSubmitEnabled (the progress bar) is passed as the progress switch around appointment creation.
    whileLoading(presentable::setSubmitEnabled) {
      createStandardAppointmentUseCase.invoke()
        .onSuccess {
          shouldUpdateContactDetailsUseCase.invoke()
          // The editor's current error flag is passed as the save decision for the preferred
          // dealer.
          shouldSaveDealerAsNewPreferredOneUseCase.setSaveAsPreferredDealerEnabled(presentable.isError.value)
          navigation.notSupportedFourth()
        }.onFailure { throwable ->
          handleCreateError(throwable)
        }
    }
  }

  fun refreshAll() {
    presentContactDetails()
    presentVehicle()
    presentTermsAccepted()
    presentServices()
    presentSelection()
    presentUserMessage()
    presentDealer()
    presentPrivacyPolicySpan()
    presentPhoneRequested()
  }
  private fun presentUserMessage() {
    launchUnit {
      getUserMessageUseCase().collectLatest { message ->
        presentable.setNote(message.orEmpty())
      }
    }
  }

  private fun presentTermsAccepted() {
    selectedDealerUseCase.invoke().value?.let { dealerModel ->
      val preferred = userPreferredDealerUseCase.invoke()
      // Terms count as accepted only when the selected dealer's id equals the preferred dealer's
      // id. With no preferred dealer the ids do not match. With no selected dealer nothing is set.
      presentable.setTermsAccepted(dealerModel.id == preferred?.id)
    }
  }
  private fun presentVehicle() {
    vehicleModelUseCase.invoke().value?.let(presentable::setVehicle)
  }
}
