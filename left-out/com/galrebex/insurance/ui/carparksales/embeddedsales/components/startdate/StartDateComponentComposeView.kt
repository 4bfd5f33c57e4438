/*
 * Shows a titled calendar for choosing a single start date and passes each chosen date to a
 * StartDateOrchestrator. StartDateComponentComposeView collects StartDateUiState from viewData and
 * hands it to StartDateContentComponent, which only renders. The selected date and the calendar's
 * min and max bounds all come from that state. On first composition, the stored selection is also
 * sent to the orchestrator once.
 */
package com.galrebex.insurance.ui.carparksales.embeddedsales.components.startdate

import resources.StringResources

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galrebex.torravan.datadisplay.calendar.CalendarSelectionMode
import com.galrebex.torravan.datadisplay.calendar.VolvoCalendar

import components.SectionTitle
import theme.AppSpacing
import uistate.StartDateUiState

import java.time.LocalDate

@Composable
internal fun StartDateComponentComposeView(
    modifier: Modifier = Modifier,
    orchestrator: StartDateOrchestrator,
    viewData: StartDateComponentComposeViewData
) {
    val uiState by viewData.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so this fires once when the view enters composition. It sends
    // uiState.selectedDate unchanged, so when that is null the today fallback below is only
    // displayed and not reported.
    LaunchedEffect(Unit) {
        // Run initially to set initial date.
        orchestrator.onStartDateUpdated(uiState.selectedDate)
    }

    StartDateContentComponent(
        modifier = modifier,
        uiState = uiState,
        onStartDateUpdated = orchestrator::onStartDateUpdated
    )
}

@Composable
internal fun StartDateContentComponent(
    modifier: Modifier,
    uiState: StartDateUiState,
    onStartDateUpdated: (LocalDate) -> Unit
) {
    Column(modifier = modifier) {
        SectionTitle(
            text = stringResource(StringResources.start_date_title),
            centered = false
        )
        Spacer(Modifier.height(AppSpacing.spacing.medium))
        // The fixed 400.dp height gives the calendar a set size inside the Column, and minDate and
        // maxDate are re-read from uiState on every recomposition.
        VolvoCalendar(
            modifier = Modifier.height(400.dp),
            // Falls back to today when no start date has been chosen yet.
            selectionMode = CalendarSelectionMode.Single(uiState.selectedDate ?: LocalDate.now(), onStartDateUpdated),
            maxDate = uiState.maxDate,
            minDate = uiState.minDate
        )
    }
}
