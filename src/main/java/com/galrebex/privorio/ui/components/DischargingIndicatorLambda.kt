/*
 * Supplies one shared composable lambda that shows the label Discharging with the Discharging
 * status, inside a Column.
 */
package com.galrebex.privorio.ui.components

import privorio.ui.components.VolvoStatusIndicatorText
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object DischargingIndicatorLambda {
    val dischargingIndicator: @Composable () -> Unit = {
        Column {
            // The arguments are named, so their order here can change freely.
            VolvoStatusIndicatorText(
                text = "Discharging",
                status = PrivorioUiStatus.Discharging,
            )
        }
    }
}
