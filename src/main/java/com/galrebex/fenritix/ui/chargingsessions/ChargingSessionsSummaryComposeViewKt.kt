/*
 * Shows a charging-history summary: four insight cards with total and average time and cost, then
 * a date-range title with back and forward arrows, then a segmented control for choosing the
 * statistics period. The main composable collects three flows from the view data (statistics,
 * available periods and the current selection) and recomposes when any of them emits. User taps on
 * the arrows or segments are not handled here; they are passed to the orchestrator, which is
 * expected to update the flows and so drive the next recomposition. The smaller composables build
 * the title row and its two buttons, and an extension turns a period into its segment label.
 */
package com.galrebex.fenritix.ui.chargingsessions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingPeriodType
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingStatisticsPeriod
import com.galrebex.torravan.navigation.segmentedcontrol.VolvoSegmentedParameters
import com.galrebex.torravan.navigation.segmentedcontrol.VolvoSegmentedControl
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingStatistics
import com.galrebex.torravan.volvoicon.VolvoIcon as volvoIcon
import com.galrebex.volvoappui.card.VolvoInsightCard as insightCard
import com.galrebex.torravan.utils.withTestTagAsResourceId
import iconset.IconSet
import app.charging.util.getPeriodEnd
import app.charging.util.getPeriodStart
import app.resources2.StringResourceIds
import app.theme.emphasized
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoText as volvoText
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.max

/**
 * Lays out a two-by-two card grid at the top and pushes the period title and segmented control to
 * the bottom. The cards always pass isLoading = false, so they show whatever statistics are
 * current.
 */
@Composable
fun chargingSessionsSummaryComposeView(
    orchestrator: ChargingSessionsViewOrchestrator,
    viewData: ChargingSessionsViewData.SessionsViewData,
) {
    // A null statistics value shows the empty defaults.
    val chargingStatistics = viewData
        .statistics().collectAsState().value ?: ChargingStatistics()

    // The width comes from the current configuration, so it is recomputed when the configuration
    // changes, for example on rotation.
    val screenWidthDp = LocalConfiguration.current
        .screenWidthDp.dp
    // Two cards share each row with a spacing4 gap between them. For example, a 400dp screen, 16dp
    // row padding on each side and a 16dp gap give 176dp per card. Modifier.size makes each card
    // square at that width.
    val itemWidth =
        (screenWidthDp - VolvoTheme.spacing.horizontalSpacing * 2 - VolvoTheme
            .spacing.spacing4) / 2

    Column(
        modifier = Modifier
            .padding(vertical = VolvoTheme.spacing.verticalSpacing)
            .fillMaxSize(),
    ) {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = VolvoTheme.spacing.horizontalSpacing,
                    vertical = VolvoTheme.spacing.itemSpacing,
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            insightCard(
                modifier = Modifier.size(itemWidth),
                value = chargingStatistics.totalHours,
                unit = chargingStatistics.totalHoursUnit,
                label = stringResource(
                    StringResourceIds
                        .fenriTix_chargehistory_insight_total_time,
                ),
                icon = rememberVectorPainter(IconSet.getClockDotted24()),
                isLoading = false,
            )
            insightCard(
                modifier = Modifier.size(itemWidth),
                value = chargingStatistics.averageHours,
                unit = chargingStatistics.averageHoursUnit,
                label = stringResource(
                    StringResourceIds
                        .fenriTix_chargehistory_insight_avg_session,
                ),
                icon = rememberVectorPainter(IconSet.getClockDotted24()),
                isLoading = false,
            )
        }

        Row(
            modifier = Modifier
                .padding(
                    horizontal = VolvoTheme.spacing.horizontalSpacing,
                    vertical = VolvoTheme.spacing.itemSpacing,
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The cost cards pass an empty unit, so any currency text has to come from the string
            // that formatCost returns.
            insightCard(
                modifier = Modifier.size(itemWidth),
                value = chargingStatistics.totalCost.formatCost(),
                unit = "",
                label = stringResource(
                    StringResourceIds
                        .charge_SC_history_insight_total_cost,
                ),
                icon = rememberVectorPainter(IconSet.getUsdCoin24()),
                isLoading = false,
            )
            insightCard(
                modifier = Modifier.size(itemWidth),
                value = chargingStatistics.averageCost.formatCost(),
                unit = "",
                label = stringResource(
                    StringResourceIds
                        .fenriTix_chargehistory_insight_avg_cost,
                ),
                icon = rememberVectorPainter(IconSet.getUsdCoin24()),
                isLoading = false,
            )
        }

        // The weighted spacer takes all height the full-size column has left, which keeps the
        // title row and segmented control at the bottom of the screen.
        Spacer(Modifier.weight(1f))

        val periods by viewData.periods().collectAsState()

        // The pair's first value is the selected period, which may be null. Its second value is
        // passed to getPeriodStart and getPeriodEnd to pick which period of that type is shown.
        val periodAndCount by viewData.periodSelection().collectAsState()

        // With no selected period the title row is left out entirely.
        periodAndCount.first?.let {
            // The "MMMM dd" pattern gives the full month name and a two-digit day in the default
            // locale, for example "March 05".
            val startDate = it.getPeriodStart(periodAndCount.second).format(
                DateTimeFormatter.ofPattern("MMMM dd"))

            // The period end is exclusive, so the last shown moment lies one second before it
            val periodEnd = it.getPeriodEnd(periodAndCount.second).minusSeconds(1)
            val endDate = periodEnd.format(
                DateTimeFormatter.ofPattern(
                    "MMMM dd",
                ),
            )

            // The back arrow is always offered, so there is no lower limit on how far back the
            // user can page.
            calendarTitleRowView(
                modifier = Modifier
                    .padding(
                        top = VolvoTheme.spacing.itemSpacing,
                    ),
                text = "$startDate - $endDate",
                showLeftButton = true,
                // Moving forward is only offered once the shown period is over
                showRightButton = periodEnd < OffsetDateTime.now(),
                isLoading = false,
                onLeftClick = orchestrator::onStatisticsLeftOffsetClicked,
                onRightClick = orchestrator::onStatisticsRightOffsetClicked,
            )
        }

        // With an empty period list the segmented control is not drawn, and the click lambda below
        // never indexes into an empty list.
        if (periods.isNotEmpty()) {
            val secondaryButtons = periods.map {
                VolvoSegmentedParameters(
                    text = it.getStringForStatisticsPeriod(),
                )
            }

            // indexOf returns -1 when the selection is null or not in the list; max clamps that to
            // 0, so the first segment is highlighted. For example, periods [week, month] with a
            // null selection gives index 0.
            val selectedIndex = max(0, periods.indexOf(periodAndCount.first))

            // The click lambda captures the periods list from this composition, so buttonIndex
            // maps to the same list the labels were built from.
            VolvoSegmentedControl(
                Modifier.padding(
                    top = VolvoTheme.spacing.verticalSpacing,
                    bottom = VolvoTheme.spacing.itemSpacing,
                ),
                secondaryButtons,
                selectedIndex,
            ) { buttonIndex ->
                orchestrator
                    .onStatisticsPeriodClicked(periods[buttonIndex])
            }
        }
    }
}

