/*
 * Shows the car statistics screen and picks one of two layouts from the view model's state. The
 * rework layout collects four flows from the view model: a total-distance pair and three lists of
 * statistic items. It renders them as a page header, an insight card and up to three titled
 * sections. A section is drawn only when its list is non-empty. The scoped entry point resolves
 * its collaborators from Koin and places a back navigation bar above whichever layout is chosen.
 */
package com.galrebex.car.statistics.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemNonClickable
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.navigationbars.NavigationBarStyle
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.ListItemStyle
import com.galrebex.torravan.utils.formatStringResource
import com.galrebex.torravan.utils.withTestTag
import common.R as CommonR
import com.galrebex.torravan.icons.VolvoIcons
import insightcard.InsightCard
import items.StatisticItem
import org.koin.core.scope.Scope
import pageheader.PageHeader
import statistics.R
import com.galrebex.torravan.theme.VolvoTheme
import title.VolvoTitle
import vectoricons.Distance
import viewmodel.CarStatisticsViewModel

/**
 * Composable method that will display a section header and its list items
 */
@Composable
private fun CarStatisticItem(title: String, items: List<StatisticItem>) {

    VolvoTitle(
        header = title,
        isMedium = true
    )

    // Read once here because formatStringResource needs a Context, which cannot be taken from
    // LocalContext inside the non-composable formatting call.
    val context = LocalContext.current

    // The divider is hidden only after the last item, so a list of three items draws dividers
    // under indices 0 and 1 but not 2.
    items.forEachIndexed { index, item ->
        VolvoSecondaryListItemNonClickable(
            headline = stringResource(item.label),
            supportingText = formatStringResource(context, item.args.first, item.args.second),
            trailingSupportingText = item.value,
            style = ListItemStyle(leadingVectorImage = painterResource(item.icon)),
            isDividerVisible = index != items.lastIndex
        )
    }
}

/**
 * Initial pair for the total distance before the flow emits: first is a string resource id shown
 * as the card headline, second is the trailing text.
 */
private val unknownMetricFallback =
    CommonR.string.unknown_metric_fallback_value to ""

@Composable
fun CarStatisticsComposeView(viewData: CarStatisticsViewModel) {
    // Collecting viewState here means a change to useRework recomposes and swaps the legacy and
    // rework layouts in place.
    val state by viewData.viewState.collectAsState()

    if (state.useRework) {
        CarStatisticsReworkComposeView(viewData)
    } else {
        CarStatisticsLegacyComposeView(viewData)
    }
}

/**
 * Composable method that will display the car statistics view built with rework.
 */
@Composable
private fun CarStatisticsReworkComposeView(viewData: CarStatisticsViewModel) {
    // Each flow gets an initial value so the first composition can render before any emission; the
    // lists start empty, so their sections stay hidden until data arrives.
    val distanceTravelledSinceReset by viewData
        .totalDistance
        .collectAsState(initial = unknownMetricFallback)
    val resetStats by viewData
        .resetStatistics
        .collectAsState(initial = listOf())
    val tripStats by viewData
        .tripStatistics
        .collectAsState(initial = listOf())
    val chargeStats by viewData
        .chargeStatistics
        .collectAsState(initial = listOf())

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        PageHeader(
            title = stringResource(R.string.statistics_title),
            type = PageHeaderType.Type24,
            modifier = Modifier.padding(bottom = VolvoTheme.spacing.sectionSpacing)
        )

        // Insight card with total distance
        InsightCard(
            headline = distanceTravelledSinceReset.first.let { stringResource(id = it) },
            bodyText = stringResource(id = R.string.statistics_total_distance),
            modifier = Modifier
                .padding(VolvoTheme.spacing.contentPadding)
                .withTestTag("total_distance_insight_card"),
            style = ListItemStyle(leadingVectorImage = rememberVectorPainter(VolvoIcons.Distance)),
            trailingSupportingText = distanceTravelledSinceReset.second,
            isFullWidth = true
        )

        // An empty list drops the whole section, its title included, rather than showing a header
        // with no rows.
        if (resetStats.isNotEmpty()) {
            CarStatisticItem(
                title = stringResource(R.string.statistics_since_last_reset_TM),
                items = resetStats
            )
        }

        if (tripStats.isNotEmpty()) {
            CarStatisticItem(
                title = stringResource(R.string.statistics_last_trip_TA),
                items = tripStats
            )
        }

        if (chargeStats.isNotEmpty()) {
            CarStatisticItem(
                title = stringResource(R.string.statistics_since_last_charge),
                items = chargeStats
            )
        }
    }
}

@Composable
fun Scope.CarStatisticsView() {
    // Both objects are resolved from the Koin scope this composable extends, and Koin's get throws
    // if either has no definition there.
    val orchestrator: CarStatisticsViewOrchestrator = get()
    val viewModel: CarStatisticsViewModel = get()
    Column(modifier = Modifier.fillMaxWidth()) {
        // Back presses go to the orchestrator, which owns navigation away from this screen.
        VolvoNavigationBar(style = NavigationBarStyle.Back(orchestrator::onBackPressed))
        CarStatisticsComposeView(viewModel)
    }
}
