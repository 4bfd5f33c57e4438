/*
 * Renders the charging session history screen: a week/month/year selector, a calendar title row
 * with arrows, summary cards and a paged list of sessions. Each piece of screen state is read from
 * a StateFlow on the view data through collectAsState, and the session pages through
 * collectAsLazyPagingItems. Every user action is forwarded to the orchestrator, including each new
 * paging load state. A nullable root element picks the body: null shows the scrolling list, and
 * any other value shows a full-screen spinner, empty message or error. Every retry button calls
 * the paging retry first and then orchestrator.onRetry.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.history.list

import androidx.compose.animation.AnimatedContent
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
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
import torravan.buttons.VolvoButton
import com.galrebex.car.charge.calmelio.ui.tormevik.history.components.CalendarTitleRowView
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.volvoappui.card.UnitType
import com.galrebex.uicompose.listitem.VolvoSecondaryListItemNonClickable
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.navigation.segmentedcontrol.VolvoSegmentedParameters as SegmentedParameters
import com.galrebex.torravan.navigation.segmentedcontrol.VolvoSegmentedControl
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.testTagIfNotNull
import app.ui.listheader.VolvoListHeader as SectionHeader
import costs.AppendErrorItem
import costs.EmptyItem
import costs.Idle
import costs.NoCostElement
import costs.NotLoadingItem
import costs.RefreshErrorItem
import costs.SessionDetails
import costs.SessionHistoryElement
import costs.SessionHistoryStateItem
import costs.CostElement
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Energy
import com.galrebex.torravan.icons.volvoicons.Savings
import se.evtanor.vcc.R
import app.ui.loading.LoadingIndicator as VolvoSpinner
import summary.SummaryCard
import app.ui.text2.VolvoText
import app.theme.TextStyles.secondary
import app.ui.theme.VolvoTheme

@Composable
fun TormeVikHistoryListComposeView(orchestrator: TormeVikHistoryListView, viewData: TormeVikHistoryListContract.ViewData) {
    // The list order matters: the selected index passed to the control is selectedSegment.ordinal,
    // so the enum must declare week, month and year in this same order.
    val segmentItems = listOf(
        SegmentedParameters(text = stringResource(R.string.charge_SC_history_segment_week)),
        SegmentedParameters(text = stringResource(R.string.charge_SC_history_segment_month)),
        SegmentedParameters(text = stringResource(R.string.charge_SC_history_segment_year)),
    )

    // collectAsState with no initial value works only on StateFlow, so each of these reads starts
    // from the flow's current value and recomposes the screen when it changes.
    val isLoading by viewData.isLoading.collectAsState()
    val selectedSegment by viewData.selectedSegment.collectAsState()
    val currentInsightTitle by viewData.calendarText.collectAsState()
    val isPreviousEnabled by viewData.showCalendarLeftArrow.collectAsState()
    val isNextEnabled by viewData.showCalendarRightArrow.collectAsState()
    // These paging items are shared by the list rows, by the load-state effect below and by every
    // retry callback, so all of them act on the same pager.
    val sessions = viewData.sessions.collectAsLazyPagingItems()
    val sessionHistoryStateItem by viewData.sessionHistoryState.collectAsState()
    val sessionRootItem by viewData.sessionHistoryItems.collectAsState()
    // Each summary card takes half of the screen width, minus the gap between them
    val summaryAmountWidth = (LocalConfiguration.current.screenWidthDp.dp - VolvoTheme.spacing.columnSpacing) / 2
    // This is already a formatted string; the kWh unit is added separately by the energy card.
    val totalChargedAmount by viewData.summary.collectAsState()
    // When this is null, both the cost and the average flag passed to ContentView become null,
    // which hides the cost card.
    val aggregatedCost by viewData.aggregatedCost.collectAsState()
    val savingsSummary by viewData.savingsCost.collectAsState()

    // apply lets loadState and itemCount be read directly from the paging items.
    sessions.apply {
        // Keyed on loadState, the effect restarts each time the paging load state changes. It
        // reports the new state together with the item count at that moment.
        LaunchedEffect(loadState) {
            orchestrator.onLoadStateChanged(loadState, itemCount)
        }
    }

    // In the top bar, the back icon calls orchestrator.onViewLoaded and the info action calls
    // orchestrator.onRefresh.
    VolvoScaffold(
        topBar = {
            VolvoNavigationBar(
                navigationButton = NavigationButton.backIcon { orchestrator.onViewLoaded() },
                title = stringResource(R.string.charge_SC_history_entry),
                actionButtons = arrayListOf(
                    NavigationButton.IconButton(
                        VolvoIcons.Info,
                        "info_icon",
                        "",
                        onClick = { orchestrator.onRefresh() },
                    )
                ),
            )
        },
    ) { paddingValues ->
        Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // A segment click passes the control's callback argument straight to
            // onDateSegmentClicked.
            VolvoSegmentedControl(
                Modifier
                    .testTagIfNotNull("calendar_segment")
                    .padding(top = VolvoTheme.spacing.screenPadding)
                    .padding(horizontal = VolvoTheme.spacing.screenPadding),
                segmentItems,
                selectedSegment.ordinal,
                orchestrator::onDateSegmentClicked,
            )
            // The row gets the period title, whether each arrow is enabled and the loading flag;
            // arrow clicks go to the orchestrator.
            CalendarTitleRowView(
                Modifier
                    .testTagIfNotNull("calendar_title")
                    .padding(top = VolvoTheme.spacing.screenPadding),
                currentInsightTitle,
                isPreviousEnabled,
                isNextEnabled,
                isLoading,
                orchestrator::onCalendarLeftArrowClicked,
                orchestrator::onCalendarRightArrowClicked,
            )
            // The change animates every time sessionRootItem takes a new value. The lambda gets
            // the target state as rootItem, and branching on it rather than on sessionRootItem
            // keeps the outgoing and incoming content distinct during the transition.
            AnimatedContent(
                targetState = sessionRootItem,
                label = "TormeVikHistoryListSessionRootItem",
            ) { rootItem ->
                // Loaded sessions show the list; every other root state gets its own full-screen view
                if (rootItem == null) {
                    // The list is shown only while no root state is set, so the summary and the
                    // rows appear together.
                    ContentView(
                        items = sessions,
                        sessionHistoryStateItem = sessionHistoryStateItem,
                        orchestrator = orchestrator,
                        summaryAmountWidth = summaryAmountWidth,
                        totalChargedAmount = totalChargedAmount,
                        aggregatedCost = aggregatedCost?.cost,
                        isAveragePrice = aggregatedCost?.isAverageCost,
                        savingsSummary = savingsSummary,
                    )
                } else {
                    // The full-screen retry first asks the pager to retry its failed load and then
                    // tells the orchestrator.
                    SessionRootItemView(rootItem, onRetry = {
                        sessions.retry()
                        orchestrator.onRetry()
                    })
                }
            }
        }
    }
}

/**
 * Builds one scrolling column: the summary cards first, then the list header, then one row per
 * loaded session, and last a single status row.
 */
