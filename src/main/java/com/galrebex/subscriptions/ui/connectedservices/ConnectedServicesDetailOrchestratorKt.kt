/*
 * Creates the connected services detail orchestrator from its screen collaborators and use cases.
 * The factory is an extension on the interface's companion, so callers write
 * ConnectedServicesDetailOrchestrator.createOrchestrator(...) and get back only the interface. The
 * implementation is chosen here. Every argument is passed through by name unchanged, so the
 * differing parameter order between this function and the constructor does no harm.
 */
package com.galrebex.subscriptions.ui.connectedservices

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.subscriptions.VocExpiryLimitationConfiguration
import com.galrebex.payment.domain.usecase.GetPriceListUseCase
import com.galrebex.payment.domain.usecase.SelectPaymentProductUseCase
import com.galrebex.subscriptions.domain.usecase.GetConnectedServicesUseCase
import com.galrebex.subscriptions.domain.usecase.GetProductAssetsUseCase
import kotlinx.coroutines.CoroutineScope
import app.payment.mapper.PriceMapper

/**
 * The inputs are the vehicle's VIN; the presenter, navigation and analytics for the screen; a
 * coroutine scope; two configuration checkers and one remote configuration for feature switches;
 * and use cases plus a mapper for services, assets and prices.
 */
fun ConnectedServicesDetailOrchestrator.Companion.createOrchestrator(
    vin: String,
    presentable: ConnectedServicesContract.ConnectedServicesPresenter,
    navigation: ConnectedServicesDetailViewNavigation,
    analytics: ConnectedServicesAnalytics,
    coroutineScope: CoroutineScope,
    supportsNASubscriptions: HasConfigurationChecker,
    supportsSubscriptionServiceOffer: HasConfigurationChecker,
    getConnectedServicesUseCase: GetConnectedServicesUseCase,
    supportsVocExpiryLimitation: RemoteConfigurationProvider<VocExpiryLimitationConfiguration>,
    getProductAssetsUseCase: GetProductAssetsUseCase,
    loadProductPricesUseCase: SelectPaymentProductUseCase,
    getPricesObservableUseCase: GetPriceListUseCase,
    connectedServicesPriceMapper: PriceMapper,
): ConnectedServicesDetailOrchestrator = ConnectedServicesDetailOrchestratorImpl(
    vin = vin,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    coroutineScope = coroutineScope,
    getConnectedServicesUseCase = getConnectedServicesUseCase,
    supportsNASubscriptions = supportsNASubscriptions,
    supportsSubscriptionServiceOffer = supportsSubscriptionServiceOffer,
    supportsVocExpiryLimitation = supportsVocExpiryLimitation,
    getProductAssetsUseCase = getProductAssetsUseCase,
    loadProductPricesUseCase = loadProductPricesUseCase,
    getPricesObservableUseCase = getPricesObservableUseCase,
    connectedServicesPriceMapper = connectedServicesPriceMapper,
)
