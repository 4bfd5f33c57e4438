/*
 * Supplies one shared composable lambda that shows the Unavailable status under the label Offline.
 */
package com.galrebex.privorio.ui.components

import privorio.ui.components.VolvoStatusIndicatorText
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object OfflineIndicatorLambda {
    val offlineIndicator: @Composable () -> Unit = {
        Column {
            // The label and the status name differ here: the text reads Offline, the status is
            // Unavailable.
            VolvoStatusIndicatorText(text = "Offline", status = PrivorioUiStatus.Unavailable)
        }
    }
}
