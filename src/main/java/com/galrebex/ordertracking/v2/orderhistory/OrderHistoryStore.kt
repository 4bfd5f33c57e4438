/*
 * Holds the order history timeline as a state flow that starts empty. Selecting an order replaces
 * the flow's value by mapping each timeline category to view data.
 */
package com.galrebex.ordertracking.v2.orderhistory

import com.galrebex.ordertracking.v2.orderhistory.OrderHistoryContract.OrderHistoryViewModelContract
import kotlinx.coroutines.flow.MutableStateFlow
import app.content.model.Category as Category2
import app.content.model.Order
import app.timeline.TimelineCategory
import app.timeline.toTimelineItem

class OrderHistoryStore : OrderHistoryViewModelContract {
    private val ordersFlow = MutableStateFlow<List<TimelineCategory>>(emptyList())

    override val orders: MutableStateFlow<List<TimelineCategory>>
        get() = ordersFlow

    override fun onOrderSelected(order: Order?) {
        // A null order or a null timeline yields an empty list and clears the screen. For example,
        // a timeline of two categories gives two entries, each expanded at first only when its
        // category is active.
        val viewDatas = order?.timeline?.map { it.toViewData() }.orEmpty()
        orders.value = viewDatas
    }

    fun Category2.toViewData(): TimelineCategory {
        return TimelineCategory(
            title = this.title,
            items = this.steps.map { step ->
                step.toTimelineItem(false)
            },
            initiallyExpanded = this.isActive
        )
    }
}
