package com.galrebex.service.booking.ui.views.appointmentsummary

import app.booking.AvailableTimesSource
import app.common.functional.PriceFlowSupplier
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
import com.galrebex.servicebooking.data.usecases.appointmentcreation.ValetFlowCheck
import dealer.DealerFlowProvider
import dealer.DealerProvider
import dealer.PreferredDealerToggle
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
    vehicleModelUseCase: PriceFlowSupplier,
    selectedTransportOptionUseCase: DropOffOptionsFlowProvider,
    collectionAddressUseCase: LocationQueryFlowProvider,
    selectedDealerUseCase: DealerFlowProvider,
    selectedPrimaryServicesUseCase: ServiceListFlowProvider,
    selectedAdditionalServicesUseCase: ServicesFlowProvider,
    selectedTimeSlotUseCase: AvailableTimesSource,
    userContactDetailsUseCase: ContactDetailsFlowProvider,
    getUserMessageUseCase: StringFlowProvider,
    getPrivacyPolicyUseCase: BookingDetailsFlowProvider,
    createStandardAppointmentUseCase: CurrentBookingFetcher,
    shouldUpdateContactDetailsUseCase: SuspendAction,
    shouldSaveDealerAsNewPreferredOneUseCase: PreferredDealerToggle,
    fetchPrivacyPolicyUseCase: DetailsFetcher,
    userPreferredDealerUseCase: DealerProvider,
    showEstimatedPriceUseCase: SuspendCondition,
    pickUpAndDeliveryLoanerOptionUseCase: ValetFlowCheck,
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
