package com.galrebex.presentation.ordertracking.orderstatusv2.adapter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galrebex.presentation.ordertracking.orderstatus.OrderStatus

/**
 * One row of the order status page: a status, the order's current status, the date it occurred
 * and, on the row of the car at the retailer, the retailer's address once loaded.
 */
class OrderStatusItemViewData(
    val activeStatus: OrderStatus,
    val itemStatus: OrderStatus,
    val subTextLabel: String?,
) : ViewModel() {

    var isLoaded: Boolean = false

    /** The row where the car is at the retailer shows the retailer's address. */
    val needsRetailerLookup: Boolean get() = itemStatus == OrderStatus.ARRIVED_AT_DEALER

    val retailerLabel: MutableLiveData<String?> = MutableLiveData(null)
}
