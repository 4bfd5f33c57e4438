package com.galrebex.presentation.ordertracking

/**
 * Ids of the view data changes the order tracking screens listen to.
 */
object OrderTrackingEvents {
    const val items = 1
    const val OrdersListUpdated = 2
    const val CAR_CAROUSEL = 3
    const val imagesChanged = 4
}
