/*
 * Builds the single-click summary orchestrator from the view's presentable, its navigation, a
 * coroutine scope and a set of flow providers, fetchers, toggles and time-slot sources. The module
 * in AppointmentSummarySingleClickKt calls this with getPresentable() first and get() for the
 * rest, so Koin picks each argument by its declared parameter type. The function forwards its
 * arguments to AppointmentSummarySingleClickViewOrchestratorImpl in the same order and does no
 * work of its own.
 */
package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import booking.usecases.BookingDetailsFlowProvider
import booking.usecases.ContactDetailsFlowProvider
import booking.usecases.CurrentBookingFetcher
import booking.usecases.DetailsFetcher
import booking.usecases.DropOffOptionsFlowProvider
import booking.usecases.LocationQueryFlowProvider
import booking.usecases.SaveHandler
import booking.usecases.ServiceListFlowProvider
import booking.usecases.ServicesFlowProvider
import booking.usecases.StringFlowProvider
import booking.usecases.SuspendAction
import booking.usecases.SuspendCondition
import dealer.DealerFlowProvider
import dealer.DealerProvider
import dealer.PreferredDealerToggle
import kotlinx.coroutines.CoroutineScope
import usecases.ProdEnvironmentFlagSource as IsProdSelectedInSingInWithInternalBuildUseCase
import app.booking.AvailableTimesSource
import app.booking.ErrorSource
import app.booking.TimeSelector
import app.booking.TimeSlotsSource
import app.booking.timeslot.TimeSlotQueryHandler
import app.common.functional.PriceFlowSupplier

/**
 * Declared as an extension on the interface's empty companion, so it reads as
 * AppointmentSummarySingleClickViewOrchestrator.createOrchestrator. All 25 parameter types differ,
 * which keeps Koin's type-based lookups unambiguous. A new parameter whose type repeats an
 * existing one would receive the same instance Koin resolves for that type.
 */
fun AppointmentSummarySingleClickViewOrchestrator.Companion.createOrchestrator(
    presentable: AppointmentSummarySingleClickContract.AppointmentSummarySingleClickEditor,
    navigation: AppointmentSummarySingleClickNavigation,
    viewCoroutineScope: CoroutineScope,
    isProdSelectedInSingInWithInternalBuildUseCase: IsProdSelectedInSingInWithInternalBuildUseCase,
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
    saveSelectedAsPreferredUseCase: SaveHandler,
    fetchPrivacyPolicyUseCase: DetailsFetcher,
    userPreferredDealerUseCase: DealerProvider,
    timeSlotQueryHelper: TimeSlotQueryHandler,
    onFetchTimeSlotErrorUseCase: ErrorSource,
    onMonthMapUpdatedUseCase: TimeSlotsSource,
    saveUserSelectedTimeSlot: TimeSelector,
    showEstimatedPriceUseCase: SuspendCondition
): AppointmentSummarySingleClickViewOrchestrator {
    // Arguments are passed positionally, so their order here must match the implementation's
    // constructor. The declared return type is the interface, so the module sees only the
    // interface and, through bind, Orchestrator.
    return AppointmentSummarySingleClickViewOrchestratorImpl(
        presentable,
        navigation,
        viewCoroutineScope,
        isProdSelectedInSingInWithInternalBuildUseCase,
        vehicleModelUseCase,
        selectedTransportOptionUseCase,
        collectionAddressUseCase,
        selectedDealerUseCase,
        selectedPrimaryServicesUseCase,
        selectedAdditionalServicesUseCase,
        selectedTimeSlotUseCase,
        userContactDetailsUseCase,
        getUserMessageUseCase,
        getPrivacyPolicyUseCase,
        createStandardAppointmentUseCase,
        shouldUpdateContactDetailsUseCase,
        shouldSaveDealerAsNewPreferredOneUseCase,
        saveSelectedAsPreferredUseCase,
        fetchPrivacyPolicyUseCase,
        userPreferredDealerUseCase,
        timeSlotQueryHelper,
        onFetchTimeSlotErrorUseCase,
        onMonthMapUpdatedUseCase,
        saveUserSelectedTimeSlot,
        showEstimatedPriceUseCase,
    )
}
