/*
 * Renders a paged history of charging sessions, with two summary totals, a period segmented
 * control and three kinds of bottom sheet. The main screen composable collects each state flow
 * from the view data with collectAsState, and the session pager with collectAsLazyPagingItems. It
 * passes every user action to the orchestrator by method reference. Paging load-state changes are
 * reported back to the orchestrator through a LaunchedEffect. The root item read from the view
 * data then chooses between a full-area loading, empty or error view and the scrolling list. Which
 * bottom sheet is drawn depends only on the opened-sheet state, so a sheet stays on screen for as
 * long as that state names it.
 */
package com.galrebex.privorio.ui.insight.list.view

import androidx.compose.animation.AnimatedContent
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextAlign
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.compose.material3.ExperimentalMaterial3Api
import bottomsheet.appBottomSheet
import torravan.buttons.VolvoTextButton
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.datadisplay.card.VolvoInsightCard
import com.galrebex.torravan.datadisplay.card.selectablecard.VolvoSelectableCard
import com.galrebex.uicompose.listitem.VolvoSecondaryListItemNonClickable
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.navigation.segmentedcontrol.VolvoSegmentedParameters
import com.galrebex.torravan.navigation.segmentedcontrol.VolvoSegmentedControl
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.privorio.ui.insight.components.CalendarTitleRowView
import com.galrebex.privorio.ui.insight.list.PrivorioInsightListContract
import com.galrebex.privorio.ui.insight.list.PrivorioInsightListOrchestrator
import com.galrebex.privorio.ui.insight.list.model.FilterType
import com.galrebex.privorio.ui.insight.list.model.PrivorioInsightsBottomSheetType
import divider.VolvoDivider
import app.icons.ClockDotted24
import app.icons.Filter24
import app.icons.LightningBolt24
import iconset.IconSet
import app.ui.listheader.VolvoListHeader
import resources.StringResources
import insights.SessionHistoryAppendError
import insights.SessionHistoryAppendLoading
import insights.SessionHistoryEmpty
import insights.SessionHistoryError
import insights.SessionHistoryInitial
import insights.SessionHistoryLoading
import insights.WallboxInsightListItem
import insights.WallboxInsightMonthSeparator
import insights.WallboxInsightRootItem
import insights.WallboxInsightSessionItem
import app.ui.loading.LoadingIndicator
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.theme.emphasized
import app.ui.theme.VolvoTheme

/**
 * Inline retry block for a list row that failed: a title above a small text button. The button
 * calls onClick directly and carries the "retry_button" test tag, so UI tests can find and tap it.
 */
@Composable
private fun RetryView(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The top gap separates the block from the list rows above it, because this view sits inside
    // the scrolling list rather than filling the screen.
    Column(
        modifier = modifier.padding(top = VolvoTheme.spacing.retryTopGap),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        volvoText(
            text = StringResources.get(StringResourceIds.privorio_history_list_load_error_title),
            textStyle = VolvoTheme.typography.title,
        )
        VolvoTextButton(
            text = StringResources.get(StringResourceIds.privorio_history_list_load_error_cta),
            modifier = Modifier
                .withTestTagAsResourceId("retry_button")
                .padding(top = VolvoTheme.spacing.itemGap),
            size = ButtonSize.Small,
            onClick = onClick,
        )
    }
}

/**
 * Full-area error state for when the whole history failed. Unlike RetryView, it centres its
 * content inside whatever bounds the caller's modifier gives it, and it uses the error description
 * and button strings instead of the list load-error strings.
 */
@Composable
private fun RetryViewFullScreen(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            volvoText(
                text = StringResources.get(StringResourceIds.privorio_history_error_desc),
                textStyle = VolvoTheme.typography.title,
            )
            VolvoTextButton(
                text = StringResources.get(StringResourceIds.privorio_history_error_btn),
                modifier =
                    Modifier
                        .withTestTagAsResourceId("retry_button")
                        .padding(top = VolvoTheme.spacing.itemGap),
                size = ButtonSize.Small,
                onClick = onClick,
            )
        }
    }
}