/**
 * Puts the arrow buttons at both ends and gives the text weight 1f, so the title takes all the
 * width between them and is centred inside that space.
 */
@Composable
fun calendarTitleRowView(
    modifier: Modifier = Modifier,
    text: String,
    showLeftButton: Boolean,
    showRightButton: Boolean,
    isLoading: Boolean,
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Passing onLeftClick::invoke hands on a reference to the lambda's invoke, so the button
        // runs the caller's callback unchanged.
        leftTitleButton(showLeftButton, isLoading, onLeftClick::invoke)

        volvoText(
            modifier = Modifier.weight(1f),
            text = text,
            style = VolvoTheme.typography.title.emphasized(),
            textAlign = TextAlign.Center,
            color = VolvoTheme.colors.foreground.primary,
        )

        rightTitleButton(showRightButton, isLoading, onRightClick::invoke)
    }
}

/**
 * Draws the back arrow. It is enabled only when it is shown and not loading. When hidden, the
 * IconButton is still laid out at its fixed size with no icon, so the title keeps its position.
 */
@Composable
fun leftTitleButton(
    showButton: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
) {
    // The test tag is exposed as a resource id so UI tests can find this button by that id.
    val modifier = Modifier
        .withTestTagAsResourceId("calendar_title_left_button")
    IconButton(
        onClick = { onClick() },
        modifier = modifier
            .padding(
                start = VolvoTheme.spacing
                    .horizontalSpacing,
            )
            .size(VolvoTheme.spacing.size),
        enabled = showButton && !isLoading,
    ) {
        if (showButton) {
            volvoIcon(
                icon =
                IconSet.getChevronBack24(),
                tint = VolvoTheme.colors.foreground.secondary,
            )
        }
    }
}

/**
 * Mirrors leftTitleButton with end padding and a forward chevron. A hidden button still takes its
 * space, which keeps the title row symmetric.
 */
@Composable
fun rightTitleButton(
    showButton: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
) {
    val modifier = Modifier
        .withTestTagAsResourceId("calendar_title_right_button")
    IconButton(
        onClick = { onClick() },
        modifier = modifier
            .padding(
                end = VolvoTheme.spacing
                    .horizontalSpacing,
            )
            .size(VolvoTheme.spacing.size),
        enabled = showButton && !isLoading,
    ) {
        if (showButton) {
            volvoIcon(
                icon =
                IconSet.getChevronForward24(),
                tint = VolvoTheme.colors.foreground.secondary,
            )
        }
    }
}

/**
 * Picks the segment label from the period type and count. Counts above one use the plural string
 * with the count as its format argument; otherwise the singular string is used. For example, MONTH
 * with count 3 gives the months string formatted with 3, and MONTH with count 1 gives the
 * one-month string.
 */
@Composable
fun ChargingStatisticsPeriod.getStringForStatisticsPeriod():
    String {
    // A count of 1, 0 or a negative number all count as singular, so those use the singular
    // wording with no number.
    val plural: Boolean = this.count > 1

    return when (this.type) {
        // UNKNOWN uses the week wording. Because every type is covered, the when needs no else
        // branch.
        ChargingPeriodType.WEEK,
        ChargingPeriodType.UNKNOWN,
        -> {
            if (plural) {
                stringResource(
                StringResourceIds
                        .fenriTix_chargehistory_stats_weeks,
                    this.count,
                )
            } else {
                stringResource(
                StringResourceIds
                        .fenriTix_chargehistory_stats_one_week,
                )
            }
        }

        // Same rule as weeks, with the month strings.
        ChargingPeriodType.MONTH -> {
            if (plural) {
                stringResource(
                StringResourceIds
                        .fenriTix_chargehistory_stats_months,
                    this.count,
                )
            } else {
                stringResource(
                StringResourceIds
                        .fenriTix_chargehistory_stats_one_month,
                )
            }
        }

        // Same rule as weeks, with the year strings.
        ChargingPeriodType.YEAR -> {
            if (plural) {
                stringResource(
                StringResourceIds
                        .fenriTix_chargehistory_stats_years,
                    this.count,
                )
            } else {
                stringResource(
                StringResourceIds
                        .fenriTix_chargehistory_stats_one_year,
                )
            }
        }
    }
}
