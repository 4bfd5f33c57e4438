package com.galrebex.service.booking.ui.views.retailerselection.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object FilterBottomSheetSingletons {
    // Empty composable content used by the filter bottom sheet
    @Suppress("UNCHECKED_CAST")
    val emptyContent = composableLambdaInstance(
        -276787721,
        false
    ) { _: Composer, _: Int ->
    } as Function2<Composer, Int, Unit>
}
