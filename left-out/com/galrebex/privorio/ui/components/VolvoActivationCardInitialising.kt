/*
 * Renders one VolvoActivationCard in a Column, fixed to the Initialising status with matching
 * subtitle text and an action lambda that does nothing.
 */
package com.galrebex.privorio.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

@Composable
private fun VolvoActivationCardInitialising() {
    Column {
        VolvoActivationCard(title = "Privorio", subtitle = "Initialising...", status = PrivorioUiStatus.Initialising, action = {
        })
    }
}
