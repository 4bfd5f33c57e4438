/*
 * Maps order-tracking status strings from the server, together with a car type, onto the statuses
 * the order status screen shows, each with a title string resource. Several server strings can
 * fold into one shown status, and one server string can belong to different statuses depending on
 * car type. The companion lookup resolves a current server value, while the date methods scan a
 * status history for when any of a status's server values first occurred.
 */
package com.galrebex.presentation.ordertracking.orderstatus

import androidx.annotation.StringRes
import com.galrebex.cfs.ordertracking.OrderLine
import com.galrebex.cfs.ordertracking.domain.StatusHistoryData
import com.galrebex.presentation.ordertracking.OrderTrackingStrings
import java.util.Date

enum class OrderStatus(
    @param:StringRes val titleStringResource: Int,
    val serverValues: Array<String>,
    val carType: List<String>
) {
    /**
     * Listed for both car types, so "ErrorStatus" resolves to ERROR for BTO and NEWSTOCK alike.
     */
    ERROR(
        titleStringResource = OrderTrackingStrings.orderTracking_orderStatus_error_title,
        serverValues = arrayOf("ErrorStatus"), carType = listOf("BTO", "NEWSTOCK")
    ),
    ORDER_APPROVED(
        titleStringResource = OrderTrackingStrings.orderTracking_orderStatus_orderApproved_title,
        serverValues = arrayOf("OrderApproved"), carType = listOf("BTO")
    ),
    PLANNED_FOR_PRODUCTION(
        titleStringResource = OrderTrackingStrings.orderTracking_orderStatus_plannedForProduction_title,
        serverValues = arrayOf("PlannedForProduction", "InProduction"), carType = listOf("BTO")
    ),
    PRODUCTION_COMPLETE(
        titleStringResource = OrderTrackingStrings.orderTracking_orderStatus_productionComplete_title,
        serverValues = arrayOf("ProductionComplete", "ReadyForTransport"), carType = listOf("BTO")
    ),
    /**
     * For NEWSTOCK every pre-dealer stage collapses into this status; because it is declared
     * before TRANSPORTING_TO_DEALER, a NEWSTOCK order reporting "Dispatched" or
     * "ArrivedAtImporter" resolves here, while a BTO order with the same value resolves to
     * TRANSPORTING_TO_DEALER.
     */
    PREPARING_FOR_DELIVERY(
        titleStringResource = OrderTrackingStrings.orderTracking_orderStatus_preparingForDelivery_title,
        serverValues = arrayOf(
            "OrderApproved", "PlannedForProduction", "InProduction", "ProductionComplete",
            "ReadyForTransport", "Dispatched", "ArrivedAtImporter"
        ), carType = listOf("NEWSTOCK")
    ),
    TRANSPORTING_TO_DEALER(
        titleStringResource = OrderTrackingStrings.orderTracking_orderStatus_transportingToDealer_title,
        serverValues = arrayOf("TransportingToDealer", "Dispatched", "ArrivedAtImporter"),
        carType = listOf("BTO", "NEWSTOCK")
    ),
    ARRIVED_AT_DEALER(
        titleStringResource = OrderTrackingStrings.orderTracking_orderStatus_arrivedAtDealer_title,
        serverValues = arrayOf("ArrivedAtDealer"), carType = listOf("BTO", "NEWSTOCK")
    ),
    ORDER_DELIVERED(
        titleStringResource = OrderTrackingStrings.orderTracking_orderStatus_orderDelivered_title,
        serverValues = arrayOf("OrderDelivered"), carType = listOf("BTO", "NEWSTOCK")
    );

    // Earliest occurrence among the history entries matching this status
    fun getOccurredDateFor(orderLine: OrderLine): Date? {
        return orderLine.statusHistory
            .filter { serverValues.contains(it.status) }
            .mapNotNull { it.occurredOn }
            .minOrNull()
    }

    /**
     * Same search as above over a bare history list; car type plays no part, so for
     * PREPARING_FOR_DELIVERY any of its seven values counts, and an empty list or one with no
     * dated match gives null.
     */
    fun getOccurredDateFor(statusHistory: List<StatusHistoryData>): Date? {
        return statusHistory
            .filter { serverValues.contains(it.status) }
            .mapNotNull { it.occurredOn }
            .minOrNull()
    }

    companion object {
        fun fromServerValueAndCarType(serverValue: String?, carType: String?): OrderStatus? {
            // Declaration order settles overlaps, so reordering constants changes results; a null
            // server value or car type matches nothing and yields null, as does any pair no
            // constant lists.
            return values().firstOrNull {
                it.serverValues.contains(serverValue) && it.carType.contains(carType)
            }
        }
    }
}
