/*
 * Lays out the charging history screen: a navigation bar with back and info actions, a page title,
 * an optional two-tab bar, and below it either the summary composable or the paged receipts list.
 * Screen state lives in flows on the view data; the composables collect them and write the
 * selection, bulk-mode and select-all flows back directly, while back, info, tab changes and
 * receipt downloads go through the orchestrator. ContentView picks a full-screen loader, an empty
 * view or the list from the paging refresh state, and SessionsListView renders rows and headers
 * and appends a loader while the next page loads. Bulk download takes two taps: the first enables
 * selection, the second downloads the selected receipts and resets the selection state.
 */
package com.galrebex.fenritix.ui.chargingsessions

import androidx.compose.animation.animateContentSize
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Checkbox
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeader
import com.galrebex.torravan.feedback.progress.VolvoProgressIndeterminateCircle
import com.galrebex.torravan.inputs.checkbox.volvoCheckboxColors
import com.galrebex.torravan.navigation.headers.VolvoPageHeader
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.navigation.tabs.TabItem
import com.galrebex.torravan.navigation.tabs.VolvoTabBar

import icons.DrawableResources
import resources.StringResources

/** Renders the charging sessions screen. */
@Composable
fun ChargingSessionsComposeView(
    orchestrator: ChargingSessionsOrchestrator,
    viewData: ChargingSummaryOrchestrator.ChargingSessionsViewData,
) {
    // Collecting these flows here makes the whole screen recompose when bulk-mode visibility,
    // tab-bar visibility or the selected tab changes.
    val isBulkModeVisible = viewData.isBulkModeVisible.collectAsState()
    val isTabBarVisible = viewData.isTabBarVisible.collectAsState()
    val selectedTab = viewData.selectedTab.collectAsState()

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(color = VolvoTheme.colors.surface.primary),
    ) {
        ToolbarView(orchestrator)
        HeaderView()
        if (isTabBarVisible.value) {
            val activeTabColor = VolvoTheme.colors.content.accent
            val inactiveTabColor = VolvoTheme.colors.interactive.tertiary
            // The selected index is the enum ordinal and a clicked index is mapped back through
            // ChargingSessionsTab.entries, so the label list must follow the enum's declaration
            // order; an index with no matching entry falls back to RECEIPTS.
            VolvoTabBar(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = VolvoTheme.spacing.gap8),
                items =
                    listOf(
                        TabItem(label = stringResource(StringResources.fenriTix_chargehistory_tab_summary)),
                        TabItem(label = stringResource(StringResources.fenriTix_chargehistory_tab_receipts)),
                    ),
                selectedTabIndex = selectedTab.value.ordinal,
                onTabClick = { index -> orchestrator.onTabSelected(ChargingSessionsTab.entries.getOrNull(index) ?: ChargingSessionsTab.RECEIPTS) },
                tabColor =
                    remember(activeTabColor, inactiveTabColor) {
                        { isActive: Boolean ->
                            when (isActive) {
                                // The color lambda is remembered with both colors as keys, so the
                                // tab bar gets the same lambda instance across recompositions
                                // until either theme color changes.
                                true -> activeTabColor
                                false -> inactiveTabColor
                            }
                        }
                    },
            )
        }
        // Any tab value other than the two handled cases renders nothing below the tab bar.
        when (selectedTab.value) {
            ChargingSessionsTab.SUMMARY -> {
                ChargingSessionsSummaryComposeView(orchestrator, viewData)
            }

            ChargingSessionsTab.RECEIPTS -> {
                // The bulk action row appears only on the receipts tab and only while the
                // visibility flag is true, and it sits above the list.
                if (isBulkModeVisible.value) {
                    BulkModeView(orchestrator = orchestrator, viewData = viewData)
                }
                // weight(1f) gives the list whatever height is left after the toolbar, header, tab
                // bar and bulk row.
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .weight(1f)
                            .testTag("content_view"),
                ) {
                    ContentView(viewData = viewData, orchestrator = orchestrator)
                }
            }

            else -> {}
        }
    }
}

/** Renders the header. */
@Composable
private fun HeaderView() {
    Box {
        VolvoPageHeader(title = stringResource(StringResources.fenriTix_history_title))
    }
}

/** Renders the toolbar. */
@Composable
private fun ToolbarView(orchestrator: ChargingSessionsOrchestrator) {
    // The only action button forwards to orchestrator.onInfoClick.
    val actionButtons =
        listOf(
            NavigationButton.LegacyIconButton(
                icon = DrawableResources.ic_info,
                description = "",
                testTag = "",
                enabled = true,
                onClick = { orchestrator.onInfoClick() },
            ),
        )
    VolvoNavigationBar(
        modifier = Modifier,
        backButton = NavigationButton.backIcon { orchestrator.onBackPressed() },
        actionButtons = actionButtons,
    )
}

