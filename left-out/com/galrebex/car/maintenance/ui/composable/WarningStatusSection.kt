/*
 * Renders a warnings status area: a list header with the maintenance status title, followed by one
 * rendered status entry per warning from a StateFlow. The preview feeds the section a fixed
 * warning list inside the app theme, with a click handler that does nothing.
 */
package com.galrebex.car.maintenance.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

import com.galrebex.car.maintenance.ui.WarningStatusProvider
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeader

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import resources.StringResources

import model.Warning
import model.WarningAction

@Composable
fun WarningsStatusPreview() {
    // The static list is wrapped in a MutableStateFlow so the preview passes the same StateFlow
    // type as real callers; nothing here ever updates it.
    val warnings = MutableStateFlow(WarningStatusProvider.getWarnings())

    VolvoAppTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            WarningsStatusSection(warningList = warnings, actionsOnClick = {})
        }
    }
}

@Composable
fun WarningsStatusSection(
    warningList: StateFlow<List<Warning>>,
    actionsOnClick: (WarningAction) -> Unit
) {
    // collectAsState recomposes the section each time the flow emits a new list.
    val warnings by warningList.collectAsState()
    VolvoListHeader(
        headerText = stringResource(id = StringResources.maintenance_sectionTitle_status)
    )

    // The second argument is false only for the final item. For example, with three warnings,
    // indices 0 and 1 pass true and index 2 passes false. An empty list renders the header alone.
    warnings.forEachIndexed { index, warning ->
        renderStatus(warning, index != warnings.lastIndex, actionsOnClick)
    }
}
