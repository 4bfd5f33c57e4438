/*
 * Builds the charging sessions tab: a bulk receipt bar above a content area chosen by the paging
 * refresh state, which shows a full-screen spinner, an empty view, or the session list with a debt
 * banner and a next-page spinner. Bulk selection lives in viewData: isRefreshing() flags selection
 * mode, downloadingSessionIds() holds the chosen ids and isDownloadFailed() holds the select-all
 * checkbox. The bar, the rows and the private handlers all read and write these same values, so a
 * change in one place redraws the others. The download control works in two steps: the first click
 * enters selection mode, and a later click with a selection hands the ids to the orchestrator and
 * resets all three values.
 */
package com.galrebex.fenritix.ui.chargingsessions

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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.galrebex.torravan.inputs.checkbox.checkboxColors
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.utils.withTestTag
import app.ui.loading.LoadingIndicator
import app.resources2.StringResourceIds
import androidx.compose.ui.res.stringResource
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * Footer row shown while the next page is appending.
 */
@Composable
private fun ItemLoadingIndicatorView() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(VolvoTheme.dimensions.itemPadding)
            .withTestTag("next_page_loading_indicator"),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        LoadingIndicator()
    }
}

@Composable
private fun SessionsListView(
    viewData: ChargingSessionsViewData.SessionsViewData,
    onSessionDetailClick: (String) -> Unit,
    onReceiptClick: (String) -> Unit,
    messages: List<String>,
) {
    val listState = rememberLazyListState()
    // Each composable here collects sessions() on its own, so this list, ContentView and
    // BulkModeView each hold a separate LazyPagingItems.
    val items = viewData.sessions().collectAsLazyPagingItems()
    val vinState = viewData.vin().collectAsState()
    val selectedIdsState = viewData.downloadingSessionIds().collectAsState()
    // This is the same flag BulkModeView treats as selection mode, so rows show checkboxes exactly
    // while the bar does.
    val bulkModeState = viewData.isRefreshing().collectAsState()

    val sessionItems = SessionsListItems(
        items = items,
        selectedIdsState = selectedIdsState,
        viewData = viewData,
        messages = messages,
        onSessionDetailClick = onSessionDetailClick,
        onReceiptClick = onReceiptClick,
        bulkModeState = bulkModeState,
    )

    VolvoScaffold {
        LazyColumn(
            modifier = Modifier
                .wrapContentHeight()
                .withTestTag("sessions_list"),
            state = listState,
        ) {
            // The banner is the list's first item, so it scrolls away with the sessions.
            item {
                SessionsListDebtBanner(vinState = vinState).DebtBannerItem(this)
            }

            // Index-based items let renderItem look up, peek and skip null placeholders itself.
            items(items.itemCount) { index ->
                sessionItems.renderItem(this, index)
            }

            // Only append loading adds the footer; refresh loading is handled by ContentView
            // before this list is shown.
            if (items.loadState.append == LoadState.Loading) {
                item {
                    ItemLoadingIndicatorView()
                }
            }
        }
    }
}

@Composable
public fun SessionsTab(
    orchestrator: ChargingSessionsViewOrchestrator,
    viewData: ChargingSessionsViewData.SessionsViewData,
) {
    BulkModeView(orchestrator, viewData)
    Column(
        Modifier
            .fillMaxSize()
            .withTestTag("content_view"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ContentView(viewData, orchestrator)
    }
}

@Composable
private fun BulkModeView(
    orchestrator: ChargingSessionsViewOrchestrator,
    viewData: ChargingSessionsViewData.SessionsViewData,
) {
    // The whole bar is left out while Danaos history is shown: its sessions carry no receipt.
    val isDanaosSupported = viewData.isDanaosSupported().collectAsState()
    if (!isDanaosSupported.value) {
        // isRefreshing() serves as selection mode and isDownloadFailed() as the select-all
        // checkbox state.
        val isInSelectionMode = viewData.isRefreshing().collectAsState()
        val selectAllEnabled = viewData.isDownloadFailed().collectAsState()
        // Outside selection mode the control reads as select; inside it, the control reads as
        // download.
        val downloadStringId = if (isInSelectionMode.value) StringResourceIds.fenriTix_bulk_receipt_download else StringResourceIds.fenriTix_bulk_receipt_select

        val lazyPagingItems =
            viewData.sessions().collectAsLazyPagingItems()
        // Only sessions already loaded count, and only those with a receipt: loaded [header, A
        // with receipt, B without, C with] gives [A, C]. Select-all therefore picks just these
        // ids, not sessions on pages not yet fetched.
        val selectableSessions = lazyPagingItems
            .itemSnapshotList
            .filterIsInstance<ChargingSessionHistory>()
            .filter { it.receiptAvailable }
            .map { it.sessionId }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = VolvoTheme.dimensions.itemPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The checkbox and its label exist only in selection mode.
            if (isInSelectionMode.value) {
                Checkbox(
                    checked = selectAllEnabled.value,
                    onCheckedChange = { isSelected ->
                        onSelectAllChanged(
                            viewData = viewData,
                            selectedIds = selectableSessions,
                            selected = isSelected,
                        )
                    },
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = VolvoTheme.dimensions.screenPadding)
                        .size(VolvoTheme.dimensions.checkboxSize),
                    colors = checkboxColors(error = false),
                )
                volvoText(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = VolvoTheme.dimensions.itemPadding),
                    text = stringResource(StringResourceIds.fenriTix_bulk_receipt_select_all),
                    style = VolvoTheme.typography.secondary,
                    color = VolvoTheme.colors.primaryText.main,
                )
            }
            // The weighted spacer pushes cancel and download to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            if (isInSelectionMode.value) {
                volvoText(
                    modifier = Modifier.clickable { onCancelBulkMode(viewData) },
                    text = stringResource(StringResourceIds.fenriTix_bulk_receipt_cancel),
                    color = VolvoTheme.colors.primaryText.main,
                    textAlign = TextAlign.Start,
                )
            }

            // The control is enabled as soon as any id is selected.
            val isDownloadButtonDisabled = viewData.downloadingSessionIds().collectAsState().value.isEmpty()
            val isDownloadButtonEnabled = !isDownloadButtonDisabled
            volvoText(
                modifier = Modifier
                    .padding(start = VolvoTheme.dimensions.screenPadding, end = VolvoTheme.dimensions.screenPadding)
                    .alpha(if (isDownloadButtonDisabled && isInSelectionMode.value) 0.5f else 1f)
                    .clickable {
                        onBulkDownloadClicked(
                            isDownloadButtonEnabled,
                            orchestrator,
                            viewData,
                            isInSelectionMode,
                        )
                    },
                text = stringResource(downloadStringId),
                color = VolvoTheme.colors.primaryText.main,
                textAlign = TextAlign.Start,
            )
        }
    }
}

