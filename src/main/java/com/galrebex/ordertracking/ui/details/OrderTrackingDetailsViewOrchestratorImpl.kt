/*
 * Drives the order tracking details screen by loading an order, its retailer and its subscription
 * through use cases and pushing each result into the presenter, with failures reported to
 * analytics. onStart sets the resource mapper and then starts collecting the order flow. Each
 * distinct non-null order starts a retailer load when a partner code is present, and a
 * subscription load. The collecting job is kept in orderJob so that onStop can cancel it, while
 * carousel swipes and screen size changes pass straight to the presenter.
 */
package com.galrebex.ordertracking.ui.details

import com.galrebex.ordertracking.cbvsubscription.usecase.RequestCbvSubscriptionUseCase
import com.galrebex.ordertracking.model.Order
import com.galrebex.ordertracking.ordertracking.usecase.OrderTrackingUseCase
import com.galrebex.ordertracking.retailer.usecase.RequestRetailerUseCase
import com.galrebex.ordertracking.ui.details.OrderTrackingDetailsContract.Presenter
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged

internal class OrderTrackingDetailsViewOrchestratorImpl(
    private val presentable: Presenter,
    navigation: BackNavigationWrapper,
    private val analytics: OrderTrackingAnalytics,
    private val orderId: String,
    private val getOrderByIdUseCase: OrderTrackingUseCase,
    private val requestRetailerUseCase: RequestRetailerUseCase,
    viewCoroutineScope: CoroutineScope,
    private val requestCbvSubscriptionUseCase: RequestCbvSubscriptionUseCase,
    private val resourceMapper: ResourceMapper
) : BaseViewOrchestrator(navigation = navigation, viewCoroutineScope = viewCoroutineScope),
    OrderTrackingDetailsViewOrchestrator {

    /**
     * Assigned only when a non-null order arrives, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var order: Order
    private var orderJob: Job? = null

    private fun loadRetailer(partnerCode: String) {
        launchUnit {
            // Loading is switched on before the request and off on both outcomes, so the flag
            // cannot stay set after a result.
            presentable.setRetailerLoading(true)
            requestRetailerUseCase(partnerCode).apply {
                onFailure {
                    analytics.trackDealershipFetchError(it)
                    presentable.setOrderError(true)
                    presentable.setRetailerLoading(false)
                }
                onSuccess {
                    presentable.setRetailer(it)
                    presentable.setRetailerLoading(false)
                }
            }
        }
    }

    private fun setupOrder() {
        orderJob = launch {
            // distinctUntilChanged drops equal repeated emissions, so an unchanged order does not
            // refetch its retailer and subscription, and null emissions are skipped by the let.
            getOrderByIdUseCase.getOrderTracking(orderId, true).distinctUntilChanged().collect { orderDto ->
                orderDto?.let {
                    order = Order.fromDto(orderDto)
                    presentable.setOrder(order)
                    order.partner?.partnerParmaCode?.let(::loadRetailer)
                    loadCbvSubscription()
                }
            }
        }
    }

    fun loadCbvSubscription() {
        launchUnit {
            presentable.setCbvLoading(true)
            requestCbvSubscriptionUseCase(orderId).apply {
                onSuccess {
                    presentable.setCbvLoading(false)
                    presentable.setCbvSubscription(it)
                }
                onFailure {
                    analytics.trackSubscriptionFetchError(it)
                    presentable.setCbvError(true)
                    presentable.setCbvLoading(false)
                }
            }
        }
    }

    override fun showError(error: Exception) {
        analytics.trackCarImageLoadError(error)
    }
    override fun selectIndex(index: Int) {
        analytics.trackCarouselSwipe()
        presentable.onImageIndexChanged(index)
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
        // This runs before setupOrder starts collecting, so the mapper is already set when the
        // first order is delivered.
        presentable.setResourceMapper(resourceMapper)
        setupOrder()
    }

    override fun onStop() {
        super.onStop()
        // Cancelling stops the order flow collection, and the next onStart launches a fresh one.
        orderJob?.cancel()
    }

    override fun onScreenSizeChanged(screenWidthPixels: Int, screenHeightPixels: Int) {
        presentable.onScreenSizeChanged(screenWidthPixels, screenHeightPixels)
    }
}
