package com.galrebex.ordertracking.ui.landing

import androidx.annotation.StringRes
import com.galrebex.ordertracking.model.OrderStatus
import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TimelineItem(
    val status: OrderStatus,
    val state: OrderState,
    val occurredDate: String?
) {
    @StringRes
    val timelineTitleResource = status.titleStringResource

    /**
     * True only while this item is the active step and its status is ARRIVED_AT_DEALER.
     */
    val isArrivedAtDealer = state == OrderState.Active && arrayOf(
        OrderStatus.ARRIVED_AT_DEALER
    ).contains(status)

    /**
     * Same rule as isArrivedAtDealer, for the US configuration window status, which OrderStatus
     * does not hold: never true.
     */
    val isUsConfigWindowOpen = false

    /**
     * Starts with no error and empty input text.
     */
    val errorMessageFlow = MutableStateFlow<String?>(null)
    val inputTextFlow = MutableStateFlow("")
    val inputTextState: StateFlow<String> = inputTextFlow.toStateFlow("")
}
