/*
 * Supplies one shared composable lambda for the Finishing status, whose visible label reads Please
 * wait instead.
 */
package com.galrebex.privorio.ui.components

import privorio.ui.components.VolvoStatusIndicatorText
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object FinishingIndicatorLambda {
    val finishingIndicator: @Composable () -> Unit = {
        Column {
            VolvoStatusIndicatorText(
                text = "Please wait",
                status = PrivorioUiStatus.Finishing,
            )
        }
    }
}
