/*
 * Drives the order status screen: start hands the configuration and order to the view data, then
 * fetches the dealer's retailer by the order's partner code, storing it on success or reporting
 * the error to analytics. Click handlers log analytics first and navigate only when the view data
 * holds a dealership id or email.
 */
package com.galrebex.presentation.ordertracking.orderstatus

import com.galrebex.cfs.ordertracking.CbVOrder
import com.galrebex.presentation.mvpvm.VocPresenter
import com.galrebex.presentation.ordertracking.OrderTracking
import com.galrebex.retailers.Retailer
import com.galrebex.retailers.RetailerRepository

class OrderStatusPresenter(
    viewData: OrderStatusViewData,
    val order: CbVOrder,
    private val retailerProvider: RetailerRepository<Retailer>,
    private val navigation: OrderStatusInteractor,
    private val analytics: OrderStatusAnalytics,
    private val configuration: OrderTracking.Configuration
) : VocPresenter<OrderStatusViewData>(viewData, navigation, analytics) {

    fun onDealershipClicked() {
        analytics.trackDealershipClicked()
        viewData.dealershipId?.let { navigation.showDealership(it) }
    }

    fun loadDealership() {
        launch {
            // With no partner or no partner code nothing is fetched and the retailer stays unset.
            order.partner?.parmaPartnerCode?.let { parmaPartnerCode ->
                retailerProvider
                    .getRetailer(parmaPartnerCode)
                    .onFailure { analytics.trackError(it) }
                    .onSuccess { viewData.retailer = it }
            }
        }
    }

    fun onContactDealerClicked() {
        analytics.trackContactDealer()
        viewData.dealerEmail?.let { navigation.send(it) }
    }

    override fun start() {
        super.start()
        viewData.configuration = configuration
        viewData.order = order
        loadDealership()
    }
}
