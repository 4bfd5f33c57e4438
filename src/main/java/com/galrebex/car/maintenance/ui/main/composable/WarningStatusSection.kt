/*
 * Renders the status section as a header followed by one StatusView per warning item. The list is
 * read from a StateFlow collected as Compose state, so the section recomposes whenever the flow
 * emits. Clicks pass straight through as the destination callback.
 */
package com.galrebex.car.maintenance.ui.main.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import maintenance.ui.MaintenanceDestination
import maintenance.ui.MaintenanceItemStatus
import kotlinx.coroutines.flow.StateFlow
import app.ui.listheader.VolvoListHeader
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds

@Composable
fun WarningsStatusSection(
    warningList: StateFlow<List<MaintenanceItemStatus>>,
    actionsOnClick: (MaintenanceDestination) -> Unit
) {
    // Reading the state's value here subscribes this composable, so each new list from the flow
    // triggers recomposition.
    val currentWarnings = warningList.collectAsState().currentWarnings()

    VolvoListHeader(
        headerText = stringResource(StringResourceIds.maintenance_sectionTitle_status)
    )

    currentWarnings.forEachIndexed { index, warning ->
        // Every row except the last one gets a divider
        val hasDivider = currentWarnings.lastIndex != index
        StatusView(warning, hasDivider, actionsOnClick)
    }
}

private fun State<List<MaintenanceItemStatus>>.currentWarnings() = this.value
