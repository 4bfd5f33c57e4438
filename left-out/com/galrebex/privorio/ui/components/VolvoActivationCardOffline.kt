/*
 * Renders one VolvoActivationCard in a Column, fixed to the Offline status with matching subtitle
 * text and a no-op action.
 */
package com.galrebex.privorio.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

@Composable
private fun VolvoActivationCardOffline() {
    Column {
        VolvoActivationCard(title = "Privorio", subtitle = "Offline", status = PrivorioUiStatus.Offline, action = {
        })
    }
}
