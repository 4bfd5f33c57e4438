package com.galrebex.ordertracking.ui.cardetails

import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import app.dto.OrderDTO
import app.order.model.OrderCarDetails
import com.galrebex.ordertracking.model.Order
import com.galrebex.ordertracking.ordertracking.usecase.FetchCarDetailsUseCase
import com.galrebex.ordertracking.ordertracking.usecase.OrderTrackingUseCase
import com.galrebex.ordertracking.retailer.usecase.RequestRetailerUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/**
 * The implementation of the orchestrator for the order car details screen
 */
class OrderCarDetailsViewOrchestratorImpl(
    /**
     * Interface for the presentable
     */
    private val presentable: OrderCarDetailsContract.OrderCarDetailsPresentable,
    /**
     * Navigation
     */
    private val navigation: CarDetailsNavigator,
    /**
     * Analytics for the screen
     */
    private val analytics: OrderCarDetailsAnalytics,
    /** The order ID */
    private val orderId: String,
    /** use-case to get the order based on orderId */
    private val getOrderByIdUseCase: OrderTrackingUseCase,
    /** use-case for fetching the car details for the order */
    private val getOrderCarDetailsUseCase: FetchCarDetailsUseCase,
    /** Use-case to get the retailer details for the order */
    private val requestRetailerUseCase: RequestRetailerUseCase,
    /** Scope for launching coroutines */
    viewCoroutineScope: CoroutineScope,
    /** the resource mapper */
    private val resourceMapper: OptionFormatter,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
),
    CarDetailsView {

    /**
     * Order
     */
    lateinit var order: Order

    /**
     * Holds the order collection started in onStart so that onStop can cancel it; every onStart
     * replaces it with a new job.
     */
    private var setupJob: Job? = null

    /**
     * Load Retailer details from the partner code
     *
     * @param partnerCode the partner code
     */
    private fun loadRetailer(partnerCode: String) {
        launchUnit {
            presentable.setRetailerLoading(true)
            val result = requestRetailerUseCase(partnerCode)
            // On failure the error goes to analytics before the error flag is raised, and the
            // loading flag is cleared in both branches so the spinner ends either way.
            result.exceptionOrNull()?.let { error ->
                analytics.trackDealershipFetchError(error)
                presentable.setRetailerError(true)
                presentable.setRetailerLoading(false)
            }
            if (result.isSuccess) {
                presentable.showRetailer(result.getOrThrow(), partnerCode)
                presentable.setRetailerLoading(false)
            }
        }
    }

    /**
     * Load car details for the order
     *
     * @param token the order token
     */
    private fun loadOrderCarDetails(token: String) {
        launchUnit {
            presentable.setLoading(true)
            val result =
                getOrderCarDetailsUseCase(token)
            // A failed car-details load only clears the loading flag; unlike the retailer path, no
            // error flag is set.
            if (result.isFailure) {
                presentable.setLoading(false)
            }
            if (result.isSuccess) {
                presentable.setLoading(false)
                // The DTO is converted to the UI model before it reaches the presentable.
                presentable.showCarDetails(OrderCarDetails.fromDto(result.getOrThrow()))
            }
        }
    }

    /**
     * Load the order with the given [orderId]
     */
    private fun setupOrder() {
        // Each emitted order may start new retailer and car-details loads, so these requests
        // repeat whenever the order flow emits again.
        setupJob = launch {
            getOrderByIdUseCase.getOrderTracking(orderId, true).collect(
                OrderFlowCollector(this@OrderCarDetailsViewOrchestratorImpl),
            )
        }
    }

    /**
     * Start
     */
    override fun onStart() {
        super<BaseViewOrchestrator>.onStart()
        analytics.trackScreenView()
        presentable.setResources(resourceMapper)
        // Resources are handed over before the order is collected, so they are set before any
        // order is shown.
        setupOrder()
    }

    /**
     * Stop
     */
    override fun onStop() {
        super<BaseViewOrchestrator>.onStop()
        // Stops listening for order updates while the screen is not visible; the next onStart
        // subscribes again.
        setupJob?.cancel()
    }

    /**
     * Show the delivery address on a map
     *
     * @param address the address to show
     */
    override fun showDeliveryAddress(address: String) {
        analytics.trackRetailerMapTap()
        // A geo URI with 0,0 and a q parameter asks a map app to search for the address. Encoding
        // escapes spaces and commas, so "Main St 1" becomes "Main%20St%201".
        val uri = "geo:0,0?q=${Uri.encode(address)}".toUri()
        val mapIntent = Intent(Intent.ACTION_VIEW, uri)
        navigation.startIntent(mapIntent)
    }

    /**
     * Dial phone number
     *
     * @param phoneNumber the phone number to dial
     */
    override fun dialPhone(phoneNumber: String) {
        analytics.trackCallRetailer()
        navigation.callPhone(phoneNumber)
    }

    /**
     * Report an error to analytics
     *
     * @param error the error to report
     */
    override fun showError(error: Exception) {
        // Only the car image load error is reported here; nothing is shown to the user.
        analytics.trackCarImageLoadError(error)
    }

    /**
     * Open the pick-up address on a map
     *
     * @param address the address to show
     */
    override fun showPickupAddress(address: String) {
        analytics.trackViewRetailerAddress()
        val uri = "geo:0,0?q=${Uri.encode(address)}".toUri()
        val mapIntent = Intent(Intent.ACTION_VIEW, uri)
        navigation.startIntent(mapIntent)
    }

    /**
     * Selects the item to show
     *
     * @param index the index of the item to select
     */
    override fun selectItem(index: Int) {
        analytics.trackCarImageSwipe()
        presentable.showCarImage(index)
    }

    /**
     * Called when the screen size is updated
     *
     * @param screenWidthPixels the screen width in pixels
     * @param screenHeightPixels the screen height in pixels
     */
    override fun updateScreenSize(
        screenWidthPixels: Int,
        screenHeightPixels: Int,
    ) {
        presentable.onScreenSizeChanged(screenWidthPixels, screenHeightPixels)
    }

    /**
     * Collects the latest order and then loads up any further details
     */
    private class OrderFlowCollector(
        private val orchestrator: OrderCarDetailsViewOrchestratorImpl,
    ) : FlowCollector<OrderDTO?> {

        /**
         * Handles a newly emitted order
         *
         * @param value the order, or null if there is none
         */
        override suspend fun emit(value: OrderDTO?) {
            // Null emissions are ignored, so the last shown order stays on screen.
            if (value != null) {
                // The order is assigned before anything reads it; the lateinit property throws if
                // it is read before the first non-null order.
                orchestrator.order = Order.fromDto(value)
                orchestrator.presentable.showOrder(orchestrator.order)
                // The retailer is requested only when the order has a partner code.
                orchestrator.order.partner?.partnerParmaCode?.let {
                    orchestrator.loadRetailer(it)
                }
                orchestrator.order.token?.let {
                    // A missing or blank token skips the car-details request entirely.
                    if (it.isNotBlank()) {
                        orchestrator.loadOrderCarDetails(it)
                    }
                }
            }
        }
    }
}