@Composable
private fun ContentView(
    modifier: Modifier = Modifier,
    items: LazyPagingItems<SessionHistoryStateItem>,
    sessionHistoryStateItem: SessionHistoryStateItem,
    orchestrator: TormeVikHistoryListView,
    summaryAmountWidth: Dp,
    totalChargedAmount: String,
    aggregatedCost: CostElement? = null,
    isAveragePrice: Boolean? = null,
    savingsSummary: CostElement? = null,
) {
    // The bottom content padding keeps the last row, often the status row, clear of the screen
    // edge.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = VolvoTheme.spacing.screenPadding),
    ) {
        // The summary and header are list items rather than fixed views, so they scroll away with
        // the sessions.
        item {
            SessionSummarySection(summaryAmountWidth, totalChargedAmount, aggregatedCost, isAveragePrice, savingsSummary)
        }

        item {
            TormeVikHistoryListHeaderView()
        }

        // Adds the paged session rows and the trailing status row after the two fixed items.
        sessionHistorySection(items, sessionHistoryStateItem, orchestrator)
    }
}

/**
 * Shows a header, then a row with the optional cost card and savings card spread to the edges,
 * then the energy card, which is always shown.
 */
@Composable
private fun SessionSummarySection(
    summaryAmountWidth: Dp,
    totalChargedAmount: String,
    aggregatedCost: CostElement? = null,
    isAveragePrice: Boolean? = null,
    savingsSummary: CostElement? = null,
) {
    SectionHeader(
        Modifier.testTagIfNotNull("summary_list_header"),
        stringResource(R.string.charge_SC_history_insight_sorter),
        showDivider = false,
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.horizontalPadding,
                top = VolvoTheme.spacing.itemSpacing,
                end = VolvoTheme.spacing.horizontalPadding,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The cost card fades in or out as aggregatedCost switches between null and a value. The
        // inner let is what makes the value non-null for the card.
        AnimatedVisibility(
            visible = aggregatedCost != null,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            aggregatedCost?.let { summary ->
                SummaryCard(
                    Modifier.testTagIfNotNull("aggregated_cost"),
                    summary.value,
                    unit = summary.unit,
                    title = when (isAveragePrice) {
                        // If isAveragePrice is true the card is titled as an average price, if
                        // false as a total cost, and if null it gets an empty title.
                        true -> stringResource(R.string.charge_SC_history_insight_avg_price)
                        false -> stringResource(R.string.charge_SC_history_insight_total_cost)
                        null -> ""
                    },
                    icon = IconData(rememberVectorPainter(VolvoIcons.Cost)),
                    unitType = if (summary.isLeftSideUnit) UnitType.UnitLeft else UnitType.UnitRight,
                    isSelected = false,
                )
            }
        }
        // Unlike the cost card, the savings card is given the fixed half-screen width computed at
        // the top of the screen.
        AnimatedVisibility(
            visible = savingsSummary != null,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            savingsSummary?.let { summary ->
                SummaryCard(
                    Modifier
                        .testTagIfNotNull("savings")
                        .width(summaryAmountWidth),
                    summary.value,
                    unit = summary.unit,
                    title = stringResource(R.string.charge_SC_history_insight_total_saving),
                    icon = IconData(rememberVectorPainter(VolvoIcons.Savings)),
                    unitType = if (summary.isLeftSideUnit) UnitType.UnitLeft else UnitType.UnitRight,
                    isSelected = false,
                )
            }
        }
    }
    // The energy card has no null case: it always shows totalChargedAmount with the kWh unit
    // string.
    SummaryCard(
        Modifier
            .testTagIfNotNull("amount_charged")
            .padding(
                start = VolvoTheme.spacing.horizontalPadding,
                top = VolvoTheme.spacing.sectionSpacing,
                end = VolvoTheme.spacing.horizontalPadding,
            ),
        totalChargedAmount,
        unit = stringResource(R.string.charge_SC_history_insight_kWh),
        title = stringResource(R.string.charge_SC_history_insight_total_kwh),
        icon = IconData(rememberVectorPainter(VolvoIcons.Energy)),
    )
}

