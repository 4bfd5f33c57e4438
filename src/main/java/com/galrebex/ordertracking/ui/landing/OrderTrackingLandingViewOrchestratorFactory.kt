/*
 * Builds the landing orchestrator by passing every parameter unchanged, by name, to
 * OrderTrackingLandingViewOrchestratorImpl. It returns the result as the interface type, so
 * callers never see the implementation class. The Koin module in this package calls it with
 * dependencies resolved from the fragment's scope.
 */
package com.galrebex.ordertracking.ui.landing

import carinformation2.LimitedCarInformation
import com.galrebex.car.garage.domain.garage.SelectableCar
import com.galrebex.communication.inbox.domain.usecases.GetAllInAppMessagesUseCase
import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.ordertracking.OrderTrackingUSConfiguration
import com.galrebex.ordertracking.ordertracking.usecase.RemoveOrderUseCase
import com.galrebex.ordertracking.ordertracking.usecase.OrderTrackingUseCase
import com.galrebex.ordertracking.ordertracking.usecase.VerifyOrderUseCase
import com.galrebex.ordertracking.retailer.usecase.RequestRetailerUseCase
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Declared on the interface's companion, it reads as OrderTrackingLandingViewOrchestrator.create,
 * and internal keeps it within this module. The car and message loaders arrive as suspend
 * functions that report failure through Result. getLimitedCarInformationUseCase can succeed with
 * null for a VIN that has no information.
 */
@Suppress("LongParameterList")
internal fun OrderTrackingLandingViewOrchestrator.Companion.create(
    presentable: OrderTrackingLanding.OrderTrackingLandingActions,
    navigation: OrderTrackingLandingNavigator,
    analytics: OrderTrackingAnalytics,
    orderId: String,
    resourceMapper: LandingStrings,
    getOrderByIdUseCase: OrderTrackingUseCase,
    isViewedOrderUseCase: VerifyOrderUseCase,
    saveViewedOrderUseCase: RemoveOrderUseCase,
    requestRetailerUseCase: RequestRetailerUseCase,
    getUserUseCase: GetCurrentUserUseCase,
    viewCoroutineScope: CoroutineScope,
    getAllInAppMessagesUseCase: GetAllInAppMessagesUseCase,
    supportsOrderTrackingUS: HasConfigurationChecker,
    getOrderTrackingUSConfiguration: RemoteConfigurationProvider<OrderTrackingUSConfiguration>,
    supportShortageDisclaimer: HasConfigurationChecker,
    loadOrderBannerMessages: suspend (String) -> Result<List<AppCommunicationInAppMessage>>,
    unselectCarUseCase: suspend () -> Result<Unit>,
    supportsCarSwitchOnHomeTab: HasConfigurationChecker,
    getSelectableCarsUseCase: suspend () -> Result<List<SelectableCar>>,
    getLimitedCarInformationUseCase: suspend (vin: String) -> Result<LimitedCarInformation?>,
    supportsVelraRiaInOrderScreen: HasConfigurationChecker,
): OrderTrackingLandingViewOrchestrator {
    // The arguments are named, so their order here may differ from the parameter list, as
    // viewCoroutineScope does. Naming also keeps values of the same type from being swapped, such
    // as the four HasConfigurationChecker flags.
    return OrderTrackingLandingViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        orderId = orderId,
        resourceMapper = resourceMapper,
        getOrderByIdUseCase = getOrderByIdUseCase,
        isViewedOrderUseCase = isViewedOrderUseCase,
        saveViewedOrderUseCase = saveViewedOrderUseCase,
        requestRetailerUseCase = requestRetailerUseCase,
        getUserUseCase = getUserUseCase,
        getAllInAppMessagesUseCase = getAllInAppMessagesUseCase,
        supportsOrderTrackingUS = supportsOrderTrackingUS,
        getOrderTrackingUSConfiguration = getOrderTrackingUSConfiguration,
        supportShortageDisclaimer = supportShortageDisclaimer,
        loadOrderBannerMessages = loadOrderBannerMessages,
        unselectCarUseCase = unselectCarUseCase,
        supportsCarSwitchOnHomeTab = supportsCarSwitchOnHomeTab,
        getSelectableCarsUseCase = getSelectableCarsUseCase,
        getLimitedCarInformationUseCase = getLimitedCarInformationUseCase,
        supportsVelraRiaInOrderScreen = supportsVelraRiaInOrderScreen,
        viewCoroutineScope = viewCoroutineScope,
    )
}
