package com.galrebex.ordertracking.ui.timeline

/**
 * Builds a new store on every call; the module declares it as a view model.
 */
internal fun OrderTrackingTimelineContract.Companion.createViewDataMapper(): OrderTrackingTimelineContract.TimelineStore =
    OrderTrackingTimelineViewDataMapper()
