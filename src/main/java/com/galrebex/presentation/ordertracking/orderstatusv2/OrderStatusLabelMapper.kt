package com.galrebex.presentation.ordertracking.orderstatusv2

import android.content.Context
import app.resources3.formatResourceWithArg
import com.galrebex.presentation.ordertracking.orderstatus.OrderStatus
import se.evtanor.vcc.R

/**
 * The texts of the order status page: order id, delivery date, and each status' title and
 * description.
 */
class OrderStatusLabelMapper(private val context: Context) {

    fun orderIdLabel(orderId: String?): String =
        context.formatResourceWithArg(R.string.orderTrackingV2_orderStatus_order_id, orderId.orEmpty())

    fun estimatedDeliveryLabel(date: String): String =
        context.formatResourceWithArg(R.string.orderTrackingV2_orderStatus_delivery_date, date)

    fun statusTitle(status: OrderStatus): String = context.getString(status.titleStringResource)

    /**
     * Stock cars have their own text for an approved order; a status without a description gives
     * an empty text.
     */
    fun statusDescription(status: OrderStatus, carType: String?): String {
        val res = when (status) {
            OrderStatus.ORDER_APPROVED ->
                if (carType == "NEWSTOCK") R.string.orderTracking_orderStatus_orderApproved_stockCars_description
                else R.string.orderTracking_orderStatus_orderApproved_description
            OrderStatus.PLANNED_FOR_PRODUCTION -> R.string.orderTracking_orderStatus_plannedForProduction_description
            OrderStatus.PRODUCTION_COMPLETE -> R.string.orderTracking_orderStatus_productionComplete_description
            OrderStatus.PREPARING_FOR_DELIVERY -> R.string.orderTracking_orderStatus_preparingForDelivery_description
            OrderStatus.TRANSPORTING_TO_DEALER -> R.string.orderTracking_orderStatus_transportingToDealer_description
            OrderStatus.ARRIVED_AT_DEALER -> R.string.orderTracking_orderStatus_arrivedAtDealer_description
            else -> return ""
        }
        return context.getString(res)
    }
}
