/*
 * Renders a cost history screen: a week/month/year segmented control, a calendar row with previous
 * and next buttons, and below them either a full-screen state view or a lazy list.
 * TormeVikInsightListComposeView collects its values from the state flows and paged session flow
 * in TormeVikInsightListDataFlows, and forwards back, info, segment and calendar actions to the
 * orchestrator. When sessionRootItem is LoadedRootState, the list shows summary cards, a header,
 * the paged sessions and a trailing state row; any other root value goes to SessionRootItemView.
 * Paging load-state changes are reported back to the orchestrator, and each retry button calls
 * retry on the same LazyPagingItems.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.insight.list.view

import androidx.compose.animation.AnimatedContent
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import torravan.buttons.VolvoTextButton
import androidx.compose.ui.graphics.painter.Painter
import com.galrebex.volvoappui.card.VolvoInsightCard
import cost.CostElement
import cost.CostEntry
import cost.CostSource
import cost.EmptyHistoryState
import cost.LoadedRootState
import cost.EmptyCost
import cost.LoadingSessionItem
import cost.RetryRootState
import cost.RetrySessionItem
import cost.SessionDetails
import com.galrebex.car.charge.calmelio.ui.agnostic.insight.list.TormeVikInsightListContract.TormeVikInsightListDataFlows
import com.galrebex.car.charge.calmelio.ui.agnostic.insight.list.TormeVikInsightListViewOrchestrator
import com.galrebex.car.charge.calmelio.ui.tormevik.history.components.CalendarTitleRowView
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.volvoappui.card.UnitType
import com.galrebex.uicompose.listitem.VolvoSecondaryListItemNonClickable
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.navigation.segmentedcontrol.VolvoSegmentedParameters
import com.galrebex.torravan.navigation.segmentedcontrol.VolvoSegmentedControl
import com.galrebex.torravan.utils.withTestTagAsResourceId
import iconset.IconSet
import app.icons.diamondSparkling24
import app.icons.InfoCircled24
import app.icons.LightningBolt24
import app.icons.UsdCoin24
import app.ui.listheader.VolvoListHeader
import app.ui.loading.LoadingIndicator
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * Draws one session-list row chosen by the CostEntry type: a session with its date, charged amount
 * and optional saving, a small append spinner, or an inline retry prompt that calls onRetry.
 */
@Composable
private fun SessionHistoryItem(
    item: CostEntry,
    onRetry: () -> Unit,
) {
    when (item) {
        is SessionDetails -> {
            // When savedAmount is null, the row is shown without the saving beside the amount.
            VolvoSecondaryListItemNonClickable(
                headerText = item.date,
                valueText = item.chargedAmount.asString(),
                splitText = item.savedAmount?.asString(),
                divider = true
            )
        }

        is LoadingSessionItem -> {
            // Passing false selects SpinnerSize.Small, so the append spinner stays compact at the
            // bottom of the list, unlike the large full-screen spinners.
            Loading(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = VolvoTheme.spacing.normal())
                    .withTestTagAsResourceId("append_loading"),
                false
            )
        }

        is RetrySessionItem -> {
            RetryView(
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTagAsResourceId("retry_item"),
                onRetry = onRetry
            )
        }
    }
}

/**
 * Draws the full-screen view shown in place of the list. EmptyCost gives a large spinner,
 * EmptyHistoryState the no-data text, and RetryRootState a centred retry prompt.
 */
@Composable
private fun SessionRootItemView(
    item: CostSource,
    onRetry: () -> Unit,
) {
    when (item) {
        EmptyCost -> {
            Loading(
                modifier = Modifier.fillMaxSize().withTestTagAsResourceId("refresh_loading"),
                large = true
            )
        }

        EmptyHistoryState -> {
            NoSessionHistoryView(
                modifier = Modifier.fillMaxSize().withTestTagAsResourceId("no_session_history_view")
            )
        }

        RetryRootState -> {
            RetryViewFullScreen(
                modifier = Modifier.fillMaxSize().withTestTagAsResourceId("retry_item"), onRetry = onRetry
            )
        }
        
        LoadedRootState -> {
            Loading(modifier = Modifier.fillMaxSize().withTestTagAsResourceId("refresh_loading"), large = true)
        }
    }
}

/**
 * Draws the summary at the top of the list: a header, then one row holding the cost card and the
 * savings card, then a kWh card below when amountCharged is present. The cost and savings cards
 * each animate in or out as their value turns null or non-null.
 */
