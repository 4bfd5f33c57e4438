/*
 * Turns order-tracking data into landing-screen text by reading string resources through the held
 * Context, some filled in with arguments. The class keeps no state besides the Context, so any
 * method can be called at any time and in any order. formatDeliveryDateRange builds a range phrase
 * and then hands it to formatDeliveryDate, so a range and a single date end up in the same label.
 * Null and empty inputs are handled per method: some give an empty string and others still format
 * with a blank.
 */
package com.galrebex.ordertracking.ui.landing

import android.content.Context
import app.resources2.StringResourceIds
import app.resources3.formatResourceWithArg
import app.resources3.formatResourceWithArgs
import app.resources3.formatResourceWithTwoArgs
import com.galrebex.ordertracking.model.DatePeriodType
import com.galrebex.ordertracking.model.DateRange
import com.galrebex.ordertracking.model.OrderStatus

class LandingStrings(private val context: Context) {

    /**
     * The getter calls getString on every access instead of storing the text, so it always
     * reflects the Context's current resources.
     */
    val defaultRetailerName: String
        get() = context.getString(StringResourceIds.orderTrackingUS_retailer_name_default)

    /**
     * An empty date returns an empty string without formatting, so the caller never gets a
     * delivery label with a blank date in it.
     */
    fun formatDeliveryDate(estimatedDelivery: String): String =
        if (estimatedDelivery.isNotEmpty()) {
            context.formatResourceWithArg(
                StringResourceIds.orderTrackingV2_orderStatus_delivery_date,
                estimatedDelivery
            )
        } else {
            ""
        }

    /**
     * The order's estimated delivery range, e.g. "2-3 weeks", inside the delivery-date label; a
     * missing end, mixed units or no unit give an empty string.
     */
    fun formatDeliveryDateRange(fromRange: DateRange?, toRange: DateRange?): String {
        // Only the units are compared, never the values, so a reversed range such as 5 to 2 weeks
        // still formats. A DAY start with a WEEK end gives an empty string.
        if (fromRange == null || toRange == null || fromRange.period != toRange.period) return ""
        // The when has no else branch, so it must list every DatePeriodType entry; a new entry
        // will not compile until it is handled here.
        val timePeriod = when (fromRange.period) {
            DatePeriodType.DAY -> context.getString(StringResourceIds.orderTrackingUS_orderStatus_delivery_date_range_days)
            DatePeriodType.WEEK -> context.getString(StringResourceIds.orderTrackingUS_orderStatus_delivery_date_range_weeks)
            DatePeriodType.MONTH -> context.getString(StringResourceIds.orderTrackingUS_orderStatus_delivery_date_range_months)
            // This return leaves the whole function, not just the when.
            DatePeriodType.NONE -> return ""
        }
        // Arguments go in the order start value, end value, unit text, e.g. 2, 3 and the weeks
        // string for a two-to-three-week range.
        val range = context.formatResourceWithArgs(
            StringResourceIds.orderTrackingUS_orderStatus_delivery_date_range,
            arrayOf(fromRange.value.toString(), toRange.value.toString(), timePeriod)
        )
        return formatDeliveryDate(range)
    }

    /**
     * A null id is formatted as an empty argument, so the label text still comes back, unlike
     * formatDeliveryDate's empty case.
     */
    fun formatOrderId(orderId: String?): String =
        context.formatResourceWithArg(
            StringResourceIds.orderTrackingV2_orderStatus_order_id,
            orderId.orEmpty()
        )

    /**
     * A null status, or any status not listed, falls to the else branch. That branch returns the
     * same description as ORDER_DELIVERED. carType is only read for ORDER_APPROVED.
     */
    fun getStatusDescription(status: OrderStatus?, carType: String?): String {
        return when (status) {
            OrderStatus.ORDER_APPROVED -> {
                // This is an exact, case-sensitive match, so null or "newstock" gets the
                // order-started text.
                if (carType == "NEWSTOCK") {
                    context.getString(StringResourceIds.orderTracking_orderStatus_orderApproved_stockCars_description)
                } else {
                    context.getString(StringResourceIds.orderTrackingV2_orderStatus_order_started_description)
                }
            }

            OrderStatus.PLANNED_FOR_PRODUCTION ->
                context.getString(StringResourceIds.orderTrackingV2_orderStatus_queued_for_production_description)

            OrderStatus.PRODUCTION_COMPLETE ->
                context.getString(StringResourceIds.orderTrackingV2_orderStatus_production_complete_description)

            OrderStatus.TRANSPORTING_TO_DEALER ->
                context.getString(StringResourceIds.orderTrackingV2_orderStatus_in_transit_to_retailer_description)

            OrderStatus.ARRIVED_AT_DEALER ->
                context.getString(StringResourceIds.orderTrackingV2_orderStatus_preparing_for_handover_description)

            OrderStatus.ORDER_DELIVERED ->
                context.getString(StringResourceIds.orderTrackingV2_orderStatus_order_complete_description)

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

            else ->
                context.getString(StringResourceIds.orderTrackingV2_orderStatus_order_complete_description)
        }
    }

    /**
     * A null status, or a status without a header resource, yields an empty string. Header
     * resources stand only for US statuses that OrderStatus does not hold, so no status has one.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getHeaderText(status: OrderStatus?): String = ""

    fun getLandingHeader(userName: String?, modelName: String?): String {
        val safeUserName = userName.orEmpty()
        // A blank name such as "  " yields no header at all. A null modelName only becomes an
        // empty argument and still produces a header.
        if (safeUserName.isBlank()) return ""

        return context.formatResourceWithTwoArgs(
            StringResourceIds.orderTrackingUS_landing_header,
            safeUserName,
            modelName.orEmpty()
        )
    }
}
