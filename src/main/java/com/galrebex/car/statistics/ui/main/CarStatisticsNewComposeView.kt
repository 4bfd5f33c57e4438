/*
 * Builds the Compose statistics screen. The scoped entry point fetches a presenter and a
 * StatisticsOutput, draws a back navigation bar, and passes the output to a switch that picks the
 * rework or legacy layout from the collected enablers. The rework layout turns several flows from
 * StatisticsOutput into state and shows a header and a distance insight card. It then shows a
 * titled section for each row list that is not empty. The shared row renderer draws every section,
 * resolving the icon, title and subtitle of each SectionRow.
 */
package com.galrebex.car.statistics.ui.main

import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import iconset.IconSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.listheader.VolvoListHeader
import app.ui.theme.VolvoTheme
import app.statistics.StatisticsContract.StatisticsOutput
import app.statistics.SectionRow
import app.statistics.placeholder
import com.galrebex.torravan.datadisplay.card.VolvoInsightCard
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.LeadingContent
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.datadisplay.list.VolvoListItemV2
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.testTagIfNotNull
import org.koin.core.scope.Scope
import headers.VolvoHeader
import sh.StatisticsEnablers

/**
 * Draws a divided header, then one list item per row with an icon, a title and a resolved
 * subtitle. The divider is dropped only on the last row, so with three rows, indices 0 and 1 show
 * one and index 2 does not. An empty list would leave a bare header, which is why every caller
 * checks isNotEmpty first.
 */
@Composable
private fun CarStatisticItem(
    title: String,
    list: List<SectionRow>,
) {
    VolvoListHeader(
        headerText = title,
        showDivider = true,
    )
    list.forEachIndexed { index, rows ->
        VolvoListItemV2(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.medium),
            data = ListItemV2Data(
                leadingContent = LeadingContent.Icon(
                    iconData = IconData(
                        painter = painterResource(id = rows.iconResId),
                    ),
                ),
                textContent = ListItemV2TextContent(
                    title = stringResource(id = rows.titleResId),
                    subtitle = rows.data.resolve(),
                ),
                showDivider = index != list.lastIndex,
            ),
        )
    }
}

@Composable
internal fun CarStatisticsComposeView(
    viewData: StatisticsOutput,
) {
    // The enablers are collected as state, so a change in supportsStatisticsRework recomposes and
    // swaps between the rework and legacy layouts. Until they load, the legacy layout shows.
    val statisticsEnablers: StatisticsEnablers? by viewData.statisticsEnablers.collectAsState()
    if (statisticsEnablers?.supportsStatisticsRework == true) {
        CarStatisticsReworkComposeView(viewData = viewData)
    } else {
        CarStatisticsLegacyComposeView(viewData = viewData)
    }
}

/**
 * Every flow is collected with an initial value, so the first frame draws without waiting. The
 * card shows an empty value and the placeholder unit, and each section stays hidden until its list
 * emits rows. Sections always appear in the fixed order: since last reset, last trip, since last
 * charge.
 */
@Composable
private fun CarStatisticsReworkComposeView(
    viewData: StatisticsOutput,
) {
    val distanceUnitState = viewData.co2Savings
        .collectAsState(placeholder)
    val totalDistance: String by viewData.unitLabel
        .collectAsState(initial = "")
    val sinceLastResetState =
        viewData.tripList.collectAsState(emptyList())
    val lastTrip =
        viewData.tripHistory.collectAsState(emptyList())
    val sinceLastCharge =
        viewData.weeklyTrips.collectAsState(emptyList())
    // Remembered once, so the insight card receives the same no-op click lambda on every
    // recomposition.
    val viewClick = remember { { } }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VolvoHeader(
            modifier = Modifier
                .padding(horizontal = VolvoTheme.spacing.screenHorizontal)
                .padding(bottom = VolvoTheme.spacing.medium),
            header = stringResource(id = StringResourceIds.statistics_title),
        )
        // Horizontal padding is applied twice, giving twice cardOuter at the sides and cardOuter
        // once above and below.
        VolvoInsightCard(
            modifier = Modifier
                .padding(horizontal = VolvoTheme.spacing.cardOuter)
                .padding(VolvoTheme.spacing.cardOuter)
                .testTagIfNotNull("total_distance_insight_card"),
            value = totalDistance,
            unit = distanceUnitState.value.resolve(),
            label = stringResource(
                id = StringResourceIds.statistics_total_distance
            ),
            icon = IconData(
                painter = rememberVectorPainter(
                    IconSet.createRoute24(),
                ),
            ),
            onClick = viewClick,
        )

        // Each section is composed only while its collected list has rows, so a list that empties
        // again removes its section on the next recomposition.
        if (sinceLastResetState.value.isNotEmpty()) {
            CarStatisticItem(
                title = stringResource(id = StringResourceIds.statistics_since_last_reset_TM),
                list = sinceLastResetState.value,
            )
        }

        if (lastTrip.value.isNotEmpty()) {
            CarStatisticItem(
                title = stringResource(id = StringResourceIds.statistics_last_trip_TA),
                list = lastTrip.value,
            )
        }

        if (sinceLastCharge.value.isNotEmpty()) {
            CarStatisticItem(
                title = stringResource(id = StringResourceIds.statistics_since_last_charge),
                list = sinceLastCharge.value,
            )
        }
    }
}

/**
 * Both dependencies come from the receiving Koin scope, which must define a CarStatisticsPresenter
 * and a StatisticsOutput, or get() throws.
 */
@Composable
internal fun Scope.CarStatisticsView() {

    val presenter: CarStatisticsPresenter = get()
    val viewData: StatisticsOutput = get()

    Column(modifier = Modifier.fillMaxWidth()) {
        // Keyed on presenter, so the back handler is rebuilt only when a different presenter
        // instance is resolved.
        val onBack: () -> Unit = remember(presenter) { { presenter.onBackPressed() } }

        VolvoNavigationBar(
            navigationButton = NavigationButton.backIcon(onBack),
        )

        CarStatisticsComposeView(
            viewData = viewData,
        )
    }
}
