package com.galrebex.ordertracking.ui.timeline

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.ordertracking.ordertracking.usecase.FetchCarImagesUseCase
import com.galrebex.ordertracking.ordertracking.usecase.OrderTrackingUseCase
import com.galrebex.ordertracking.retailer.usecase.RequestRetailerUseCase
import carinformation2.LimitedCarInformation
import kotlinx.coroutines.CoroutineScope

/**
 * Callers get only the view interface, never the implementation type. supportsOrderTrackingUS is
 * passed on under the name orderTrackingUSImageFeatureFlag. The car use cases are plain suspend
 * lambdas returning Result, so tests can pass stubs.
 */
fun OrderTrackingTimelineView.Companion.createOrchestrator(
    presentable: OrderTrackingPresentable,
    navigation: TimelineNavigator,
    analytics: OrderTrackingAnalytics,
    orderId: String,
    resourceMapper: OrderStatusTextFormatter,
    getOrderByIdUseCase: OrderTrackingUseCase,
    getOrderTrackingCarImagesUseCase: FetchCarImagesUseCase,
    requestRetailerUseCase: RequestRetailerUseCase,
    viewCoroutineScope: CoroutineScope,
    supportsOrderTrackingUS: HasConfigurationChecker,
    unselectCarUseCase: suspend () -> Result<Unit>,
    getLimitedCarInformationUseCase: suspend (carId: String) -> Result<LimitedCarInformation>
): OrderTrackingTimelineView = OrderTrackingTimelineViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    orderId = orderId,
    resourceMapper = resourceMapper,
    getOrderByIdUseCase = getOrderByIdUseCase,
    getOrderTrackingCarImagesUseCase = getOrderTrackingCarImagesUseCase,
    requestRetailerUseCase = requestRetailerUseCase,
    orderTrackingUSImageFeatureFlag = supportsOrderTrackingUS,
    unselectCarUseCase = unselectCarUseCase,
    getLimitedCarInformationUseCase = getLimitedCarInformationUseCase,
    viewCoroutineScope = viewCoroutineScope
)
