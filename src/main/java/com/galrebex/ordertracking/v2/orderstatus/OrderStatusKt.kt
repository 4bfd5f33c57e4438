/*
 * Helpers that pick the categories to show for an order, check for a cancellation or change, and
 * build the status view model.
 */
package com.galrebex.ordertracking.v2.orderstatus

import app.content.model.Category as Category2
import app.content.model.Order
import kotlinx.coroutines.CoroutineScope
import app.timeline.TimelineCategory
import app.timeline.toTimelineItem

// A cancellation or a change replaces the regular timeline.
internal fun Order.collectItems(): List<Category2> =
    orderCancellation?.let {
        listOf(it)
    } ?: orderChanged?.let {
        listOf(it)
    } ?: timeline

/**
 * True exactly when collectItems returns a single replacement category instead of the timeline.
 */
internal fun Order.hasActions(): Boolean = orderCancellation != null || orderChanged != null

fun OrderStatusContract.Companion.createViewDataMapper(coroutineScope: CoroutineScope): OrderStatusContract.OrderStatusViewModel =
    OrderStatusViewDataMapper(coroutineScope)

/**
 * Keeps the title and isActive, and maps each step in order.
 */
internal fun Category2.toOrderViewData() =
    TimelineCategory(title, steps.map { it.toTimelineItem() }, isActive)
