package com.galrebex.service.booking.ui.views.appointmentsummary

import app.booking.SelectedTimeSlotUseCase
import app.vehicle.VehicleModelUseCase
import booking.usecases.CollectionAddressUseCase
import booking.usecases.CreateStandardAppointmentUseCase
import booking.usecases.FetchPrivacyPolicyUseCase
import booking.usecases.GetPrivacyPolicyUseCase
import booking.usecases.GetUserMessageUseCase
import booking.usecases.SelectedAdditionalServicesUseCase
import booking.usecases.SelectedPrimaryServicesUseCase
import booking.usecases.SelectedTransportOptionUseCase
import booking.usecases.ShouldUpdateContactDetailsUseCase
import booking.usecases.ShowEstimatedPriceUseCase
import booking.usecases.UserContactDetailsUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.PickUpAndDeliveryLoanerOptionUseCase
import dealer.SelectedDealerUseCase
import dealer.ShouldSaveDealerAsNewPreferredOneUseCase
import dealer.UserPreferredDealerUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Factory method that builds an instance of [AppointmentSummaryViewOrchestratorImpl] used to
 * control the Appointment Summary screen state.
 *
 * @param [presentable] Interface used to update the screen state.
 * @param [navigation] Interface used to navigate away from the screen.
 * @param [analytics] Used to track screen actions.
 * @param [viewCoroutineScope] The coroutine scope used when invoking suspending use cases.
 * @param [vehicleModelUseCase] - Supplies vehicle details.
 * @param [selectedTransportOptionUseCase] - Indicates the selected transport option.
 * @param [collectionAddressUseCase] - Supplies the current collection address.
 * @param [selectedDealerUseCase] - Supplies the currently chosen dealer.
 * @param [selectedPrimaryServicesUseCase] - Supplies the selected primary services.
 * @param [selectedAdditionalServicesUseCase] - Supplies the selected additional services.
 * @param [selectedTimeSlotUseCase] - Supplies the selected timeslot to use for the appointment.
 * @param [userContactDetailsUseCase] - Returns the current contact details.
 * @param [getUserMessageUseCase] - Supplies any message to the dealer.
 * @param [getPrivacyPolicyUseCase] - Supplies the privacy policy.
 * @param [createStandardAppointmentUseCase] - Creates the appointment.
 * @param [shouldUpdateContactDetailsUseCase] - Indicates whether contact details require an update.
 * @param [shouldSaveDealerAsNewPreferredOneUseCase] - Indicates whether to assign a preferred dealer.
 * @param [fetchPrivacyPolicyUseCase] - Fetches the privacy policy.
 * @param [userPreferredDealerUseCase] - Supplies the currently preferred dealer.
 * @param [showEstimatedPriceUseCase] - Indicates whether the estimated price should be presented.
 * @param [pickUpAndDeliveryLoanerOptionUseCase] - Supplies the pick-up and delivery loaner option.
 * @param [supportsComposeNavigation] - Indicates whether the current
 * navigation implementation supports Compose navigation APIs.
 */
fun AppointmentSummaryOrchestrator.Companion.create(
    presentable: AppointmentSummaryContract.ViewDataUpdater,
    navigation: AppointmentSummaryNavigation,
    analytics: AppointmentSummaryAnalytics,
    viewCoroutineScope: CoroutineScope,
    vehicleModelUseCase: VehicleModelUseCase,
    selectedTransportOptionUseCase: SelectedTransportOptionUseCase,
    collectionAddressUseCase: CollectionAddressUseCase,
    selectedDealerUseCase: SelectedDealerUseCase,
    selectedPrimaryServicesUseCase: SelectedPrimaryServicesUseCase,
    selectedAdditionalServicesUseCase: SelectedAdditionalServicesUseCase,
    selectedTimeSlotUseCase: SelectedTimeSlotUseCase,
    userContactDetailsUseCase: UserContactDetailsUseCase,
    getUserMessageUseCase: GetUserMessageUseCase,
    getPrivacyPolicyUseCase: GetPrivacyPolicyUseCase,
    createStandardAppointmentUseCase: CreateStandardAppointmentUseCase,
    shouldUpdateContactDetailsUseCase: ShouldUpdateContactDetailsUseCase,
    shouldSaveDealerAsNewPreferredOneUseCase: ShouldSaveDealerAsNewPreferredOneUseCase,
    fetchPrivacyPolicyUseCase: FetchPrivacyPolicyUseCase,
    userPreferredDealerUseCase: UserPreferredDealerUseCase,
    showEstimatedPriceUseCase: ShowEstimatedPriceUseCase,
    pickUpAndDeliveryLoanerOptionUseCase: PickUpAndDeliveryLoanerOptionUseCase,
    supportsComposeNavigation: Boolean
): AppointmentSummaryOrchestrator {
    // Named arguments keep this call correct if the constructor's parameter order changes. Nothing
    // is created here, so the caller owns the lifetime of every dependency, including
    // viewCoroutineScope. Because of the companion receiver, this is called as
    // AppointmentSummaryOrchestrator.create(...). The result is typed as the interface, so
    // callers cannot reach members that only exist on the implementation.
    return AppointmentSummaryViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        vehicleModelUseCase = vehicleModelUseCase,
        selectedTransportOptionUseCase = selectedTransportOptionUseCase,
        collectionAddressUseCase = collectionAddressUseCase,
        selectedDealerUseCase = selectedDealerUseCase,
        selectedPrimaryServicesUseCase = selectedPrimaryServicesUseCase,
        selectedAdditionalServicesUseCase = selectedAdditionalServicesUseCase,
        selectedTimeSlotUseCase = selectedTimeSlotUseCase,
        userContactDetailsUseCase = userContactDetailsUseCase,
        getUserMessageUseCase = getUserMessageUseCase,
        getPrivacyPolicyUseCase = getPrivacyPolicyUseCase,
        createStandardAppointmentUseCase = createStandardAppointmentUseCase,
        shouldUpdateContactDetailsUseCase = shouldUpdateContactDetailsUseCase,
        shouldSaveDealerAsNewPreferredOneUseCase = shouldSaveDealerAsNewPreferredOneUseCase,
        fetchPrivacyPolicyUseCase = fetchPrivacyPolicyUseCase,
        userPreferredDealerUseCase = userPreferredDealerUseCase,
        showEstimatedPriceUseCase = showEstimatedPriceUseCase,
        pickUpAndDeliveryLoanerOptionUseCase = pickUpAndDeliveryLoanerOptionUseCase,
        supportsComposeNavigation = supportsComposeNavigation
    )
}