/** Renders the list or the empty or loading state. */
@Composable
private fun ContentView(
    viewData: ChargingSummaryOrchestrator.ChargingSessionsViewData,
    orchestrator: ChargingSessionsOrchestrator,
) {
    // BulkModeView and SessionsListView each collect this same paging flow again for their own
    // use.
    val items = viewData.chargingSessions.collectAsLazyPagingItems()
    val downloadingReceipts = viewData.downloadingReceiptsSessions.collectAsState()

    // Order matters: a refresh in progress shows the full-screen loader before item counts are
    // checked, and a refresh error shows the same empty view as a finished load with no items.
    // Example: refresh NotLoading with itemCount 0 gives the empty view, with itemCount 5 the
    // list.
    when {
        items.loadState.refresh is LoadState.Loading -> {
            FirstPageLoadingView()
        }

        (items.loadState.refresh is LoadState.NotLoading && items.itemCount == 0) ||
            items.loadState.refresh is LoadState.Error -> {
            EmptySessionsView()
        }

        else -> {
            // Single-receipt downloads go through the orchestrator, and the ids currently
            // downloading are passed down to every row.
            SessionsListView(
                viewData = viewData,
                onReceiptButtonClick = { sessionId -> orchestrator.downloadReceipt(sessionId) },
                downloadingReceiptsSessions = downloadingReceipts.value,
            )
        }
    }
}

/** Renders the bulk mode action row. */
@Composable
private fun BulkModeView(
    orchestrator: ChargingSessionsOrchestrator,
    viewData: ChargingSummaryOrchestrator.ChargingSessionsViewData,
) {
    val isBulkModeEnabled = viewData.isBulkModeEnabled.collectAsState()
    val isSelectAllChecked = viewData.isSelectAllChecked.collectAsState()
    // The same button reads as a select prompt while bulk mode is off and as a download action
    // while it is on.
    val receiptButtonLabel =
        if (isBulkModeEnabled.value) {
            StringResources.fenriTix_bulk_receipt_download
        } else {
            StringResources.fenriTix_bulk_receipt_select
        }
    // Select-all only covers items already loaded: null placeholders are dropped by the type
    // filter, headers are skipped and sessions without a receipt are excluded. Example: a snapshot
    // of [header, row A with receipt, row B without, null] yields [A].
    val allAvailableReceiptSessionIds =
        viewData
            .chargingSessions
            .collectAsLazyPagingItems()
            .itemSnapshotList
            .filterIsInstance<SessionRow>()
            .filter { it.hasReceipt }
            .map { it.sessionId }

    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(vertical = VolvoTheme.spacing.gap16),
    ) {
        // The select-all checkbox and its label exist only while bulk mode is enabled.
        if (isBulkModeEnabled.value) {
            // Checking replaces the whole selection with every loaded receipt id and unchecking
            // clears it, so rows picked by hand are not merged with or kept from the earlier
            // selection.
            Checkbox(
                checked = isSelectAllChecked.value,
                modifier =
                    Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = VolvoTheme.spacing.gap20)
                        .size(VolvoTheme.spacing.gap32),
                onCheckedChange = { isChecked ->
                    viewData.isSelectAllChecked.value = isChecked
                    viewData.selectedChargingSessions.value = if (isChecked) allAvailableReceiptSessionIds else emptyList()
                },
                colors = volvoCheckboxColors(false),
            )
            VolvoText(
                modifier =
                    Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = VolvoTheme.spacing.gap16),
                text = stringResource(StringResources.fenriTix_bulk_receipt_select_all),
                color = VolvoTheme.colors.content.primary,
                style = VolvoTheme.typography.bodyMediumEmphasized,
            )
        }
        // The weighted spacer pushes the cancel and action labels to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        if (isBulkModeEnabled.value) {
            VolvoText(
                modifier =
                    Modifier.clickable {
                        // Cancel resets bulk mode, the selection and the select-all flag together,
                        // so entering bulk mode again starts with nothing checked.
                        viewData.isBulkModeEnabled.value = false
                        viewData.selectedChargingSessions.value = emptyList()
                        viewData.isSelectAllChecked.value = false
                    },
                text = stringResource(StringResources.fenriTix_bulk_receipt_cancel),
                color = VolvoTheme.colors.content.primary,
                textAlign = TextAlign.Start,
            )
        }
        // This collected selection drives both the button's dimming and which branch its click
        // takes.
        val selectedChargingSessions = viewData.selectedChargingSessions.collectAsState()
        val areSelectedAnyStations = selectedChargingSessions.value.isNotEmpty()
        // The button is dimmed to half opacity only when bulk mode is on and nothing is selected;
        // it stays clickable then and takes the else branch, which just sets bulk mode to true
        // again. Example: bulk mode on with 0 selected gives alpha 0.5 and a tap changes nothing.
        VolvoText(
            modifier =
                Modifier
                    .padding(start = VolvoTheme.spacing.gap20, end = VolvoTheme.spacing.gap20)
                    .alpha(if (areSelectedAnyStations || isBulkModeEnabled.value.not()) 1f else 0.5f)
                    .clickable {
                        if (isBulkModeEnabled.value && areSelectedAnyStations) {
                            // The selected ids are passed to the orchestrator before the selection
                            // is cleared on the next lines.
                            orchestrator.downloadReceipts(viewData.selectedChargingSessions.value)
                            viewData.isBulkModeEnabled.value = false
                            viewData.selectedChargingSessions.value = emptyList()
                            viewData.isSelectAllChecked.value = false
                        } else {
                            viewData.isBulkModeEnabled.value = true
                        }
                    },
            text = stringResource(receiptButtonLabel),
            color = VolvoTheme.colors.content.primary,
            textAlign = TextAlign.Start,
        )
    }
}

