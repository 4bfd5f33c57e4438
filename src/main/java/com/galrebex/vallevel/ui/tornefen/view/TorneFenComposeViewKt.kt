/*
 * Renders a screen made of a close toolbar, a fixed title, a four-way date segment control, an
 * optional calendar row with previous and next arrows, a trip and distance line, and three
 * consumption cards. The public composable reads every value from StateFlows on the view-state
 * reader and sends every tap to the orchestrator. Apart from scroll position and click interaction
 * sources, the screen keeps no state of its own. The Scope extension resolves both collaborators
 * from a Koin scope and hands them to the public composable. The private composables only lay out
 * the values they are given.
 */
package com.galrebex.vallevel.ui.tornefen.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.vallevel.ui.tornefen.orchestrator.TorneFenViewOrchestrator
import com.galrebex.vallevel.ui.tornefen.viewmapper.TorneFenViewMapper
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.segmentedcontrol.VolvoSegmentedParameters as SegmentedParameters
import com.galrebex.torravan.navigation.segmentedcontrol.VolvoSegmentedControl
import com.galrebex.torravan.utils.withTestTag
import alnotor.ConsumptionItemUi
import alnotor.TorneFenHeaderUi
import app.resources2.StringResourceIds
import app.ui.vallevel.CloseToolbarComposeView as CloseToolbar
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import org.koin.core.scope.Scope

/**
 * Builds the four date segments and shows them as a full-width segmented control. The list order
 * fixes the index that selected refers to and that onSelect reports, so index 0 is the day segment
 * and index 3 is the total segment.
 */
@Composable
private fun TorneFenDateSegmentView(
    onSelect: (Int) -> Unit,
    selected: Int,
) {
    // Day and month labels are capitalized with the current locale list, while week and total are
    // shown as the resource gives them. Each segment carries its own test tag for UI tests.
    val segments = listOf(
        SegmentedParameters(
            text = stringResource(StringResourceIds.dates_day).capitalize(LocaleList.current),
            testTag = "torneFenSegmentedControlDay_btn",
        ),
        SegmentedParameters(
            text = stringResource(StringResourceIds.week),
            testTag = "torneFenSegmentedControlWeek_btn",
        ),
        SegmentedParameters(
            text = stringResource(StringResourceIds.dates_month).capitalize(LocaleList.current),
            testTag = "torneFenSegmentedControlMonth_btn",
        ),
        SegmentedParameters(
            text = stringResource(StringResourceIds.journal_trip_insights_total),
            testTag = "torneFenSegmentedControlTotal_btn",
        ),
    )
    // The tap callback is passed straight through, so a tap on the third segment calls onSelect
    // with 2.
    VolvoSegmentedControl(
        modifier = Modifier
            .fillMaxWidth()
            .withTestTag("trip_insight_segmented_control")
            .padding(
                start = VolvoTheme.spacing.large,
                top = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.large,
            ),
        segments = segments,
        selectedIndex = selected,
        onClick = onSelect,
    )
}

/**
 * Title row that takes no input and centers one text horizontally, with a small gap below it.
 */
@Composable
private fun TorneFenHeaderView() = Row(
    modifier = Modifier
        .withTestTag("trip_insight_header")
        .fillMaxWidth(),
    horizontalArrangement = Arrangement.Center,
) {
        VolvoText(
            modifier = Modifier.padding(
                bottom = VolvoTheme.spacing.small,
            ),
            text = stringResource(StringResourceIds.journalEntryDetail_detail_averageFuelConsumption),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.title,
        )

}

/**
 * Shows the trip count and the distance on one centered line, joining the two formatted texts with
 * a bullet. For formatted values A and B, the text is "A • B".
 */
@Composable
private fun TripAndDistanceView(item: TorneFenHeaderUi) = Row(
    modifier = Modifier
        .withTestTag("trip_insight_trip_and_distance")
        .fillMaxWidth()
        .padding(top = VolvoTheme.spacing.extraSmall),
    verticalAlignment = Alignment.CenterVertically,
) {
        // weight(1f) stretches the text across the whole row, so TextAlign.Center centers it
        // within the full row width.
        VolvoText(
            modifier = Modifier.weight(1f),
            text = item.let { it.totalTripTextData.format() + " • " + it.totalDistanceTextData.format() },
            style = VolvoTheme.typography.body,
            textAlign = TextAlign.Center,
            color = VolvoTheme.colors.text.primary,
        )

}

/**
 * Places the fuel and electrical cards side by side. The fuel card has no width modifier and keeps
 * its own width at the start. The electrical card asks for the full width and takes the space that
 * remains.
 */
@Composable
private fun FuelAndElectricalConsumptionCardView(
    fuel: ConsumptionItemUi.FuelConsumption,
    electrical: ConsumptionItemUi.ElectricalConsumption,
    onFuelClick: () -> Unit,
    onElectricalClick: () -> Unit,
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = VolvoTheme.spacing.large,
            top = VolvoTheme.spacing.extraLarge,
            end = VolvoTheme.spacing.large,
        ),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.Top,
) {
    // Each card remembers its own interaction source across recompositions. Passing indication
    // null removes the pressed visual, so a tap only runs the callback.
    val fuelInteractionSource = remember { MutableInteractionSource() }
    TorneFenCardView(
        torneFenCardItemUi = fuel,
        modifier = Modifier
            .withTestTag("fuel_consumption_insight_card")
            .clickable(
                interactionSource = fuelInteractionSource,
                indication = null,
                onClick = onFuelClick,
            ),
    )
    val electricalInteractionSource = remember { MutableInteractionSource() }
    TorneFenCardView(
        torneFenCardItemUi = electrical,
        modifier = Modifier
            .fillMaxWidth()
            .withTestTag("electrical_consumption_insight_card")
            .clickable(
                interactionSource = electricalInteractionSource,
                indication = null,
                onClick = onElectricalClick,
            ),
    )
}

