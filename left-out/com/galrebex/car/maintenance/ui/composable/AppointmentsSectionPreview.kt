/*
 * Renders the appointments section centred in a column with fixed sample data, so the layout can
 * be viewed without a live data source.
 */
package com.galrebex.car.maintenance.ui.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.galrebex.car.maintenance.ui.WarningStatusProvider
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun AppointmentsSectionPreview() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each argument is a new flow holding one value, and the empty trailing callback makes
        // interactions do nothing.
        AppointmentsSection(
            warningStatusList = MutableStateFlow(WarningStatusProvider.appointments()),
            MutableStateFlow(true)
        ) { }
    }
}
