/*
 * Supplies one shared composable lambda that shows the label Charging with the Charging status,
 * inside a Column.
 */
package com.galrebex.privorio.ui.components

import privorio.ui.components.VolvoStatusIndicatorText
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object ChargingIndicatorLambda {
    /**
     * Held as a val, so every caller reuses this one lambda.
     */
    val chargingIndicator: @Composable () -> Unit = {
        Column {
            VolvoStatusIndicatorText(text = "Charging", status = PrivorioUiStatus.Charging)
        }
    }
}