/**
 * Empty-history message. It calls fillMaxSize even if the caller's modifier already does, so the
 * text is centred in all the space it is given. The horizontal text margin makes long messages
 * wrap centred, away from the screen edges.
 */
@Composable
private fun NoSessionHistoryView(modifier: Modifier = Modifier) {
    Box(
        modifier =
            modifier
                .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            volvoText(
                text = StringResources.get(StringResourceIds.privorio_history_empty_no_results),
                modifier = Modifier.padding(horizontal = VolvoTheme.spacing.textMargin),
                textStyle = VolvoTheme.typography.message.emphasized(),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Centred spinner. Large is the default, so callers pass false only for the small indicator drawn
 * at the end of the list while the next page loads.
 */
@Composable
private fun Loading(
    modifier: Modifier = Modifier,
    large: Boolean = true,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        LoadingIndicator(
            size = if (large) SpinnerSize.Large else SpinnerSize.Small,
        )
    }
}

/**
 * Maps each root state to a view that fills the content area below the segmented control. The
 * retry view calls onRetry, which the screen binds to sessions.refresh(), so a full-screen error
 * is retried by refreshing the whole pager.
 */
@Composable
private fun SessionRootItemView(
    item: WallboxInsightRootItem,
    onRetry: () -> Unit,
) {
    when (item) {
        SessionHistoryLoading -> {
            // Uses the same "refresh_loading" test tag as the Initial branch below, so both states
            // look the same to tests.
            Loading(modifier = Modifier.fillMaxSize().withTestTagAsResourceId("refresh_loading"), large = true)
        }

        SessionHistoryEmpty -> {
            NoSessionHistoryView(modifier = Modifier.fillMaxSize().withTestTagAsResourceId("no_session_history_view"))
        }

        SessionHistoryError -> RetryViewFullScreen(
            modifier = Modifier
                .fillMaxSize()
                .withTestTagAsResourceId("retry_item"),
            onClick = onRetry
        )

        SessionHistoryInitial -> {
            // this is to fullfill exhaustive when, should never be visible!
            Loading(modifier = Modifier.fillMaxSize().withTestTagAsResourceId("refresh_loading"), large = true)
        }
    }
}

/**
 * Draws one list row according to its item kind. Append loading and append error are matched as
 * single objects by equality. Sessions and month separators are matched with type checks. Any
 * other item kind draws nothing, but it still takes up its slot in the list.
 */
@Composable
private fun SessionHistoryItem(
    item: WallboxInsightListItem,
    onRetry: () -> Unit,
) {
    when (item) {
        SessionHistoryAppendLoading -> {
            // Full width with vertical section padding, so the small spinner sits centred below
            // the last loaded row and does not touch it.
            Loading(
                large = false,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = VolvoTheme.spacing.sectionGap)
                        .withTestTagAsResourceId("append_loading"),
            )
        }

        is WallboxInsightSessionItem -> {
            // A session row is non-clickable and always draws a separator: the date, the charge
            // and, when known, the duration at the end of the row.
            VolvoSecondaryListItemNonClickable(
                headerText = item.date,
                valueText = item.chargeDescription.resolve(),
                splitText = item.duration?.resolve(),
                divider = true,
            )
        }

        is WallboxInsightMonthSeparator -> {
            // The screen-margin top padding gives each month header space above it, setting it
            // apart from the last session row of the previous month.
            VolvoListHeader(
                headerText = item.monthYear,
                modifier =
                    Modifier
                        .padding(top = VolvoTheme.spacing.screenMargin)
                        .withTestTagAsResourceId("year_and_month_separator_item"),
            )
        }

        // Retry here calls onRetry, which callers bind to items.refresh(). After an append error,
        // the pager is therefore refreshed as a whole rather than only the failed page being
        // retried.
        SessionHistoryAppendError -> RetryView(
            modifier = Modifier.fillMaxWidth().withTestTagAsResourceId("retry_item"),
            onClick = onRetry
        )

        else -> {
            // nothing to show for other item types
        }
    }
}

/**
 * Shared layout for the two explanation sheets. The title goes in the sheet header, the dismiss
 * control is shown, and the button slot gets an empty lambda, so the sheet has no action button.
 * The body is built by TextBottomSheetContent, and onDismiss is handed unchanged to the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextBottomSheet(
    modifier: Modifier,
    title: String,
    subtitle: String,
    description: String,
    onDismiss: () -> Unit
) {
    appBottomSheet(
        modifier = modifier,
        title = title,
        showDismiss = true,
        button = {},
        content = {
            TextBottomSheetContent(
                subtitle = subtitle,
                description = description
            )
        },
        onDismiss = onDismiss,
    )
}

/**
 * Stacks an emphasized subtitle in the secondary content colour, a divider, and the description in
 * body text. Each of the last two is padded from the element above it.
 */
@Composable
private fun TextBottomSheetContent(
    subtitle: String,
    description: String
) {
    Column {
        volvoText(
            text = subtitle,
            color = VolvoTheme.colors.content.secondary,
            textStyle = VolvoTheme.typography.body.emphasized(),
            modifier = Modifier.padding(top = VolvoTheme.spacing.sectionGap)
        )
        VolvoDivider(modifier = Modifier.padding(top = VolvoTheme.spacing.itemGap))
        volvoText(
            text = description,
            textStyle = VolvoTheme.typography.body,
            modifier = Modifier.padding(top = VolvoTheme.spacing.itemGap)
        )
    }
}

/**
 * Explains how the charged total is calculated. Closing this sheet calls
 * orchestrator.dismissBottomSheet.
 */
@Composable
private fun TotalChargedBottomSheet(
    modifier: Modifier,
    orchestrator: PrivorioInsightListOrchestrator
) {
    TextBottomSheet(
        modifier = modifier,
        title = StringResources.get(StringResourceIds.privorio_history_insights_charged_page_title),
        subtitle = StringResources.get(StringResourceIds.privorio_history_insights_charged_page_calculate_subtitle),
        description = StringResources.get(StringResourceIds.privorio_history_insights_charged_page_calculate_desc),
        onDismiss = orchestrator::dismissBottomSheet
    )
}

/**
 * Explains how the duration total is calculated. Closing this sheet calls
 * orchestrator.cancelBottomSheet, which is a different orchestrator method from the one the
 * charged sheet uses, so any change to closing behaviour has to look at both.
 */
@Composable
private fun TotalDurationBottomSheet(
    modifier: Modifier,
    orchestrator: PrivorioInsightListOrchestrator,
) {
    TextBottomSheet(
        modifier = modifier,
        title = StringResources.get(StringResourceIds.privorio_history_insights_duration_page_title),
        subtitle = StringResources.get(StringResourceIds.privorio_history_insights_duration_page_calculate_subtitle),
        description = StringResources.get(StringResourceIds.privorio_history_insights_duration_page_calculate_desc),
        onDismiss = orchestrator::cancelBottomSheet
    )
}

/**
 * Hosts the filter choice. Tapping a card only calls onFilterSelected; this composable does not
 * close the sheet itself. Closing goes through onDismiss, which the screen binds to
 * orchestrator.confirmBottomSheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CalendarFilterBottomSheet(
    modifier: Modifier,
    filterType: FilterType,
    onFilterSelected: (FilterType) -> Unit,
    onDismiss: () -> Unit,
) {
    appBottomSheet(
        modifier = modifier,
        title = StringResources.get(StringResourceIds.privorio_history_filter_subtitle),
        showDismiss = true,
        button = {},
        content = {
            FilterBottomSheetContent(
                filterType = filterType,
                onFilterSelected = onFilterSelected
            )
        },
        onDismiss = onDismiss,
    )
}

/**
 * Shows two selectable cards, one for each FilterType value. FilterType has only these two values,
 * since the exhaustive when in the screen composable has no else branch. Exactly one card is
 * therefore marked as selected, and tapping a card reports its own value even when that card is
 * already selected.
 */
@Composable
private fun FilterBottomSheetContent(
    filterType: FilterType,
    onFilterSelected: (FilterType) -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        VolvoSelectableCard(
            title = StringResources.get(StringResourceIds.privorio_history_filter_timespan_calendar),
            modifier = Modifier.padding(top = VolvoTheme.spacing.screenMargin),
            isSelected = filterType == FilterType.CALENDAR,
            onClick = { onFilterSelected(FilterType.CALENDAR) }
        )
        VolvoSelectableCard(
            title = StringResources.get(StringResourceIds.privorio_history_filter_timespan_days),
            modifier = Modifier.padding(top = VolvoTheme.spacing.itemGap),
            isSelected = filterType == FilterType.DAYS,
            onClick = { onFilterSelected(FilterType.DAYS) }
        )
    }
}


