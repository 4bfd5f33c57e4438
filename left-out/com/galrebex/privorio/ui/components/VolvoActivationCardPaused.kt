/*
 * Renders one VolvoActivationCard in a Column, fixed to the Paused status with matching subtitle
 * text and a no-op action.
 */
package com.galrebex.privorio.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

@Composable
private fun VolvoActivationCardPaused() {
    Column {
        VolvoActivationCard(title = "Privorio", subtitle = "Paused", status = PrivorioUiStatus.Paused, action = {
        })
    }
}
