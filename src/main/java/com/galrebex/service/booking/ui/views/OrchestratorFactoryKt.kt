/*
 * Builds the service booking orchestrator by handing each of its twelve dependencies to
 * ServiceBookingOrchestratorImpl and returning the result as the ServiceBookingOrchestrator
 * interface, so callers never see the implementation type. It is an extension on the interface's
 * empty companion, so it is called as
 * ServiceBookingOrchestrator.createServiceBookingOrchestrator(...), which is how
 * serviceBookingModule builds it.
 */
package com.galrebex.service.booking.ui.views

import app.common.functional.PriceFlowSupplier
import app.functiontypes.IsEditableCheck
import app.servicebooking2.ServiceBookingNavigator
import booking.usecases.ActionProvider
import booking.usecases.VehicleDetailsHandler
import com.galrebex.servicebooking.domain.usecases.consent.ConsentStatusProvider
import dealer.DealerFlowProvider
import dealer.DealerProvider
import dealer.DealerSelector
import kotlinx.coroutines.CoroutineScope

/**
 * Orchestrator object factory function.
 */
fun ServiceBookingOrchestrator.Companion.createServiceBookingOrchestrator(
    presentable: ServiceBookingContract.StateWriter,
    navigation: ServiceBookingNavigator,
    analytics: ServiceBookingAnalytics,
    viewCoroutineScope: CoroutineScope,
    isUnderMaintenance: IsEditableCheck,
    isUserConsentNeeded: ConsentStatusProvider,
    getVehicleModel: PriceFlowSupplier,
    vehicleInfoCache: ActionProvider,
    updateVehicleInfoBookingUseCase: VehicleDetailsHandler,
    getPreferredRetailerUseCase: DealerProvider,
    setBookingCacheRetailerUseCase: DealerSelector,
    selectedRetailerFlowUseCase: DealerFlowProvider,
): ServiceBookingOrchestrator {
    // Arguments are passed by name, so the order here need not match the parameter order above;
    // for example, isUserConsentNeeded is declared before getVehicleModel but passed after
    // updateVehicleInfoBookingUseCase.
    return ServiceBookingOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        isUnderMaintenance = isUnderMaintenance,
        getVehicleModel = getVehicleModel,
        vehicleInfoCache = vehicleInfoCache,
        updateVehicleInfoBookingUseCase = updateVehicleInfoBookingUseCase,
        isUserConsentNeeded = isUserConsentNeeded,
        getPreferredRetailerUseCase = getPreferredRetailerUseCase,
        setBookingCacheRetailerUseCase = setBookingCacheRetailerUseCase,
        selectedRetailerFlowUseCase = selectedRetailerFlowUseCase,
    )
}
