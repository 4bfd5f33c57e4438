/*
 * Drives an order-details screen for one CbVOrder. start sets the order and two feature-flag
 * values on the view. It records status analytics from the first order line. When that line's
 * sales model is not cash, it launches a subscription check that sets the view's subscription flag
 * on success. Each user action first logs an analytics event, then reads the current order or car
 * back from the view and passes it to navigation. Errors are reported silently under two fixed
 * keys.
 */
package com.galrebex.presentation.ordertracking.orderdetails

import com.galrebex.cfs.ordertracking.CbVOrder
import com.galrebex.cfs.ordertracking.OrderLine
import com.galrebex.featureflags.getBlocking
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocPresenter
import com.galrebex.presentation.ordertracking.OrderTracking
import com.galrebex.presentation.ordertracking.OrderWithNoExternalIdException

class OrderDetailsPresenter(
    viewData: OrderDetailsView,
    private val navigation: OrderDetailsDependencies,
    private val analytics: OrderDetailsAnalytics,
    private val order: CbVOrder,
    private val subscriptionProvider: OrderTracking.SubscriptionProvider,
    private val errorHandler: ErrorHandler,
    private val showSupplyShortageDisclaimer: suspend () -> Boolean,
    private val showOrderTrackingEstimatedDeliveryDate: suspend () -> Boolean
) : VocPresenter<OrderDetailsView>(viewData, navigation, analytics) {

    fun onCarImageLoadError(error: Exception) {
        errorHandler.handleSilently(ERROR_CAR_IMAGE_LOAD, error)
    }

    fun checkForSubscription() {
        launch {
            // A missing external id is reported as OrderWithNoExternalIdException, and the
            // coroutine ends without touching the view.
            val orderExternalId = order.externalOrderId ?: run {
                errorHandler.handleSilently(ERROR_FETCH_SUBSCRIPTION, OrderWithNoExternalIdException())
                return@launch
            }

            subscriptionProvider.checkForSubscription(orderExternalId)
                .onFailure {
                    errorHandler.handleSilently(ERROR_FETCH_SUBSCRIPTION, it)
                }.onSuccess {
                    // Only a successful check sets the flag, so a failure leaves the view as it
                    // was.
                    viewData.setHasSubscription(true)
                }
        }
    }

    /**
     * A null line, null salesModelInfo or null type all count as non-cash because null != "CASH".
     * For example, a missing sales model still starts the subscription check.
     */
    fun hasNonCashSalesModel(orderLine: OrderLine?) =
        orderLine?.salesModelInfo?.type != "CASH"

    override fun start() {
        val firstOrderLine = order.orderLines.firstOrNull()

        if (hasNonCashSalesModel(firstOrderLine)) {
            checkForSubscription()
        }

        viewData.setOrder(order)
        viewData.setShowSupplyShortageDisclaimer(showSupplyShortageDisclaimer.getBlocking())
        viewData.setShowOrderTrackingEstimatedDeliveryDate(showOrderTrackingEstimatedDeliveryDate.getBlocking())

        firstOrderLine
            ?.let {
                val status = it.status
                val type = it.car?.type
                val chargingType = it.salesModelInfo?.type
                // Tracking happens only when all three values are present, and no event is sent
                // otherwise.
                if (status != null && type != null && chargingType != null) {
                    analytics.trackOrderStatus(status, type, chargingType)
                }
            }
    }

    fun openDealerContact() {
        analytics.trackOpenDealerContact()
        // Any of these three values may be null and is passed on as is.
        navigation.openDealerContact(
            viewData.currentOrder()?.customer?.market,
            viewData.currentCustomerId(),
            viewData.currentCar()?.vin
        )
    }

    fun navigateFromOrder() {
        analytics.trackNavigateFromOrder()
        // The order comes from the view, not the constructor field, so nothing happens until the
        // view holds one. The status must equal "ErrorStatus" exactly to open the error screen,
        // while an empty order or any other status opens the order line screen.
        viewData.currentOrder()?.let { order ->
            val orderLine = order.orderLines.firstOrNull()

            if (orderLine?.status == "ErrorStatus") {
                navigation.openErrorScreen()
            } else {
                navigation.openOrderLineScreen(order)
            }
        }
    }

    fun openExternalOrder() {
        analytics.trackOpenExternalOrder()
        // The inner return leaves the whole function when the external id is null, after the
        // analytics event has already been sent.
        viewData.currentOrder()?.let { navigation.openExternalOrder(it.externalOrderId ?: return) }
    }

    fun openCarByVin() {
        analytics.trackOpenCarByVin()
        viewData.currentCar()?.vin?.let { navigation.openCarByVin(it) }
    }

    fun openFirstCarDetails() {
        analytics.trackOpenFirstCarDetails()
        // Only the first order line's car is opened, and no lines or a null car mean no
        // navigation.
        viewData.currentOrder()?.let { order ->
            order.orderLines?.getOrNull(0)?.let { orderLine ->
                orderLine.car?.let { car -> navigation.openCarDetails(car) }
            }
        }
    }

    companion object {
        private const val ERROR_CAR_IMAGE_LOAD = "car_image_load"
        private const val ERROR_FETCH_SUBSCRIPTION = "fetch_subscription"
    }
}