@Composable
internal fun SessionSummarySection(
    savingsWidth : Dp,
    amountCharged: String?,
    aggregateCost: CostElement? = null,
    isAverageCost: Boolean? = null,
    savings: CostElement? = null,
) {
    VolvoListHeader(
        modifier = Modifier.withTestTagAsResourceId("summary_list_header"),
        headerText = stringResource(StringResourceIds.charge_SC_history_insight_sorter),
        showDivider = false
    )

    // With both cards present, SpaceBetween puts cost on the left and savings on the right, and
    // Top alignment lines up cards of different heights by their top edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.horizontalPadding(),
                top = VolvoTheme.spacing.medium(),
                end = VolvoTheme.spacing.horizontalPadding()
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        AnimatedVisibility(
            visible = aggregateCost != null,
            enter = expandHorizontally(),
            exit = shrinkHorizontally()
        ) {
            // The inner null check is needed for the smart cast. It is also needed because
            // AnimatedVisibility keeps the content composed during the exit animation, while
            // aggregateCost is already null.
            if (aggregateCost != null) {
                // With savings beside it, the cost card gets itemSpacing as its end gap and does
                // not fill the row. Alone, it fills the width and gets edgeSpacing at the end.
                InsightValueCard(
                    modifier = Modifier
                        .padding(end = if (savings != null) VolvoTheme.spacing.itemSpacing() else VolvoTheme.spacing.edgeSpacing())
                        .withTestTagAsResourceId("aggregated_cost"),
                    value = aggregateCost.value,
                    unit = aggregateCost.unit,
                    label = when (isAverageCost) {
                        // isAverageCost picks the label: true gives the average-price text, false
                        // the total-cost text, and null no label at all.
                        true -> stringResource(StringResourceIds.charge_SC_history_insight_avg_price)
                        false -> stringResource(StringResourceIds.charge_SC_history_insight_total_cost)
                        null -> ""
                    },
                    icon = rememberVectorPainter(IconSet.UsdCoin24),
                    unitType = if (aggregateCost.isLeftSideUnit) UnitType.UnitLeft else UnitType.UnitRight,
                    fillMaxWidth = savings == null
                )
            }
        }

        AnimatedVisibility(
            visible = savings != null,
            enter = expandHorizontally(),
            exit = shrinkHorizontally()
        ) {
            // This uses the same null guard as the cost card. When the cost is absent, the savings
            // card fills the row instead.
            if (savings != null) {
                InsightValueCard(
                    // Savings share the row with the aggregated cost, so they get a fixed width next to it
                    modifier = if (aggregateCost != null) {
                        // savingsWidth is half of the screen width after page margins. For
                        // example, a 400dp screen with 32dp margins gives 184dp, and the cost card
                        // takes what remains of the row.
                        Modifier.withTestTagAsResourceId("savings").width(savingsWidth)
                    } else {
                        Modifier.withTestTagAsResourceId("savings")
                    },
                    value = savings.value,
                    unit = savings.unit,
                    label = stringResource(StringResourceIds.charge_SC_history_insight_total_saving),
                    icon = rememberVectorPainter(IconSet.diamondSparkling24),
                    unitType = if (savings.isLeftSideUnit) UnitType.UnitLeft else UnitType.UnitRight,
                    fillMaxWidth = aggregateCost == null
                )
            }
        }
    }

    // The kWh card has no animation and sits outside the row, below both cards. Its unit is the
    // kWh string, placed right of the value through the default UnitRight.
    if (amountCharged != null) {
        InsightValueCard(
            modifier = Modifier
                .withTestTagAsResourceId("amount_charged")
                .padding(
                    start = VolvoTheme.spacing.horizontalPadding(),
                    top = VolvoTheme.spacing.sectionSpacing(),
                    end = VolvoTheme.spacing.horizontalPadding()
                ),
            value = amountCharged,
            unit = stringResource(StringResourceIds.charge_SC_history_insight_kWh),
            label = stringResource(StringResourceIds.charge_SC_history_insight_total_kwh),
            icon = rememberVectorPainter(IconSet.LightningBolt24)
        )
    }
}

/**
 * An insight card whose unit stands left of the value (a currency symbol before the amount) or right
 * of it, as the locale writes it.
 */
@Composable
private fun InsightValueCard(
    modifier: Modifier = Modifier,
    value: String,
    unit: String,
    label: String,
    icon: Painter,
    unitType: UnitType = UnitType.UnitRight,
    fillMaxWidth: Boolean = true,
) {
    // For UnitLeft, the unit is moved into the value text with a space and the unit slot is
    // emptied. For example, unit "€" and value "12.40" become value "€ 12.40" and unit "". For
    // UnitRight, both pass through unchanged.
    VolvoInsightCard(
        modifier = modifier,
        value = if (unitType == UnitType.UnitLeft) "$unit $value" else value,
        unit = if (unitType == UnitType.UnitLeft) "" else unit,
        label = label,
        icon = icon,
        isFullWidth = fillMaxWidth,
    )
}