/**
 * Single full-width row for the regeneration card, padded like the card row above but with a
 * smaller top gap.
 */
@Composable
private fun ElectricalRegenerationCardView(
    item: ConsumptionItemUi.ElectricalRegeneration,
    onClick: () -> Unit,
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = VolvoTheme.spacing.large,
            top = VolvoTheme.spacing.medium,
            end = VolvoTheme.spacing.large,
        ),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.Top,
) {
    val objectInteractionSource = remember { MutableInteractionSource() }
    TorneFenCardView(
        torneFenCardItemUi = item,
        modifier = Modifier
            .fillMaxWidth()
            .withTestTag("electrical_regeneration_insight_card")
            .clickable(
                interactionSource = objectInteractionSource,
                indication = null,
                onClick = onClick,
            ),
    )
}

/**
 * Collects every piece of screen state as Compose State, so a new value on any of the flows
 * recomposes this screen with that value. It also wires the toolbar, segments, arrows and cards to
 * orchestrator methods.
 */
@Composable
fun TorneFenComposeView(
    orchestrator: TorneFenViewOrchestrator,
    viewData: TorneFenViewMapper.TorneFenViewStateReader,
) {
    // collectAsState is called without an initial value, so each getter here must return a
    // StateFlow, and its current value is what the first frame shows.
    val selectedSegment by viewData.getSelectedSegment().collectAsState()
    val fuelConsumptionItem by viewData.getFuelConsumptionItem().collectAsState()
    val electricConsumptionItem by viewData.getElectricConsumptionItem().collectAsState()
    val regenerationItem by viewData.getRegenerationItem().collectAsState()
    val calendarText by viewData.getTitle().collectAsState()
    val tripAndDistance by viewData.getTripCount().collectAsState()
    // isLoading is the mapper's "span starts after the first trip" flag, isEnabled its "span ends
    // before the last trip" one: they enable the previous and next arrows.
    val isEnabled by viewData.isLoading().collectAsState()
    val isNextEnabled by viewData.isEnabled().collectAsState()

    // The scaffold's inner padding comes after verticalScroll in the modifier chain, so it sits
    // inside the scrolled content and scrolls with it instead of staying fixed.
    VolvoScaffold(
        topBar = {
            CloseToolbar(
                onCloseClick = orchestrator::onBackPressed,
                testTag = "trip_insight_close_btn",
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(paddingValues),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                TorneFenHeaderView()
                // The selected index is the enum ordinal, so the segment enum must keep the same
                // order as the four labels built in TorneFenDateSegmentView, or the wrong segment
                // is highlighted.
                TorneFenDateSegmentView(
                    onSelect = orchestrator::onDateSegmentClick,
                    selected = selectedSegment.ordinal,
                )

                // The calendar row is shown only while a date label is available.
                calendarText.takeIf { it.isNotEmpty() }?.let {
                    // The arrow lambdas read selectedSegment only when tapped, so the orchestrator
                    // receives the ordinal of the segment shown at that moment, for example 1
                    // while the week segment is selected.
                    TorneFenCalendarView(
                        modifier = Modifier
                            .withTestTag("trip_insight_calendar")
                            .padding(top = VolvoTheme.spacing.large),
                        text = it,
                        isPreviousArrowEnabled = isEnabled,
                        isNextArrowEnabled = isNextEnabled,
                        onPreviousArrowClick = { orchestrator.onCalendarPreviousArrowClick(selectedSegment.ordinal) },
                        onNextArrowClick = { orchestrator.onCalendarNextArrowClick(selectedSegment.ordinal) },
                    )
                }

                TripAndDistanceView(
                    item = tripAndDistance,
                )
                // The card row needs the exact FuelConsumption and ElectricalConsumption subtypes,
                // so the reader's flows for these two items must carry those types.
                FuelAndElectricalConsumptionCardView(
                    fuel = fuelConsumptionItem,
                    electrical = electricConsumptionItem,
                    // The orchestrator tracks the fuel card tap in onInfoClick and the electricity
                    // card tap in onCloseClick.
                    onFuelClick = orchestrator::onInfoClick,
                    onElectricalClick = orchestrator::onCloseClick,
                )
                ElectricalRegenerationCardView(
                    item = regenerationItem,
                    // The orchestrator tracks the regeneration card tap in onBackClick.
                    onClick = orchestrator::onBackClick,
                )
            }
        }
    }
}

/**
 * Entry point for a Koin scope: it resolves the orchestrator and the view-state reader from this
 * scope and passes them to the composable above. Koin's get throws if the scope has no definition
 * for either type.
 */
@Composable
fun Scope.TorneFenComposeView() {
    val orchestrator: TorneFenViewOrchestrator = get()
    val viewData: TorneFenViewMapper.TorneFenViewStateReader = get()

    TorneFenComposeView(orchestrator, viewData)
}
