/*
 * Renders one VolvoActivationCard in a Column, fixed to the PluggedIn status with a "Plugged in"
 * subtitle and a no-op action.
 */
package com.galrebex.privorio.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

@Composable
private fun VolvoActivationCardPluggedIn() {
    Column {
        VolvoActivationCard(title = "Privorio", subtitle = "Plugged in", status = PrivorioUiStatus.PluggedIn, action = {
        })
    }
}