/**
 * Entry point of the screen. All flows are collected here at the top, so each emission recomposes
 * the parts of the screen that read the changed value.
 */
@Composable
internal fun PrivorioInsightListComposeView(
    orchestrator: PrivorioInsightListOrchestrator,
    viewData: PrivorioInsightListContract.PrivorioInsightListState
) {
    // isCalendarDownloadVisible is only forwarded to the title row, and only while that row is
    // visible.
    val calendarDownloadVisible by viewData.isCalendarDownloadVisible().collectAsState()
    val calendarSegment by viewData.calendarSegment().collectAsState()
    val calendarTitle by viewData.calendarTitle().collectAsState()
    val previousEnabled by viewData.isPreviousEnabled().collectAsState()
    val nextEnabled by viewData.isNextEnabled().collectAsState()
    // collectAsLazyPagingItems gives the list its item count, its load state and index access.
    // Reading an index is what lets the pager fetch more items as the user scrolls.
    val sessions = viewData.sessions().collectAsLazyPagingItems()
    val sessionHistoryState by viewData.sessionHistoryState().collectAsState()
    val sessionRootItem by viewData.sessionRootItem().collectAsState()
    val totalCharged by viewData.totalCharged().collectAsState()
    val totalDuration by viewData.totalDuration().collectAsState()
    val openedBottomSheet by viewData.openedBottomSheet().collectAsState()
    val filterType by viewData.filterType().collectAsState()
    val calendarTitleVisible by viewData.isCalendarTitleVisible().collectAsState()

    // The effect restarts whenever the pager's load state changes. Each time, it passes that state
    // and the item count at that moment to the orchestrator. If the load state does not change,
    // nothing is sent again.
    LaunchedEffect(sessions.loadState) {
        orchestrator.onLoadStateChanged(sessions.loadState, sessions.itemCount)
    }

    // The when has no else branch, so adding a FilterType value requires a new branch here. Both
    // lists have three entries in the same order, so calendarSegment.ordinal works as an index
    // into either one. For example, ordinal 1 selects the month segment under CALENDAR and the
    // 30-days segment under DAYS.
    val segments =
        when (filterType) {
            FilterType.CALENDAR -> {
                listOf(
                    VolvoSegmentedParameters(
                        text =
                            StringResources.get(
                                id = StringResourceIds.privorio_history_segment_week_title,
                            ),
                    ),
                    VolvoSegmentedParameters(
                        text =
                            StringResources.get(
                                id = StringResourceIds.privorio_history_segment_month_title,
                            ),
                    ),
                    VolvoSegmentedParameters(
                        text =
                            StringResources.get(
                                id = StringResourceIds.privorio_history_segment_year_title,
                            ),
                    )
                )
            }
            FilterType.DAYS -> {
                listOf(
                    VolvoSegmentedParameters(
                        text =
                            StringResources.get(
                                id = StringResourceIds.privorio_history_segment_7days_title,
                            ),
                    ),
                    VolvoSegmentedParameters(
                        text =
                            StringResources.get(
                                id = StringResourceIds.privorio_history_segment_30days_title,
                            ),
                    ),
                    VolvoSegmentedParameters(
                        text =
                            StringResources.get(
                                id = StringResourceIds.privorio_history_segment_365days_title,
                            ),
                    )
                )
            }
        }

    // In the top bar, the back button calls orchestrator.navigateBack. The filter action only asks
    // the orchestrator to show the filter sheet; the sheet appears once the opened-sheet state
    // changes.
    VolvoScaffold(
        topBar = {
            VolvoNavigationBar(
                navigationButton = NavigationButton.backIcon { orchestrator.navigateBack() },
                title = StringResources.get(
                    id = StringResourceIds.privorio_history_title
                ),
                actionButtons = listOf(
                    NavigationButton.IconButton(IconSet.Filter24, "filter_icon", "") {
                        orchestrator.showCalendarFilterSheet()
                    }
                )
            )
        }
    ) { padding ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(padding)
        ) {
            // The selected index is taken from the ordinal of the current segment, and each tap is
            // passed straight to orchestrator.selectSegment. The control shows the new selection
            // only after the orchestrator updates calendarSegment.
            VolvoSegmentedControl(
                modifier = Modifier
                    .withTestTagAsResourceId("calendar_segment")
                    .padding(
                        horizontal = VolvoTheme.spacing.sectionGap,
                        vertical = VolvoTheme.spacing.sectionGap,
                    ),
                segments = segments,
                selectedIndex = calendarSegment.ordinal,
                onClick = orchestrator::selectSegment
            )

            // The title row is drawn only while the visibility flag is set. Its arguments are
            // positional: the title, the previous and next enabled flags, the download visibility,
            // and then the refresh and showNextPeriod references, in that order.
            if (calendarTitleVisible) {
                CalendarTitleRowView(
                    Modifier
                        .withTestTagAsResourceId("calendar_title")
                        .padding(bottom = VolvoTheme.spacing.itemGap),
                    calendarTitle,
                    previousEnabled,
                    nextEnabled,
                    calendarDownloadVisible,
                    orchestrator::refresh,
                    orchestrator::showNextPeriod,
                )
            }

            // Animates the switch whenever the root item changes. A null root item shows the list.
            // Any non-null root item replaces the whole list area, including the summary cards.
            AnimatedContent(
                targetState = sessionRootItem,
                label = "PrivorioHistoryListSessionRootItem",
            ) { rootItem ->
                when (rootItem) {
                    // totalDuration is resolved to a string here, while totalCharged already
                    // arrives as a string from its flow.
                    null -> ContentView(
                        items = sessions,
                        sessionHistoryStateItem = sessionHistoryState,
                        totalCharged = totalCharged,
                        totalDuration = totalDuration.resolve(),
                        onTotalChargedClick = orchestrator::showTotalChargedSheet,
                        onTotalDurationClick = orchestrator::showTotalDurationSheet,
                    )

                    else -> SessionRootItemView(item = rootItem, onRetry = { sessions.refresh() })
                }
            }

            // At most one sheet is drawn at a time, chosen by openedBottomSheet. The else branch
            // covers every other value and draws nothing. The filter sheet gets the current
            // filterType, so its highlighted card follows the state rather than the last tap.
            when (openedBottomSheet) {
                PrivorioInsightsBottomSheetType.TOTAL_CHARGED -> {
                    TotalChargedBottomSheet(
                        modifier = Modifier.withTestTagAsResourceId("total_charged_bottom_sheet"),
                        orchestrator = orchestrator
                    )
                }

                PrivorioInsightsBottomSheetType.TOTAL_DURATION -> {
                    TotalDurationBottomSheet(
                        modifier = Modifier.withTestTagAsResourceId("total_duration_bottom_sheet"),
                        orchestrator = orchestrator,
                    )
                }

                PrivorioInsightsBottomSheetType.CALENDAR_FILTER -> {
                    CalendarFilterBottomSheet(
                        modifier = Modifier.withTestTagAsResourceId("calendar_filter_bottom_sheet"),
                        filterType = filterType,
                        onFilterSelected = orchestrator::selectFilter,
                        onDismiss = orchestrator::confirmBottomSheet,
                    )
                }

                else -> {
                    // none
                }
            }
        }
    }
}

