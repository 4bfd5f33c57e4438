package com.galrebex.presentation.ordertracking

import com.galrebex.cfs.ordertracking.domain.OrderVehicleData
import java.text.DateFormat

/**
 * Dates on the order tracking pages, in the device's locale.
 */
object OrderTrackingFormatter {

    fun dateFormat(): DateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)

    /** The order's planned delivery date, or null when the order has none. */
    fun estimatedDeliveryDate(order: OrderVehicleData): String? =
        order.plannedDeliveryDate?.let { dateFormat().format(it) }
}