/**
 * Draws the section header above the session rows; ContentView places it as a single item in its
 * list.
 */
@Composable
internal fun TormeVikHistoryListHeaderView(){
    VolvoListHeader(
        modifier = Modifier.withTestTagAsResourceId("list_header"),
        headerText = stringResource(StringResourceIds.charge_SC_history_session_sorter)
    )
}

/**
 * This is the entry composable of the screen. It reads its state from viewData, sends navigation,
 * info, segment and calendar actions to the orchestrator, and sends retries to the paging items.
 */
@Composable
fun TormeVikInsightListComposeView(
    orchestrator: TormeVikInsightListViewOrchestrator,
    viewData: TormeVikInsightListDataFlows
) {
    // The list order gives each segment its index (week 0, month 1, year 2), which is matched
    // against segment.ordinal below.
    val segmentedParams = listOf(
        VolvoSegmentedParameters(stringResource(StringResourceIds.charge_SC_history_segment_week)),
        VolvoSegmentedParameters(stringResource(StringResourceIds.charge_SC_history_segment_month)),
        VolvoSegmentedParameters(stringResource(StringResourceIds.charge_SC_history_segment_year)),
    )

    // Each collectAsState recomposes the screen when its flow emits. isLoading is passed to the
    // calendar row together with the enabled flags.
    val isLoading by viewData.isLoading.collectAsState()
    val segment by viewData.selectedSegment.collectAsState()
    val calendarTitle by viewData.calendarTitle.collectAsState()
    val isPreviousEnabled by viewData.isPreviousEnabled.collectAsState()
    val isNextEnabled by viewData.isNextEnabled.collectAsState()
    // Reading an index of these paged sessions makes the paging library load further pages, and
    // retry() reissues a failed load.
    val items = viewData.sessions.collectAsLazyPagingItems()
    val sessionHistoryStateItem by viewData.sessionHistoryStateItem.collectAsState()
    val sessionRootItem by viewData.sessionRootItem.collectAsState()
    val amountCharged by viewData.amountCharged.collectAsState()
    val aggregatedCost by viewData.aggregatedCost.collectAsState()
    val savings by viewData.savings.collectAsState()

    // Half of the screen width left after the page margins
    val width = (LocalConfiguration.current.screenWidthDp.dp - VolvoTheme.spacing.pageMargins()) / 2

    // The effect restarts whenever the paging load state changes and reports it with the item
    // count read at that moment. A change in itemCount alone does not re-run it.
    LaunchedEffect(items.loadState) {
        orchestrator.onLoadStateChanged(items.loadState, items.itemCount)
    }

    VolvoScaffold(
        navigationBar = {
            VolvoNavigationBar(
                title = stringResource(StringResourceIds.charge_SC_history_entry),
                navigationButton = NavigationButton.backIcon { orchestrator.onBackClicked() },
                actionButtons = listOf(
                    NavigationButton.IconButton(
                        icon = IconSet.InfoCircled24,
                        testTag = "info_icon",
                        description = "",
                        onClick = { orchestrator.onInfoClicked() }
                    )
                )
            )
        },
        content = { contentPadding ->
            Column(modifier = Modifier.fillMaxSize().padding(contentPadding)) {
                // The selected index is segment.ordinal, so segmentedParams must list the segments
                // in the same order as segment's enum declares them. The tapped index goes to
                // onSegmentSelected.
                VolvoSegmentedControl(
                    Modifier
                        .withTestTagAsResourceId("calendar_segment")
                        .padding(top = VolvoTheme.spacing.normal())
                        .padding(horizontal = VolvoTheme.spacing.normal()),
                    segmentedParams,
                    segment.ordinal,
                    orchestrator::onSegmentSelected
                )
                CalendarTitleRowView(
                    Modifier
                        .withTestTagAsResourceId("calendar_title")
                        .padding(top = VolvoTheme.spacing.normal()),
                    calendarTitle,
                    isPreviousEnabled,
                    isNextEnabled,
                    isLoading,
                    orchestrator::onPreviousClicked,
                    orchestrator::onNextClicked
                )
                // Animates between the loaded list and the state views each time sessionRootItem
                // emits a different value.
                AnimatedContent(
                    targetState = sessionRootItem,
                    label = "TormeVikHistoryListSessionRootItem"
                ) { rootItem ->
                    if (rootItem == LoadedRootState) {
                        // aggregatedCost is split into its cost and its averaging flag. A null
                        // aggregatedCost leaves both null, which hides the cost card and clears
                        // its label.
                        ContentView(
                            items = items,
                            sessionHistoryStateItem = sessionHistoryStateItem,
                            savingsWidth = width,
                            amountCharged = amountCharged,
                            aggregateCost = aggregatedCost?.cost,
                            isAverageCost = aggregatedCost?.isAverageCost,
                            savings = savings
                        )
                    } else {
                        // A retry here reloads through the paging items rather than through the
                        // orchestrator.
                        SessionRootItemView(item = rootItem, onRetry = { items.retry() })
                    }
                }
            }
        }
    )
}

