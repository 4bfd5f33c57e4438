package com.galrebex.service.booking.ui.views.transportoptions

import app.booking.timeslot.TimeSlotQueryHandler
import app.functiontypes.IsSelectedCheck
import jobs.CancelPreviousJobUseCase
import booking.usecases.BooleanFlowProvider
import booking.usecases.DropOffHandler
import booking.usecases.LoanerRequestHandler
import booking.usecases.LocationQueryFlowProvider
import booking.usecases.PreparedBookingProvider
import booking.usecases.ServiceListFlowProvider
import com.galrebex.service.booking.ui.helpers.text.PriceFormatter
import dealer.DealerFlowProvider
import kotlinx.coroutines.CoroutineScope
import servicebooking.data.DropOffOptionLoader
import servicebooking.data.DropOffOptionsFlowProvider

/**
 * Builds the orchestrator behind its interface type, so callers never name
 * TransportOptionsViewOrchestratorImp and can call this as
 * TransportOptionsView2.createTransportOptionsViewOrchestrator(...). Every dependency
 * is passed through by name, so reordering the constructor parameters does not change this call.
 * Renaming one or adding one without a default does break it.
 */
fun TransportOptionsView2.Companion.createTransportOptionsViewOrchestrator(
    presentable: TransportOptionsContract.TransportOptionsActions,
    navigation: TransportOptionsSheet,
    analytics: TransportOptionsAnalytics,
    viewCoroutineScope: CoroutineScope,
    fetchedDropOffOptionsUseCase: DropOffOptionsFlowProvider,
    transportOptionsOperationStatusUseCase: BooleanFlowProvider,
    selectedPrimaryServicesUseCase: ServiceListFlowProvider,
    selectedDealerUseCase: DealerFlowProvider,
    fetchDropoffOptionUseCase: DropOffOptionLoader,
    saveSelectedTransportOptionUseCase: DropOffHandler,
    cancelPreviousJobUseCase: CancelPreviousJobUseCase,
    setLoanerRequestedUseCase: LoanerRequestHandler,
    priceTextHelper: PriceFormatter,
    timeSlotQueryWorkerHelper: TimeSlotQueryHandler,
    getPreparedBookingUseCase: PreparedBookingProvider,
    isPudFlowSupportUseCase: IsSelectedCheck,
    collectionAddressUseCase: LocationQueryFlowProvider,
): TransportOptionsView2 = TransportOptionsViewOrchestratorImp(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    fetchedDropOffOptionsUseCase = fetchedDropOffOptionsUseCase,
    transportOptionsOperationStatusUseCase = transportOptionsOperationStatusUseCase,
    selectedPrimaryServicesUseCase = selectedPrimaryServicesUseCase,
    selectedDealerUseCase = selectedDealerUseCase,
    fetchDropoffOptionUseCase = fetchDropoffOptionUseCase,
    saveSelectedTransportOptionUseCase = saveSelectedTransportOptionUseCase,
    cancelPreviousJobUseCase = cancelPreviousJobUseCase,
    setLoanerRequestedUseCase = setLoanerRequestedUseCase,
    priceTextHelper = priceTextHelper,
    timeSlotQueryWorkerHelper = timeSlotQueryWorkerHelper,
    getPreparedBookingUseCase = getPreparedBookingUseCase,
    isPudFlowSupportUseCase = isPudFlowSupportUseCase,
    collectionAddressUseCase = collectionAddressUseCase,
)
