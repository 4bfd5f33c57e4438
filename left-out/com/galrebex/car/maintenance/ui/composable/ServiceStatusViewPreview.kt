/*
 * Shows the service status section centred in a column, fed by fixed sample statuses and a flow
 * holding true for the card flag.
 */
package com.galrebex.car.maintenance.ui.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.galrebex.car.maintenance.ui.WarningStatusProvider
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun ServiceStatusViewPreview() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both trailing callbacks are empty, so invoking either has no effect here.
        ServiceStatusSection(
            warningStatusList = MutableStateFlow(WarningStatusProvider.serviceStatus()),
            proPilotCard = MutableStateFlow(true),
            {},
            {}
        )
    }
}