/**
 * Scrolling list whose first item is the summary section, so the totals scroll away together with
 * the sessions. The bottom content padding leaves space after the last row.
 */
@Composable
private fun ContentView(
    modifier: Modifier = Modifier,
    items: LazyPagingItems<WallboxInsightListItem>,
    sessionHistoryStateItem: WallboxInsightListItem,
    totalCharged: String,
    totalDuration: String,
    onTotalChargedClick: () -> Unit,
    onTotalDurationClick: () -> Unit,
) {
    // fillMaxSize is applied on top of the caller's modifier, so the list always takes all the
    // space it is given.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = VolvoTheme.spacing.sectionGap)
    ) {
        item {
            SessionSummarySection(
                totalCharged = totalCharged,
                totalDuration = totalDuration,
                onChargedClick = onTotalChargedClick,
                onDurationClick = onTotalDurationClick,
            )
        }

        sessionHistorySection(
            items = items,
            sessionHistoryStateItem = sessionHistoryStateItem,
        )
    }
}

/**
 * Adds one lazy item for each paged index, then one trailing status item. For example, with
 * itemCount 20 this adds indexes 0 to 19 plus the status row; with the summary item, the
 * LazyColumn holds 22 entries.
 */
private fun LazyListScope.sessionHistorySection(
    items: LazyPagingItems<WallboxInsightListItem>,
    sessionHistoryStateItem: WallboxInsightListItem,
) {
    items(
        count = items.itemCount,
    ) { index ->
        val item = items[index]
        item?.let {
            SessionHistoryItem(item = it, onRetry = { items.refresh() })
        }
    }

    // The trailing item draws the history status through the same row function, for example the
    // append spinner or the append-error retry. Any status kind that function does not match draws
    // nothing.
    item {
        SessionHistoryItem(item = sessionHistoryStateItem, onRetry = { items.refresh() })
    }
}

