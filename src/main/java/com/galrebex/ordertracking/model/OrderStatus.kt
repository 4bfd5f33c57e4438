package com.galrebex.ordertracking.model

import androidx.annotation.StringRes
import java.util.Date
import app.dto.OrderLineDTO
import app.resources2.StringResourceIds as AppointmentSummaryValetContract
import se.evtanor.vcc.R

/**
 * Represents the different statuses an Order can have.
 * Each status is matched by the server status values in [serverValues] for the car types in [carType].
 */
enum class OrderStatus(
    @StringRes val titleStringResource: Int,
    val serverValues: Array<String>,
    val carType: List<String>
) {
    /**
     * Declaration order matters: findByServerValueAndCarType returns the first entry whose
     * serverValues and carType both match.
     */
    ERROR(AppointmentSummaryValetContract.orderTracking_orderStatus_error_title, arrayOf("ErrorStatus"), listOf("BTO", "NEWSTOCK")),
    US_INIT(R.string.orderTracking_orderStatus_empty, arrayOf("USInit"), listOf("BTO", "NEWSTOCK")),
    US_CONFIRMED(R.string.orderTracking_orderStatus_usConfirmed_title, arrayOf("USOrderConfirmed"), listOf("BTO", "NEWSTOCK")),
    ORDER_APPROVED(AppointmentSummaryValetContract.orderTracking_orderStatus_orderApproved_title, arrayOf("OrderApproved"), listOf("BTO")),
    PLANNED_FOR_PRODUCTION(AppointmentSummaryValetContract.orderTracking_orderStatus_plannedForProduction_title, arrayOf("PlannedForProduction", "InProduction"), listOf("BTO")),
    US_ASSEMBLY_COMPLETE(R.string.orderTracking_orderStatus_usAssemblyComplete_title, arrayOf("USAssemblyComplete"), listOf("BTO", "NEWSTOCK")),
    PRODUCTION_COMPLETE(AppointmentSummaryValetContract.orderTracking_orderStatus_productionComplete_title, arrayOf("ProductionComplete", "ReadyForTransport"), listOf("BTO")),
    /**
     * For NEWSTOCK, "Dispatched" and "ArrivedAtImporter" also match TRANSPORTING_TO_DEALER; this
     * entry is declared earlier, so lookup returns PREPARING_FOR_DELIVERY. "OrderApproved" is
     * split from ORDER_APPROVED only by car type.
     */
    PREPARING_FOR_DELIVERY(AppointmentSummaryValetContract.orderTracking_orderStatus_preparingForDelivery_title, arrayOf("OrderApproved", "PlannedForProduction", "InProduction", "ProductionComplete", "ReadyForTransport", "Dispatched", "ArrivedAtImporter"), listOf("NEWSTOCK")),
    US_VEHICLE_SHIPPED(R.string.orderTracking_orderStatus_usVehicleShipped_title, arrayOf("USVehicleShipped"), listOf("BTO", "NEWSTOCK")),
    US_ARRIVED_US_PORT(R.string.orderTracking_orderStatus_usArrivedUsPort_title, arrayOf("USArrivedUSPort"), listOf("BTO", "NEWSTOCK")),
    US_DEPARTED_RAILHEAD(R.string.orderTracking_orderStatus_usDepartedRailhead_title, arrayOf("USDepartedRailhead"), listOf("BTO", "NEWSTOCK")),
    US_IN_TRANSIT_TO_RETAILER(R.string.orderTracking_orderStatus_usInTransitToRetailer_title, arrayOf("USInTransitToRetailer"), listOf("BTO", "NEWSTOCK")),
    TRANSPORTING_TO_DEALER(AppointmentSummaryValetContract.orderTracking_orderStatus_transportingToDealer_title, arrayOf("TransportingToDealer", "Dispatched", "ArrivedAtImporter"), listOf("BTO", "NEWSTOCK")),
    US_DELIVERED_TO_RETAILER(R.string.orderTracking_orderStatus_usDeliveredToRetailer_title, arrayOf("USDeliveredToRetailer"), listOf("BTO", "NEWSTOCK")),
    ARRIVED_AT_DEALER(AppointmentSummaryValetContract.orderTracking_orderStatus_arrivedAtDealer_title, arrayOf("ArrivedAtDealer"), listOf("BTO", "NEWSTOCK")),
    US_ORDER_DELIVERED(R.string.orderTracking_orderStatus_usOrderDelivered_title, arrayOf("USOrderDelivered"), listOf("BTO", "NEWSTOCK")),
    ORDER_DELIVERED(AppointmentSummaryValetContract.orderTracking_orderStatus_orderDelivered_title, arrayOf("OrderDelivered"), listOf("BTO", "NEWSTOCK"));

    /**
     * Returns the earliest occurred date among the order line's status history entries matching any of the
     * [serverValues], or null if there is none.
     */
    fun getOccurredDateFor(orderLine: OrderLineDTO): Date? {
        // Entries without occurredOn are skipped. With several server values, e.g.
        // PlannedForProduction on the 3rd and InProduction on the 5th, the 3rd is returned.
        return orderLine.statusHistory
            .filter { serverValues.contains(it.status) }
            .mapNotNull { it.occurredOn }
            .minOrNull()
    }

    /**
     * Returns the earliest occurred date among the status history entries matching any of the [serverValues],
     * or null if there is none.
     */
    fun getOccurredDateFor(statusHistory: List<StatusHistory>): Date? {
        return statusHistory.filter { serverValues.contains(it.status) }
            .mapNotNull { it.occurredOn }
            .minOrNull()
    }

    companion object {

        /**
         * Finds the [OrderStatus] by the server value and car type, or null if none matches.
         */
        fun findByServerValueAndCarType(serverValue: String?, carType: String?): OrderStatus? {
            // A null serverValue or carType never matches, since no entry lists null, so the
            // result is null.
            for (status in values()) {
                if (status.serverValues.contains(serverValue) && status.carType.contains(carType)) return status
            }
            return null
        }
    }
}