/** Renders the loading view for the first page. */
@Composable
private fun FirstPageLoadingView() {
    // A translucent layer at 0.8 alpha of the surface color with a centered spinner fills the
    // content area during the first page load.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(
                    color =
                        VolvoTheme.colors.surface.primary.copy(
                            alpha = 0.8f,
                        ),
                ).clickable(enabled = false, onClick = {})
                .testTag("first_page_loading_indicator"),
        contentAlignment = Alignment.Center,
    ) {
        VolvoProgressIndeterminateCircle()
    }
}

/** Renders the loading indicator for the next page. */
@Composable
private fun ItemLoadingIndicatorView() {
    // Shown as the last list entry while the next page is being appended.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(VolvoTheme.spacing.gap16)
                .testTag("next_page_loading_indicator"),
        horizontalArrangement = Arrangement.Center,
    ) {
        VolvoProgressIndeterminateCircle()
    }
}

/** Renders the sessions list. */
@Composable
private fun SessionsListView(
    viewData: ChargingSummaryOrchestrator.ChargingSessionsViewData,
    onReceiptButtonClick: (sessionId: String) -> Unit,
    downloadingReceiptsSessions: List<String>,
) {
    // The list state is remembered, so the scroll position survives recomposition.
    val listState = rememberLazyListState()
    val chargingSessionsPagingItems = viewData.chargingSessions.collectAsLazyPagingItems()
    val selectedChargingSessions = viewData.selectedChargingSessions.collectAsState()
    val isBulkModeEnabled = viewData.isBulkModeEnabled.collectAsState()
    Scaffold {
        LazyColumn(
            modifier =
                Modifier
                    .animateContentSize()
                    .wrapContentSize()
                    .testTag("sessions_list"),
            state = listState,
        ) {
            // The item count comes from the paging items, and reading an entry by index lets
            // paging load more as the list nears the end; a null placeholder falls to the else
            // branch and renders nothing.
            items(chargingSessionsPagingItems.itemCount) { index ->
                when (val item = chargingSessionsPagingItems[index]) {
                    is SessionRow -> {
                        // A row gets bottom padding unless it is the last item or the next item is
                        // a header; peek reads the neighbour without counting as an access.
                        // Example: with itemCount 4, the row at index 3 gets none, and a row at 1
                        // gets it only if index 2 is not a header.
                        val shouldApplyBottomPadding =
                            index != chargingSessionsPagingItems.itemCount - 1 &&
                                (chargingSessionsPagingItems.peek(index + 1) !is SessionHeader)
                        ChargingSessionItemComposeView(
                            item,
                            selectedChargingSessions.value,
                            { sessionId, isChecked ->
                                viewData.selectedChargingSessions.value =
                                    selectedChargingSessions.value.toMutableList().apply {
                                        // A new list is built from the collected selection and
                                        // assigned, so the flow emits a new instance; checking an
                                        // id already present adds it a second time, and unchecking
                                        // removes only its first occurrence.
                                        if (isChecked) {
                                            add(sessionId)
                                        } else {
                                            remove(sessionId)
                                        }
                                    }
                            },
                            downloadingReceiptsSessions,
                            onReceiptButtonClick,
                            shouldApplyBottomPadding,
                            isBulkModeEnabled.value,
                        )
                    }

                    is SessionHeader -> {
                        // Headers use the item's title and are drawn elevated.
                        VolvoListHeader(title = item.title, elevated = true)
                    }

                    else -> {}
                }
            }
            // The append loader is added after all items, and only while the next page is loading.
            if (chargingSessionsPagingItems.loadState.append is LoadState.Loading) {
                item {
                    ItemLoadingIndicatorView()
                }
            }
        }
    }
}
