/*
 * Builds the services list orchestrator by passing the screen's actions, navigator, analytics,
 * coroutine scope, data providers, text helpers and compose-navigation flag to
 * ServicesListViewOrchestratorImpl. The function extends the interface's companion and returns the
 * interface type, so callers get an orchestrator without naming the implementation class.
 */
package com.galrebex.service.booking.ui.views.serviceslist

import booking.usecases.ServiceSelectionHandler
import booking.usecases.ServiceListFlowProvider
import booking.usecases.ActionTextProvider
import booking.usecases.PreparedBookingProvider
import app.callbacks.ActionSource
import app.common.functional.PriceFlowSupplier
import com.galrebex.service.booking.ui.helpers.text.PriceDisclaimerTextHelper
import com.galrebex.service.booking.ui.helpers.text.PriceFormatter
import dealer.DealerFlowProvider
import kotlinx.coroutines.CoroutineScope
import servicebooking.data.RetailerInfoProvider
import servicebooking.data.RetailerServiceLoader

/**
 * Arguments are passed by position, so they must follow the constructor's order; here
 * priceTextHelper comes before saveSelectedServicesUseCase, the reverse of this function's
 * parameter list.
 */
internal fun ServicesListViewOrchestrator.Companion.createOrchestrator(
    presentable: ServicesListContract.ServicesListActions,
    navigation: ServicesListNavigator,
    analytics: ServicesListAnalytics,
    viewCoroutineScope: CoroutineScope,
    getVehicleModelUseCase: PriceFlowSupplier,
    selectedDealerUseCase: DealerFlowProvider,
    selectedPrimaryServicesUseCase: ServiceListFlowProvider,
    fetchGroupedPrimaryServicesUseCase: RetailerInfoProvider,
    clearSelectedPrimaryServicesUseCase: ActionSource,
    fetchAdditionalServicesUseCase: RetailerServiceLoader,
    getWeldeLixUseCase: ActionTextProvider,
    saveSelectedServicesUseCase: ServiceSelectionHandler,
    priceTextHelper: PriceFormatter,
    servicesTextHelper: PriceDisclaimerTextHelper,
    getPreparedBookingUseCase: PreparedBookingProvider,
    supportsComposeNavigation: Boolean,
): ServicesListViewOrchestrator =
    ServicesListViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        viewCoroutineScope,
        getVehicleModelUseCase,
        selectedDealerUseCase,
        selectedPrimaryServicesUseCase,
        fetchGroupedPrimaryServicesUseCase,
        clearSelectedPrimaryServicesUseCase,
        fetchAdditionalServicesUseCase,
        getWeldeLixUseCase,
        priceTextHelper,
        saveSelectedServicesUseCase,
        servicesTextHelper,
        getPreparedBookingUseCase,
        supportsComposeNavigation,
    )
