package com.galrebex.ordertracking.ui.timeline

import com.galrebex.ordertracking.ordertracking.usecase.FetchCarImagesUseCase
import com.galrebex.ordertracking.ordertracking.usecase.OrderTrackingUseCase
import com.galrebex.ordertracking.retailer.usecase.RequestRetailerUseCase
import carinformation2.LimitedCarInformation
import kotlinx.coroutines.CoroutineScope

/**
 * Callers get only the view interface, never the implementation type. supportsOrderTrackingUS is
 * passed on as a plain suspend check. The car use cases are plain suspend
 * lambdas returning Result, so tests can pass stubs.
 */
internal fun OrderTrackingTimelineView.Companion.createOrchestrator(
    presentable: OrderTrackingTimelineContract.TimelineActions,
    navigation: TimelineNavigator,
    analytics: OrderTrackingAnalytics,
    orderId: String,
    resourceMapper: OrderStatusTextFormatter,
    getOrderByIdUseCase: OrderTrackingUseCase,
    getOrderTrackingCarImagesUseCase: FetchCarImagesUseCase,
    requestRetailerUseCase: RequestRetailerUseCase,
    viewCoroutineScope: CoroutineScope,
    supportsOrderTrackingUS: suspend () -> Boolean,
    unselectCarUseCase: suspend () -> Result<Unit>,
    getLimitedCarInformationUseCase: suspend (carId: String) -> Result<LimitedCarInformation?>
): OrderTrackingTimelineView = OrderTrackingTimelineViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    orderId = orderId,
    resourceMapper = resourceMapper,
    getOrderByIdUseCase = getOrderByIdUseCase,
    getOrderTrackingCarImagesUseCase = getOrderTrackingCarImagesUseCase,
    requestRetailerUseCase = requestRetailerUseCase,
    supportsOrderTrackingUS = supportsOrderTrackingUS,
    unselectCarUseCase = unselectCarUseCase,
    getLimitedCarInformationUseCase = getLimitedCarInformationUseCase,
    viewCoroutineScope = viewCoroutineScope
)
