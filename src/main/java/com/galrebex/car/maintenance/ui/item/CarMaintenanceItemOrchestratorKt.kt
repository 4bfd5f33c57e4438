/*
 * Companion factory that builds the orchestrator implementation and returns it as the interface,
 * passing every dependency through by name.
 */
package com.galrebex.car.maintenance.ui.item

import com.galrebex.car.datasharing.domain.usecase.GetDataSharingStateUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import maintenance.message.MaintenanceViewModel
import app.maintenance.model.MaintenanceStatus

/**
 * The service-and-warnings dependency is a function from a String to a StateFlow of
 * MaintenanceStatus, so the implementation gets a stream that always holds a current value;
 * viewCoroutineScope is the scope supplied for that work.
 */
internal fun CarMaintenanceItemOrchestrator.Companion.createOrchestrator(
    vin: Vin,
    presentable: MaintenanceViewModel.MaintenanceActions,
    navigation: CarMaintenanceItemNavigator,
    analytics: CarMaintenanceItemAnalytics,
    supportsMaintenanceInCarTabFeatureFlag: HasConfigurationChecker,
    getServiceAndWarningsUseCase: (String) -> StateFlow<MaintenanceStatus>,
    getSubscriptionAndDataSharingUseCase: GetDataSharingStateUseCase,
    viewCoroutineScope: CoroutineScope,
): CarMaintenanceItemOrchestrator {
    // Returning the interface type keeps callers, such as the module's orchestrator definition,
    // unaware of CarMaintenanceItemOrchestratorImpl.
    return CarMaintenanceItemOrchestratorImpl(
        vin = vin,
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        supportsMaintenanceInCarTabFeatureFlag = supportsMaintenanceInCarTabFeatureFlag,
        getServiceAndWarningsUseCase = getServiceAndWarningsUseCase,
        getSubscriptionAndDataSharingUseCase = getSubscriptionAndDataSharingUseCase,
        viewCoroutineScope = viewCoroutineScope,
    )
}
