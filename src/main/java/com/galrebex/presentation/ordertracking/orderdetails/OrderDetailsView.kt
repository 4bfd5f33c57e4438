/*
 * Each setter stores one value and raises property change 0. The read methods derive the customer
 * id and the car from the stored order, and give null until setOrder has been called.
 */
package com.galrebex.presentation.ordertracking.orderdetails

import com.galrebex.cfs.ordertracking.CbVOrder
import com.galrebex.cfs.ordertracking.OrderCar
import com.galrebex.mvpvm.BaseViewData

/**
 * View data of the order details page: the order, its car (from the first order line) and what
 * the page shows beside them.
 */
class OrderDetailsView : BaseViewData() {

    /**
     * Null until setOrder is called, so currentOrder, currentCustomerId and currentCar all return
     * null before then.
     */
    private var order: CbVOrder? = null

    /**
     * Public getters and private setters mean a change only comes through the set methods, which
     * always raise a notification.
     */
    var isSubscribed: Boolean = false
        private set

    var isSupplyShortageDisclaimerShown: Boolean = false
        private set

    var isEstimatedDeliveryDateShown: Boolean = false
        private set

    fun setOrder(order: CbVOrder) {
        this.order = order
        notifyPropertyChanged(0)
    }

    fun setHasSubscription(hasSubscription: Boolean) {
        isSubscribed = hasSubscription
        notifyPropertyChanged(0)
    }

    fun setShowSupplyShortageDisclaimer(show: Boolean) {
        isSupplyShortageDisclaimerShown = show
        notifyPropertyChanged(0)
    }

    fun setShowOrderTrackingEstimatedDeliveryDate(show: Boolean) {
        isEstimatedDeliveryDateShown = show
        notifyPropertyChanged(0)
    }

    fun currentOrder(): CbVOrder? = order

    fun currentCustomerId(): String? = order?.customer?.customerId

    /**
     * An order without lines gives null instead of throwing; lines after the first are ignored.
     */
    fun currentCar(): OrderCar? = order?.orderLines?.firstOrNull()?.car
}
