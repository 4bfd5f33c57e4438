/*
 * Stacks two status renderings in a centred column so they can be compared.
 */
package com.galrebex.car.maintenance.ui.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.galrebex.car.maintenance.ui.WarningStatusProvider

@Composable
fun renderStatusPreview() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // first() throws if the sample list is empty.
        renderStatus(WarningStatusProvider.serviceStatuses().first(), false)
        // Uses the same value that feeds the service status preview.
        renderStatus(WarningStatusProvider.serviceStatus(), false)
    }
}
