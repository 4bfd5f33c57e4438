package com.galrebex.ordertracking.ui.timeline

import androidx.annotation.StringRes
import com.galrebex.ordertracking.model.OrderStatus
import kotlinx.coroutines.flow.MutableStateFlow

class TimelineItem(
    val status: OrderStatus,
    val state: OrderState,
    val subtitle: String?,
) {
    /**
     * Resolved once at construction; status is immutable, so the title never changes for this
     * item. OrderStatus holds one title per status.
     */
    @StringRes
    val titleRes: Int = status.titleStringResource
    /**
     * True only for the active step while the car is arriving at or transporting to the dealer.
     */
    val showRetailerInfo = state == OrderState.Active &&
            arrayOf(OrderStatus.ARRIVED_AT_DEALER, OrderStatus.TRANSPORTING_TO_DEALER).contains(status)

    /**
     * Same rule for the US configuration window status, which OrderStatus does not hold: never
     * true.
     */
    val showCustomizeButton = false

    /** Filled by the orchestrator's loadCustomizePreorderUrl. */
    val customizePreorderUrl: MutableStateFlow<String?> = MutableStateFlow(null)
    /** Filled by the orchestrator's loadRetailerInfo. */
    val retailerInfo: MutableStateFlow<String> = MutableStateFlow("")
}
