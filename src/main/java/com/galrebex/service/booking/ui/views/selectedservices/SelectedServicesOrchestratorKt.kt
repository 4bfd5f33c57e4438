/*
 * Provides a factory on SelectedServicesView's companion that builds the screen's orchestrator
 * from thirteen dependencies and returns it typed as SelectedServicesView. Both Koin modules call
 * it, so its parameter list sets which bindings each scope must supply.
 */
package com.galrebex.service.booking.ui.views.selectedservices

import com.galrebex.service.booking.ui.helpers.text.PriceFormatter
import dealer.DealerFlowProvider
import servicebooking.data.DropOffOptionLoader
import servicebooking.data.DropOffOptionsFlowProvider
import kotlinx.coroutines.CoroutineScope
import booking.usecases.ServiceListFlowProvider
import booking.usecases.ServiceSelectionHandler
import booking.usecases.ServicesFlowProvider
import booking.usecases.ServicesHandler
import booking.usecases.SuspendCondition

/**
 * Forwards every argument by name to SelectedServicesViewOrchestratorImpl and adds no logic of its
 * own. Callers fill this list by position, so its order matters to them. The named arguments leave
 * the implementation's constructor order free. Being internal, it is visible only within this
 * Kotlin module.
 */
internal fun SelectedServicesView.Companion.createSelectedServicesOrchestrator(
    presentable: SelectedServicesContract.Presentable,
    navigation: SelectedServicesNavigation,
    analytics: SelectedServicesAnalytics,
    viewCoroutineScope: CoroutineScope,
    selectedPrimaryServicesUseCase: ServiceListFlowProvider,
    selectedAdditionalServicesUseCase: ServicesFlowProvider,
    priceTextHelper: PriceFormatter,
    selectedDealerUseCase: DealerFlowProvider,
    fetchDropoffOptionUseCase: DropOffOptionLoader,
    fetchedDropOffOptionsUseCase: DropOffOptionsFlowProvider,
    saveSelectedServicesUseCase: ServiceSelectionHandler,
    updateSelectedAdditionalServicesUseCase: ServicesHandler,
    showEstimatedPriceUseCase: SuspendCondition,
): SelectedServicesView =
    SelectedServicesViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        selectedPrimaryServicesUseCase = selectedPrimaryServicesUseCase,
        selectedAdditionalServicesUseCase = selectedAdditionalServicesUseCase,
        priceTextHelper = priceTextHelper,
        selectedDealerUseCase = selectedDealerUseCase,
        fetchDropoffOptionUseCase = fetchDropoffOptionUseCase,
        fetchedDropOffOptionsUseCase = fetchedDropOffOptionsUseCase,
        saveSelectedServicesUseCase = saveSelectedServicesUseCase,
        updateSelectedAdditionalServicesUseCase = updateSelectedAdditionalServicesUseCase,
        showEstimatedPriceUseCase = showEstimatedPriceUseCase,
    )