/**
 * The header above the session rows, kept separate from the summary header.
 */
@Composable
private fun TormeVikHistoryListHeaderView() {
    SectionHeader(
        Modifier.testTagIfNotNull("list_header"),
        stringResource(R.string.charge_SC_history_session_sorter),
    )
}

/**
 * Adds one lazy item per index the pager currently holds, followed by one status item. Reading
 * newSessions[index] during composition tells the pager which index is being shown, which is how
 * further pages get requested as the user scrolls.
 */
private fun LazyListScope.sessionHistorySection(
    newSessions: LazyPagingItems<SessionHistoryStateItem>,
    sessionHistoryStateItem: SessionHistoryStateItem,
    orchestrator: TormeVikHistoryListView,
) {
    items(
        count = newSessions.itemCount,
    ) { index ->
        val entry = newSessions[index]
        // A null entry is a placeholder that has not loaded yet, and it renders nothing.
        if (entry != null) {
            SessionHistoryItem(entry, onRetry = {
                newSessions.retry()
                orchestrator.onRetry()
            })
        }
    }
    // This single trailing item always renders sessionHistoryStateItem, so an append spinner or
    // append error appears below the last loaded row.
    item {
        SessionHistoryItem(sessionHistoryStateItem, onRetry = {
            newSessions.retry()
            orchestrator.onRetry()
        })
    }
}

