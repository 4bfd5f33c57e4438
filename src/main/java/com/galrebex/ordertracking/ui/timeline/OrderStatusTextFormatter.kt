/*
 * Turns order-tracking data into display text by reading string resources through the context
 * given at construction, which is the only state the methods share. Each method stands alone and
 * can be called in any order. Missing, empty or mismatched input gives an empty string, so callers
 * can treat "" as nothing to show. Date text, whether a single estimate or a range, is wrapped in
 * the same delivery-date resource, and status descriptions map each status to one resource with a
 * fallback.
 */
package com.galrebex.ordertracking.ui.timeline

import android.content.Context
import app.resources2.StringResourceIds
import app.resources3.formatResourceWithArg
import app.resources3.formatResourceWithArgs
import com.galrebex.ordertracking.model.DatePeriodType
import com.galrebex.ordertracking.model.DateRange
import com.galrebex.ordertracking.model.OrderStatus

class OrderStatusTextFormatter(
    private val context: Context
) {

    /**
     * Resolved on every call, so the text follows the context's current configuration rather than
     * being cached.
     */
    fun getDefaultRetailerName(): String =
        context.getString(StringResourceIds.orderTrackingUS_retailer_name_default)

    /**
     * Gives "" both when status is null and when the status has no header resource. Header
     * resources stand only for US statuses that OrderStatus does not hold, so no status has one.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getHeaderText(status: OrderStatus?): String = ""

    fun formatEstimatedDelivery(estimatedDelivery: String): String {
        // An empty estimate returns "" instead of a label around nothing; any other string is
        // inserted unchanged, with no date parsing.
        return if (estimatedDelivery.isNotEmpty()) {
            context.formatResourceWithArg(
                StringResourceIds.orderTrackingV2_orderStatus_delivery_date,
                estimatedDelivery
            )
        } else ""
    }

    fun formatDeliveryDateRange(fromRange: DateRange?, toRange: DateRange?): String {
        // Both ends are required; one null end means no range is shown.
        if (fromRange == null || toRange == null) return ""
        // A range whose ends use different units, such as 2 days to 1 week, cannot share one unit
        // label, so it is dropped.
        if (fromRange.period != toRange.period) return ""

        val fromValue = fromRange.value.toString()
        val toValue = toRange.value.toString()
        // Without an else, this when must list every period type; NONE returns "" from the whole
        // method rather than giving a label.
        val timePeriod = when (fromRange.period) {
            DatePeriodType.DAY -> context.getString(StringResourceIds.orderTrackingUS_orderStatus_delivery_date_range_days)
            DatePeriodType.WEEK -> context.getString(StringResourceIds.orderTrackingUS_orderStatus_delivery_date_range_weeks)
            DatePeriodType.MONTH -> context.getString(StringResourceIds.orderTrackingUS_orderStatus_delivery_date_range_months)
            DatePeriodType.NONE -> return ""
        }
        // Example: 3 DAY to 5 DAY passes "3", "5" and the days label into the range resource, and
        // that text then fills the delivery-date resource also used by formatEstimatedDelivery.
        return context.formatResourceWithArgs(
            StringResourceIds.orderTrackingUS_orderStatus_delivery_date_range,
            arrayOf(fromValue, toValue, timePeriod)
        ).let {
            context.formatResourceWithArg(StringResourceIds.orderTrackingV2_orderStatus_delivery_date, it)
        }
    }

    fun getOrderStatusDescription(status: OrderStatus?, carType: String?): String {
        return when (status) {
            OrderStatus.ORDER_APPROVED -> {
                // carType matters only for this status; the check is exact and case-sensitive, and
                // a null carType gets the order-started text.
                if (carType == "NEWSTOCK") {
                    context.getString(StringResourceIds.orderTracking_orderStatus_orderApproved_stockCars_description)
                } else {
                    context.getString(StringResourceIds.orderTrackingV2_orderStatus_order_started_description)
                }
            }
            OrderStatus.PLANNED_FOR_PRODUCTION -> {
                context.getString(StringResourceIds.orderTrackingV2_orderStatus_queued_for_production_description)
            }
            OrderStatus.PRODUCTION_COMPLETE -> {
                context.getString(StringResourceIds.orderTrackingV2_orderStatus_production_complete_description)
            }
            OrderStatus.TRANSPORTING_TO_DEALER -> {
                context.getString(StringResourceIds.orderTrackingV2_orderStatus_in_transit_to_retailer_description)
            }
            OrderStatus.ARRIVED_AT_DEALER -> {
                context.getString(StringResourceIds.orderTrackingV2_orderStatus_preparing_for_handover_description)
            }
            OrderStatus.ORDER_DELIVERED -> {
                context.getString(StringResourceIds.orderTrackingV2_orderStatus_order_complete_description)
            }

            // US statuses (those OrderStatus does not hold fall to the else)
            OrderStatus.US_INIT ->
                context.getString(StringResourceIds.orderTrackingUS_orderStatus_usInit_description)
            OrderStatus.US_CONFIRMED ->
                context.getString(StringResourceIds.orderTrackingUS_orderStatus_usConfirmed_description)
            OrderStatus.US_ASSEMBLY_COMPLETE ->
                context.getString(StringResourceIds.orderTrackingUS_orderStatus_usAssemblyComplete_description)
            OrderStatus.US_VEHICLE_SHIPPED ->
                context.getString(StringResourceIds.orderTrackingUS_orderStatus_usVehicleShipped_description)
            OrderStatus.US_ARRIVED_US_PORT ->
                context.getString(StringResourceIds.orderTrackingUS_orderStatus_usArrivedUsPort_description)
            OrderStatus.US_IN_TRANSIT_TO_RETAILER ->
                context.getString(StringResourceIds.orderTrackingUS_orderStatus_usInTransitToRetailer_description)
            OrderStatus.US_DELIVERED_TO_RETAILER ->
                context.getString(StringResourceIds.orderTrackingUS_orderStatus_usDeliveredToRetailer_description)
            OrderStatus.US_ORDER_DELIVERED ->
                context.getString(StringResourceIds.orderTrackingUS_orderStatus_usOrderDelivered_description)
            else -> {
                // Reached for a null status and for any status not listed above, giving the same
                // text as ORDER_DELIVERED.
                context.getString(StringResourceIds.orderTrackingV2_orderStatus_order_complete_description)
            }
        }
    }
}
