/*
 * The orchestrator is built through an extension on the interface's companion, so callers receive
 * the AdditionalServicesViewOrchestrator type and never name
 * AdditionalServicesViewOrchestratorImp.
 */
package com.galrebex.service.booking.ui.views.additionalservices

import booking.usecases.ServicesFlowProvider
import booking.usecases.ServicesHandler
import app.common.functional.PriceFlowSupplier
import kotlinx.coroutines.CoroutineScope
import servicebooking.data.ServiceListFlowProvider

/**
 * Only constructs: every argument is forwarded unchanged and by name to the implementation. It
 * gets the view's coroutine scope, three flow providers and the handler that updates selected
 * services.
 */
fun AdditionalServicesViewOrchestrator.Companion.create(
    presentable: AdditionalServicesContract.AdditionalServicesPresentable,
    navigation: AdditionalServicesNavigation,
    analytics: AdditionalServicesAnalytics,
    viewCoroutineScope: CoroutineScope,
    fetchedAdditionalServicesUseCase: ServiceListFlowProvider,
    updateSelectedAdditionalServicesUseCase: ServicesHandler,
    vehicleModelUseCase: PriceFlowSupplier,
    selectedAdditionalServicesUseCase: ServicesFlowProvider,
): AdditionalServicesViewOrchestrator {
    return AdditionalServicesViewOrchestratorImp(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        fetchedAdditionalServicesUseCase = fetchedAdditionalServicesUseCase,
        updateSelectedAdditionalServicesUseCase = updateSelectedAdditionalServicesUseCase,
        vehicleModelUseCase = vehicleModelUseCase,
        selectedAdditionalServicesUseCase = selectedAdditionalServicesUseCase
    )
}
