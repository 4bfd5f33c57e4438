/*
 * Re-exports string ids from the se.evtanor.vcc R class as constants, so the order tracking
 * screens can use them without importing that R. Each constant is the same int id, so changing one
 * here changes the text shown everywhere the name is used.
 */
package com.galrebex.presentation.ordertracking

import se.evtanor.vcc.R

/**
 * String resource ids of the order tracking screens, under the names the screens use.
 */
object OrderTrackingStrings {
    /**
     * After the error title, the status titles run from order approved to order delivered.
     */
    const val orderTracking_orderStatus_error_title = R.string.orderTracking_orderStatus_error_title
    const val orderTracking_orderStatus_orderApproved_title = R.string.orderTracking_orderStatus_orderApproved_title
    const val orderTracking_orderStatus_plannedForProduction_title = R.string.orderTracking_orderStatus_plannedForProduction_title
    const val orderTracking_orderStatus_productionComplete_title = R.string.orderTracking_orderStatus_productionComplete_title
    const val orderTracking_orderStatus_preparingForDelivery_title = R.string.orderTracking_orderStatus_preparingForDelivery_title
    const val orderTracking_orderStatus_transportingToDealer_title = R.string.orderTracking_orderStatus_transportingToDealer_title
    const val orderTracking_orderStatus_arrivedAtDealer_title = R.string.orderTracking_orderStatus_arrivedAtDealer_title
    const val orderTracking_orderStatus_orderDelivered_title = R.string.orderTracking_orderStatus_orderDelivered_title
    /**
     * A subtitle for when no order is found, not a status title.
     */
    const val orderTracking_noOrderFound_subtitle = R.string.orderTracking_noOrderFound_subtitle
}