/**
 * Draws a spinner centred within the given modifier's bounds; large selects SpinnerSize.Large,
 * otherwise SpinnerSize.Small.
 */
@Composable
fun Loading(modifier: Modifier, large: Boolean = true) {
    Box(modifier = modifier, contentAlignment = Alignment.Center){
        LoadingIndicator(
            size = if(large) SpinnerSize.Large else SpinnerSize.Small
        )
    }
}

/**
 * Draws the no-data message centred, and forces the passed modifier to fill the whole available
 * space.
 */
@Composable
private fun NoSessionHistoryView(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center){
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            volvoText(
                modifier = Modifier.padding(horizontal = VolvoTheme.spacing.horizontalTextPadding()),
                text = stringResource(StringResourceIds.charge_SC_history_no_data),
                style = VolvoTheme.typography.bodyText,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Draws an inline retry prompt with top spacing, used as a list row; its button calls onRetry.
 */
@Composable
fun RetryView(modifier: Modifier = Modifier, onRetry: () -> Unit) {
    Column(
        modifier = modifier.padding(top = VolvoTheme.spacing.large()), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        volvoText(
            text = stringResource(StringResourceIds.charge_SC_history_session_load_error),
            style = VolvoTheme.typography.messageText
        )
        VolvoTextButton(
            modifier = Modifier.withTestTagAsResourceId("retry_button").padding(top = VolvoTheme.spacing.medium()),
            text = stringResource(StringResourceIds.charge_SC_history_session_reload_btn),
            size = ButtonSize.Small,
            onClick = { onRetry() }
        )
    }
}

/**
 * Shows the same message and button as RetryView, but centred within the modifier's area and
 * without top padding, for the full-screen retry state.
 */
@Composable
fun RetryViewFullScreen(modifier: Modifier, onRetry: () -> Unit) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            volvoText(
                text = stringResource(StringResourceIds.charge_SC_history_session_load_error),
                style = VolvoTheme.typography.messageText
            )
            VolvoTextButton(
                modifier = Modifier.withTestTagAsResourceId("retry_button").padding(top = VolvoTheme.spacing.medium()),
                text = stringResource(StringResourceIds.charge_SC_history_session_reload_btn),
                size = ButtonSize.Small,
                onClick = { onRetry() }
            )
        }
    }
}

/**
 * Draws the scrolling list for the loaded state: the summary section and the session header are
 * its first two items, followed by the session rows. Bottom content padding leaves space after the
 * last row.
 */
@Composable
private fun ContentView(
    modifier: Modifier = Modifier,
    items: LazyPagingItems<CostEntry>,
    sessionHistoryStateItem: CostEntry,
    savingsWidth : Dp,
    amountCharged: String?,
    aggregateCost: CostElement? = null,
    isAverageCost: Boolean? = null,
    savings: CostElement? = null
) {
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = VolvoTheme.spacing.normal())
        )
        {
            item {
                SessionSummarySection(savingsWidth, amountCharged, aggregateCost, isAverageCost, savings)
            }

            item {
                TormeVikHistoryListHeaderView()
            }

            sessionHistorySection(items, sessionHistoryStateItem)
        }
}

/**
 * Adds one item per paging index, followed by one fixed item for sessionHistoryStateItem.
 */
private fun LazyListScope.sessionHistorySection(
    items: LazyPagingItems<CostEntry>,
    sessionHistoryStateItem: CostEntry
) {

    items(count = items.itemCount) { index ->
        val item = items[index]
        // items[index] both returns the entry and tells the paging library which index was read,
        // so scrolling near the end loads the next page. A null entry is a placeholder and draws
        // nothing.
        if (item != null) {
            SessionHistoryItem(item = item, onRetry = { items.retry() })
        }
    }

    // This state row always follows the paged rows, so an append spinner or retry prompt sits at
    // the end of the list. A SessionDetails value here would show as an ordinary session row.
    item {
        SessionHistoryItem(item = sessionHistoryStateItem, onRetry = { items.retry() })
    }
}
