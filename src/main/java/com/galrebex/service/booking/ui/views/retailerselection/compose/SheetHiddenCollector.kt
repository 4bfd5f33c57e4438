package com.galrebex.service.booking.ui.views.retailerselection.compose

import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.flow.FlowCollector

class SheetHiddenCollector(
    private val onHidden: (Boolean) -> Unit
) : FlowCollector<ModalBottomSheetValue> {
    override suspend fun emit(value: ModalBottomSheetValue) {
        // Reports the sheet as closed once it has been hidden
        if (value == ModalBottomSheetValue.Hidden) {
            // Passes false so the caller's shown flag is cleared; any other sheet value is
            // ignored.
            onHidden(false)
        }
    }
}