/**
 * Sets the checkbox flag, then replaces the whole selection: checking selects every loaded session
 * with a receipt, and unchecking clears all ids, including ones ticked row by row.
 */
private fun onSelectAllChanged(
    viewData: ChargingSessionsViewData.SessionsViewData,
    selectedIds: List<String>,
    selected: Boolean,
) {
    viewData.isDownloadFailed().value = selected
    if (selected) {
        viewData.downloadingSessionIds().value = selectedIds
    } else {
        viewData.downloadingSessionIds().value = emptyList()
    }
}

/**
 * Leaves selection mode and clears both the selection and the select-all flag.
 */
private fun onCancelBulkMode(viewData: ChargingSessionsViewData.SessionsViewData) {
    viewData.isRefreshing().value = false
    viewData.downloadingSessionIds().value = emptyList()
    viewData.isDownloadFailed().value = false
}

// The first click enters selection mode; a click in selection mode with a selection downloads the receipts.
private fun onBulkDownloadClicked(
    isDownloadButtonEnabled: Boolean,
    orchestrator: ChargingSessionsViewOrchestrator,
    viewData: ChargingSessionsViewData.SessionsViewData,
    isInSelectionMode: State<Boolean>,
) {
    // Both conditions are needed: in selection mode with an empty selection, the else branch just
    // sets a flag that is already true, so nothing happens. After the ids are handed over, the
    // state is reset the same way as in onCancelBulkMode.
    if (isInSelectionMode.value && isDownloadButtonEnabled) {
        orchestrator.onBulkDownloadClicked(viewData.downloadingSessionIds().value)
        viewData.isRefreshing().value = false
        viewData.downloadingSessionIds().value = emptyList()
        viewData.isDownloadFailed().value = false
    } else {
        viewData.isRefreshing().value = true
    }
}

@Composable
private fun ContentView(viewData: ChargingSessionsViewData.SessionsViewData, orchestrator: ChargingSessionsViewOrchestrator) {
    val items = viewData.sessions().collectAsLazyPagingItems()
    // sessionIds() feeds the rows as downloadSessionsInProgress.
    val messages = viewData.sessionIds().collectAsState()
    // Refresh loading shows the blocking spinner, and a finished refresh with zero items or a
    // failed refresh shows the empty view. The else branch is reached only when the refresh
    // finished with at least one item.
    when {
        items.loadState.refresh is LoadState.Loading -> {
            FirstPageLoadingView()
        }

        (items.loadState.refresh is LoadState.NotLoading && items.itemCount == 0) || items.loadState.refresh is LoadState.Error -> {
            EmptySessionsView()
        }

        else -> {
            // Row retry clicks go to onRetryPaymentClick and receipt clicks to
            // onReceiptButtonClick, each with the session id.
            SessionsListView(viewData, { orchestrator.onRetryPaymentClick(it) }, { orchestrator.onReceiptButtonClick(it) }, messages.value)
        }
    }
}

@Composable
private fun FirstPageLoadingView() {
    // Covers the whole area with the background at 80% opacity behind the centered spinner.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(VolvoTheme.colors.background.main.copy(alpha = 0.8f))
            .clickable(enabled = false) {}
            .withTestTag("first_page_loading_indicator"),
        contentAlignment = Alignment.Center,
    ) {
        LoadingIndicator()
    }
}