/**
 * Picks the view for one list entry: a small centered spinner for NotLoadingItem, a row with the
 * date, charged amount and optional saved amount for SessionDetails, and a retry block for
 * AppendErrorItem. Any other item renders nothing.
 */
@Composable
private fun SessionHistoryItem(item: SessionHistoryStateItem, onRetry: () -> Unit) {
    when (item) {
        NotLoadingItem -> Loading(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = VolvoTheme.spacing.screenPadding)
                .testTagIfNotNull("append_loading"),
            isLargeSpinner = false,
        )
        is SessionDetails -> VolvoSecondaryListItemNonClickable(
            headerText = item.date,
            valueText = item.chargedAmount.asString(),
            splitText = item.savedAmount?.asString(),
            divider = true,
        )
        // The retry block fills the row width, so it stays inline with the list rather than
        // covering the screen.
        AppendErrorItem -> RetryView(modifier = Modifier.fillMaxWidth().testTagIfNotNull("retry_item"), onRetry = onRetry)
        else -> Unit
    }
}

/**
 * Full-screen view for every root state. The Idle case shows the same large spinner as
 * NoCostElement (the first page loading).
 */
@Composable
private fun SessionRootItemView(item: SessionHistoryElement, onRetry: () -> Unit) {
    when (item) {
        Idle -> Loading(
            modifier = Modifier.fillMaxSize().testTagIfNotNull("refresh_loading"),
            isLargeSpinner = true,
        )
        // EmptyItem shows a centered message instead of an empty list.
        EmptyItem -> NoSessionHistoryView(
            modifier = Modifier.fillMaxSize().testTagIfNotNull("no_session_history_view"),
        )
        // A refresh error replaces the whole body with the centered retry view, which runs the
        // same retry path as the inline one.
        RefreshErrorItem -> RetryViewFullScreen(
            modifier = Modifier.fillMaxSize().testTagIfNotNull("retry_item"),
            onRetry = onRetry,
        )
        NoCostElement -> Loading(
            modifier = Modifier.fillMaxSize().testTagIfNotNull("refresh_loading"),
            isLargeSpinner = true,
        )
    }
}

/**
 * Centers a spinner in whatever space the modifier gives it. The spinner is large unless the
 * caller passes false.
 */
@Composable
private fun Loading(modifier: Modifier, isLargeSpinner: Boolean = true) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        VolvoSpinner(size = if (isLargeSpinner) SpinnerSize.Large else SpinnerSize.Small)
    }
}

/**
 * fillMaxSize is added to the caller's modifier here, so the message is centered in the full body
 * even if a smaller modifier is passed.
 */
@Composable
private fun NoSessionHistoryView(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            VolvoText(
                Modifier.padding(horizontal = VolvoTheme.spacing.textPadding),
                stringResource(R.string.charge_SC_history_no_data),
                style = secondary(VolvoTheme.typography.title),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Inline error block used inside the list: a message and a small reload button, pushed down by the
 * large top spacing.
 */
@Composable
private fun RetryView(modifier: Modifier = Modifier, onRetry: () -> Unit) {
    Column(
        modifier = modifier.padding(top = VolvoTheme.spacing.largeSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VolvoText(
            text = stringResource(R.string.charge_SC_history_session_load_error),
            style = VolvoTheme.typography.body,
        )

        VolvoButton(
            Modifier
                .testTagIfNotNull("retry_button")
                .padding(top = VolvoTheme.spacing.itemSpacing),
            text = stringResource(R.string.charge_SC_history_session_reload_btn),
            size = ButtonSize.Small,
            onClick = { onRetry() },
        )
    }
}

/**
 * Same message and reload button as the inline retry view, but centered in a box that fills the
 * space given by the modifier.
 */
@Composable
private fun RetryViewFullScreen(modifier: Modifier, onRetry: () -> Unit) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            VolvoText(
                text = stringResource(R.string.charge_SC_history_session_load_error),
                style = VolvoTheme.typography.body,
            )

            VolvoButton(
                Modifier
                    .testTagIfNotNull("retry_button")
                    .padding(top = VolvoTheme.spacing.itemSpacing),
                text = stringResource(R.string.charge_SC_history_session_reload_btn),
                size = ButtonSize.Small,
                onClick = { onRetry() },
            )
        }
    }
}
