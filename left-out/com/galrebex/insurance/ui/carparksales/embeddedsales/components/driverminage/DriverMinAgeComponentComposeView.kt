/*
 * Renders a yes/no question about the driver's age from a state flow, and shows nothing while that
 * state is Hidden. The top-level view collects the state with lifecycle awareness. In the Data
 * case it sends the stored answer to the orchestrator once, then hands the orchestrator's click
 * handler to the content view. The content view stacks the info text, a spacer and two selectable
 * cards. The cards call back with true or false, and the highlighted card changes only when a new
 * state arrives.
 */
package com.galrebex.insurance.ui.carparksales.embeddedsales.components.driverminage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galrebex.torravan.datadisplay.card.selectablecard.SelectableCard
import model.DriverMinAgeUiState
import se.evtanor.vcc.R.string as AppResources
import theme.AppSpacing
import views.AgeInfo

@Composable
fun DriverMinAgeComponentComposeView(
    modifier: Modifier = Modifier,
    orchestrator: DriverMinAgeOrchestrator,
    viewData: DriverMinAgeComponent.ViewData,
) {
    val uiState by viewData.uiState.collectAsStateWithLifecycle()

    when (uiState) {
        is DriverMinAgeUiState.Data -> {
            // The explicit cast is needed because a property read through a `by` delegate cannot
            // be smart-cast.
            val data = (uiState as DriverMinAgeUiState.Data)
            // Reports the current selection to the orchestrator once the data is shown.
            LaunchedEffect(Unit) {
                // With Unit as key, this runs once while the Data branch stays composed; going to
                // Hidden and back runs it again.
                orchestrator.onAgeInfoClicked(data.isBelowMinAge)
            }
            DriverMinAgeComponentContentView(
                modifier = modifier,
                data = data,
                onSelected = orchestrator::onAgeInfoClicked,
            )
        }
        // Hidden emits no UI at all, not even the modifier's padding or size.
        DriverMinAgeUiState.Hidden -> Unit
    }
}

@Composable
fun DriverMinAgeComponentContentView(
    modifier: Modifier = Modifier,
    data: DriverMinAgeUiState.Data,
    onSelected: (Boolean) -> Unit,
) {
    Column(modifier = modifier) {
        AgeInfo(
            infoText = data.infoText.asString(),
            title = data.title,
        )
        Spacer(Modifier.height(AppSpacing.current.m))
        AgeSelector(data.isBelowMinAge, onSelected)
    }
}

@Composable
fun AgeSelector(
    isBelowMinAge: Boolean?,
    onSelected: (Boolean) -> Unit,
) {
    // The comparisons with true and false mean a null answer leaves both cards unselected.
    SelectableCard(
        title = stringResource(id = AppResources.hmiCore_yes),
        modifier = Modifier.padding(bottom = AppSpacing.current.m),
        isSelected = isBelowMinAge == true,
        onClick = { onSelected(true) },
    )
    SelectableCard(
        title = stringResource(id = AppResources.hmiCore_no),
        onClick = { onSelected(false) },
        isSelected = isBelowMinAge == false,
    )
}
