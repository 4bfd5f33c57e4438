/*
 * Supplies one shared composable lambda that shows the label Reserved with the Reserved status,
 * inside a Column.
 */
package com.galrebex.privorio.ui.components

import privorio.ui.components.VolvoStatusIndicatorText
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object ReservedIndicatorLambda {
    /**
     * Held as a val in an object, so one lambda instance serves every caller.
     */
    val reservedIndicator: @Composable () -> Unit = {
        Column {
            VolvoStatusIndicatorText(text = "Reserved", status = PrivorioUiStatus.Reserved)
        }
    }
}
