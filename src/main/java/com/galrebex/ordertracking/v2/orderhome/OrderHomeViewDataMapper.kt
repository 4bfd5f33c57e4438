/*
 * Keeps the loaded order in one state flow and derives the timeline item, order number text and
 * car image from it. Callers set the flags and the subtitle directly. onOrderLoaded replaces the
 * order, and each derived flow maps again from that one value. A null order gives empty text and
 * null values. The derived flows are shared in the given scope only while something collects them,
 * and they hold their initial values until then.
 */
package com.galrebex.ordertracking.v2.orderhome

import com.galrebex.car.garage.domain.garage.SelectableCar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.content.model.Order
import app.timeline.TimelineItem
import app.timeline.toTimelineItem

class OrderHomeViewDataMapper(private val coroutineScope: CoroutineScope) :
    OrderHomeContract.OrderHomeViewModel {

    /** Shares a derived flow in the view's scope while it is collected. */
    private fun <T> Flow<T>.toStateFlow(initialValue: T): StateFlow<T> =
        stateIn(coroutineScope, SharingStarted.WhileSubscribed(), initialValue)

    /**
     * This is the source of every derived flow. Null means no order has been loaded yet; it is
     * also what the orchestrator passes after a failed fetch.
     */
    private val orderState = MutableStateFlow<Order?>(null)

    /**
     * Only the order's current step is mapped, so this holds at most one timeline item. It is null
     * when either the order or its step is missing.
     */
    private val orderDetails: StateFlow<TimelineItem?> = orderState
        .map { order -> order?.currentStep?.toTimelineItem() }
        .toStateFlow(null)

    private val orderNumber: StateFlow<String> = orderState
        .map { order -> order?.displayOrderId ?: "" }
        .toStateFlow("")

    override val timelineItems: StateFlow<TimelineItem?>
        get() = orderDetails
    override val statusText: StateFlow<String>
        get() = orderNumber

    // The car image URL, which the view shows as the order's car picture.
    override val errorMessage: StateFlow<String?> = orderState.map { order -> order?.car?.mainImage }.toStateFlow(null)

    override val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isError: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isFinished: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val subtitle: MutableStateFlow<String> = MutableStateFlow("")

    override fun onOrderLoaded(order: Order?) {
        orderState.value = order
    }

    /**
     * The argument is written to isFinished. isLoading changes only in setSelectableCars.
     */
    override fun setFinishedLoading(isLoading: Boolean) {
        this.isFinished.value = isLoading
    }

    /**
     * Sets both flags, so a failure ends the finished state as well as marking the error.
     */
    override fun onRetryClick() {
        this.isError.value = true
        this.isFinished.value = true
    }

    override fun setSelectableCars(cars: List<SelectableCar>) {
        // True only for more than one car: 2 cars give true, and 1 or 0 give false.
        this.isLoading.value = cars.size > 1
        // The first selected car wins. Year 2023 with model "XC40" gives "2023 XC40", both null
        // give a single space, and no selected car gives "".
        val selectedCar = cars.firstOrNull { it.isSelected }
        subtitle.value = selectedCar?.let { "${it.modelYear ?: ""} ${it.model.orEmpty()}" }
            .orEmpty()
    }
}
