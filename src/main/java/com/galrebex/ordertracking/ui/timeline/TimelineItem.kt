package com.galrebex.ordertracking.ui.timeline

import com.galrebex.ordertracking.model.OrderStatus
import com.galrebex.parch.orDefault
import kotlinx.coroutines.flow.MutableStateFlow

class TimelineItem(
    val status: OrderStatus,
    val state: OrderState,
    val occurredDate: String?,
) {
    /**
     * Resolved once at construction; status is immutable, so the title never changes for this
     * item.
     */
    val titleResource: Int = status.getTimelineTitleStringResource()
    /**
     * True only for the active step while the car is arriving at or transporting to the dealer.
     */
    val arrivalHint = state == OrderState.Active &&
            arrayOf(OrderStatus.ARRIVED_AT_DEALER, OrderStatus.TRANSPORTING_TO_DEALER).contains(status)

    val configWindowOpen = state == OrderState.Active &&
            arrayOf(OrderStatus.US_CONFIG_WINDOW_OPEN).contains(status)

    val nullableTextState: MutableStateFlow<String?> = MutableStateFlow(null)
    val textState: MutableStateFlow<String> = MutableStateFlow("")
    val displayText = textState.orDefault("")
}