/**
 * Draws a header without a divider, followed by a row of two cards that share the width equally.
 * Intrinsic max height on the row, together with fillMaxHeight on each card, makes both cards as
 * tall as the taller one. Each card pads its inner side by cardGap, so the space between them is
 * twice cardGap.
 */
@Composable
private fun SessionSummarySection(
    totalCharged: String,
    totalDuration: String,
    onChargedClick: () -> Unit,
    onDurationClick: () -> Unit,
) {
    VolvoListHeader(
        modifier = Modifier.withTestTagAsResourceId("summary_list_header"),
        headerText = StringResources.get(StringResourceIds.privorio_history_insights_title),
        showDivider = false,
    )
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .padding(
                    start = VolvoTheme.spacing.screenMargin,
                    top = VolvoTheme.spacing.itemGap,
                    end = VolvoTheme.spacing.screenMargin,
                ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // The charged card shows its value with a unit string from resources. Tapping it calls
        // onChargedClick, which the screen binds to showTotalChargedSheet.
        VolvoInsightCard(
            modifier =
                Modifier
                    .withTestTagAsResourceId("total_charged")
                    .weight(1F)
                    .fillMaxHeight()
                    .padding(end = VolvoTheme.spacing.cardGap),
            value = totalCharged,
            unit =
                StringResources.get(
                    id = StringResourceIds.privorio_history_insights_charged_unit,
                ),
            label =
                StringResources.get(
                    id = StringResourceIds.privorio_history_insights_charged_label,
                ),
            icon =
                IconData(
                    rememberVectorPainter(IconSet.LightningBolt24),
                ),
            onClick = onChargedClick
        )
        // The duration card passes an empty unit, so its already-resolved value string stands on
        // its own. Tapping it calls onDurationClick, which the screen binds to
        // showTotalDurationSheet.
        VolvoInsightCard(
            modifier =
                Modifier
                    .withTestTagAsResourceId("total_duration")
                    .weight(1F)
                    .fillMaxHeight()
                    .padding(start = VolvoTheme.spacing.cardGap),
            value = totalDuration,
            unit = "",
            label =
                StringResources.get(
                    id = StringResourceIds.privorio_history_insights_duration_label,
                ),
            icon =
                IconData(
                    rememberVectorPainter(IconSet.ClockDotted24),
                ),
            onClick = onDurationClick
        )
    }
}
