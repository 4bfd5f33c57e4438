/*
 * Shows a service header followed by the current service status, read from a StateFlow. The header
 * always shows, and StatusView appears only when the flow holds a non-null status.
 */
package com.galrebex.car.maintenance.ui.main.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import app.ui.listheader.VolvoListHeader
import maintenance.ui.MaintenanceDestination
import maintenance.ui.MaintenanceItemStatus
import app.resources2.StringResourceIds

@Composable
fun ServiceStatusSection(
    service: StateFlow<MaintenanceItemStatus?>,
    actionsOnClick: (MaintenanceDestination) -> Unit,
) {
    // The status shows up on recomposition once the flow changes from null to a value.
    val serviceStatus = service.collectAsState()

    VolvoListHeader(headerText = stringResource(StringResourceIds.maintenance_service_title))

    serviceStatus.value.let { serviceStatus ->
        if (serviceStatus != null) {
            StatusView(serviceStatus, false, actionsOnClick)
        }
    }
}
