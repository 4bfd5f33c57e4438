/*
 * Builds the service part of the maintenance screen from two StateFlows. The header is always
 * shown. A service entry from getServiceView appears only while a Warning is present, and a
 * service-history row appears only while history is supported. Service actions leave through
 * actionsOnClick and the history row through serviceHistoryOnClick. The preview shows a
 * service-required warning with history on.
 */
package com.galrebex.car.maintenance.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import maintenance.AppointmentMapper
import maintenance.Warning
import maintenance.WarningStatus
import resources.StringResources

@Composable
fun ServiceStatusSection(
    service: StateFlow<Warning?>,
    supportsServiceHistory: StateFlow<Boolean>,
    actionsOnClick: (AppointmentMapper) -> Unit,
    serviceHistoryOnClick: () -> Unit,
) {
    // Each flow is collected on its own, so a change in either one recomposes the section.
    val serviceState = service.collectAsState()
    val supportsServiceHistoryState = supportsServiceHistory.collectAsState()

    VolvoListHeader(headerText = stringResource(StringResources.maintenance_service_title))

    // A null Warning skips only the service entry, so the header and any history row still show.
    serviceState.value?.let {
        getServiceView(
            service = it,
            supportsHistory = supportsServiceHistoryState.value,
            actionsOnClick = actionsOnClick,
        )
    }

    // This flag also goes to getServiceView above, so both parts follow the same value.
    if (supportsServiceHistoryState.value) {
        VolvoSecondaryListItemOneRow(
            title = stringResource(StringResources.servicehistory_button_title),
            showDivider = false,
            onClick = { serviceHistoryOnClick() },
            testTag = "view_service_history",
        )
    }
}

@Preview(
    device = Devices.AUTOMOTIVE_1024p,
    widthDp = 1024,
    heightDp = 768,
)
@Composable
fun ServiceStatusViewPreview() {
    VolvoAppTheme {
        ServiceStatusSection(
            service = MutableStateFlow(Warning(AppointmentMapper.BookService, WarningStatus.SERVICE_REQUIRED)),
            supportsServiceHistory = MutableStateFlow(true),
            actionsOnClick = {},
            serviceHistoryOnClick = {},
        )
    }
}
