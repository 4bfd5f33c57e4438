/*
 * Draws a paged charging-history screen in Jetpack Compose from three streams in the view data:
 * paging items, a list of extra display items, and an optional root state. The entry composable
 * passes every paging load-state change to the orchestrator. When a root state is present, it
 * shows the header above a full-screen loading, empty or refresh view. Otherwise it shows a lazy
 * column of the header, a spacer, the paged rows and then the extra rows. Each retry button calls
 * both the paging retry and an orchestrator callback.
 */
package com.galrebex.privorio.ui.history.list

import androidx.compose.foundation.layout.Box
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.compose.ui.res.stringResource

import torravan.buttons.VolvoButton
import torravan.buttons.VolvoTextButton

import com.galrebex.volvoappui.PaymentNavigation
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemNonClickable
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar

import pageheader.PageHeader

import resources.FenriTixStrings

import sessionhistory.AppendLoadingItem
import sessionhistory.ContentState
import sessionhistory.EmptyState
import sessionhistory.EndOfListItem
import sessionhistory.ErrorItem
import sessionhistory.LoadingItem
import sessionhistory.MonthSeparatorItem
import sessionhistory.RetryItem
import sessionhistory.WallboxChargingHistoryListDisplayItem
import sessionhistory.WallboxChargingHistoryRootState

import spinner.VolvoSpinner

import subheader.VolvoSubheader

import app.ui.text2.VolvoText

import com.galrebex.torravan.theme.VolvoTheme

@Composable
fun PrivorioChargingHistoryListComposeView(
    orchestrator: PrivorioChargingHistoryListViewOrchestrator,
    viewData: PrivorioChargingHistoryListContract.PrivorioChargingHistoryListViewData,
) {
    // Reading rows from this object drives the Pager, so the paging source only loads while this
    // composable is collecting it.
    val items = viewData.pagingFlow.collectAsLazyPagingItems()
    // Extra rows, such as loading, append-loading or end markers, that are drawn after the paged
    // rows rather than coming from the Pager.
    val contentItems by viewData.historyItems.collectAsState()
    // Null means no root state, and the paged list is shown. Any non-null value replaces the list
    // with a full-screen view.
    val viewState by viewData.sessionRootState.collectAsState()

    items.apply {
        // The effect restarts each time the combined load state changes, and it passes the item
        // count read at that moment. A change in itemCount alone does not report again.
        LaunchedEffect(loadState) {
            orchestrator.onItemsUpdated(loadState, itemCount)
        }
    }

    PaymentNavigation(
        navigationBar = {
            VolvoNavigationBar(
                navigationButton = NavigationButton.backIcon { orchestrator.onBackClicked() },
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
            ) {
                // A root state replaces the whole list; without one the paged list is shown.
                viewState?.let { state ->
                    PrivorioChargingHistoryListHeaderView()
                    // This retries the paging items even though their rows are not drawn in this
                    // branch, so a refresh that failed before anything showed can still be
                    // re-attempted.
                    SessionRootItemView(
                        state = state,
                        onRetry = { items.retry() },
                        orchestrator = orchestrator,
                    )
                } ?: ContentView(
                    modifier = Modifier.testTag("content_view"),
                    items = items,
                    contentItems = contentItems,
                    orchestrator = orchestrator,
                )
            }
        },
    )
}

/**
 * Both headers scroll together with the rows because they are list items, and the bottom padding
 * keeps the last row clear of the screen edge.
 */
@Composable
private fun ContentView(
    modifier: Modifier = Modifier,
    items: LazyPagingItems<WallboxChargingHistoryListDisplayItem>,
    contentItems: List<WallboxChargingHistoryListDisplayItem>,
    orchestrator: PrivorioChargingHistoryListViewOrchestrator,
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = VolvoTheme.spacing.large),
    ) {
        item { PrivorioChargingHistoryListHeaderView() }
        item { Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium)) }
        sessionHistorySection(
            sessionHistoryItems = items,
            sessionHistoryStateItems = contentItems,
            orchestrator = orchestrator,
        )
    }
}

/**
 * Rows are added in a fixed order: paged rows first, then the state rows. An append spinner or end
 * marker in the state list therefore always sits after the loaded history.
 */
private fun LazyListScope.sessionHistorySection(
    sessionHistoryItems: LazyPagingItems<WallboxChargingHistoryListDisplayItem>,
    sessionHistoryStateItems: List<WallboxChargingHistoryListDisplayItem>,
    orchestrator: PrivorioChargingHistoryListViewOrchestrator,
) {
    // If the state rows contain LoadingItem, the paged rows are skipped entirely, leaving only the
    // header and a spinner that fills the viewport. For example, [LoadingItem] shows just the
    // spinner, while [AppendLoadingItem] shows all paged rows followed by a small spinner.
    if (LoadingItem !in sessionHistoryStateItems) {
        // The count comes from itemCount, and indexing each slot tells paging which position is on
        // screen, so scrolling near the end triggers the next page load.
        items(count = sessionHistoryItems.itemCount) { index ->
            val item = sessionHistoryItems[index]
            // A null entry is a placeholder that is not loaded yet. It draws nothing and takes up
            // no height until the data arrives.
            if (item != null) {
                SessionHistoryItem(
                    item = item,
                    onRetry = { sessionHistoryItems.retry() },
                    orchestrator = orchestrator,
                )
            }
        }
    }
    // Each state row reuses the same renderer, so retry inside these rows also retries the paged
    // items.
    items(sessionHistoryStateItems) { item ->
        SessionHistoryItem(
            item = item,
            onRetry = { sessionHistoryItems.retry() },
            orchestrator = orchestrator,
        )
    }
}

@Composable
private fun SessionRootItemView(
    state: WallboxChargingHistoryRootState,
    onRetry: () -> Unit,
    orchestrator: PrivorioChargingHistoryListViewOrchestrator,
) {
    // Only the loading, empty and content states have a branch here. In the content state, the
    // refresh error text with its retry button is what gets drawn.
    when (state) {
        is LoadingItem -> {
            // This uses the same test tag as the in-list first-load spinner, so one tag finds the
            // initial spinner whichever path drew it.
            Loading(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("refresh_loading"),
            )
        }
        is EmptyState -> NoSessionHistoryView(Modifier.fillMaxSize().testTag("no_session_history_view"))
        is ContentState -> {
            // The retry here notifies onRefreshRetry, which is a separate orchestrator callback
            // from the in-list onLoadErrorRetry.
            RefreshView(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("refresh_item"),
                onRetry = onRetry,
                orchestrator = orchestrator,
            )
        }
    }
}

/**
 * The LazyItemScope receiver is needed for fillParentMaxSize, which sizes a row to the list
 * viewport. Display types with no branch fall into the empty else and draw nothing.
 */
@Composable
private fun LazyItemScope.SessionHistoryItem(
    item: WallboxChargingHistoryListDisplayItem,
    onRetry: () -> Unit,
    orchestrator: PrivorioChargingHistoryListViewOrchestrator,
) {
    when (item) {
        is LoadingItem -> {
            // fillParentMaxSize makes this row as large as the visible list area, so the spinner
            // stays centred below the header instead of collapsing to its own size.
            Loading(
                modifier = Modifier
                    .fillParentMaxSize()
                    .testTag("refresh_loading"),
            )
        }
        is AppendLoadingItem -> {
            // The vertical padding gives the bottom spinner room after the last loaded row, and
            // the flag switches it to the Medium spinner size.
            Loading(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = VolvoTheme.spacing.large)
                    .testTag("append_loading"),
                isAppendLoad = true,
            )
        }
        is ErrorItem -> {
            // The description needs resolve() to become text, while the title is passed in
            // directly.
            VolvoSecondaryListItemNonClickable(
                title = item.title,
                subtitle = item.description.resolve(),
                showDivider = true,
            )
        }
        is RetryItem -> {
            // The inline retry spans the row width and appears among the list rows, unlike the
            // full-screen refresh view.
            RetryView(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("retry_item"),
                onRetry = onRetry,
                orchestrator = orchestrator,
            )
        }
        is MonthSeparatorItem -> {
            // The large top padding separates each month group from the rows above it.
            VolvoSubheader(
                modifier = Modifier
                    .padding(top = VolvoTheme.spacing.extraExtraLarge)
                    .testTag("year_and_month_separator_item"),
                text = item.yearAndMonth,
            )
        }
        is EndOfListItem -> {
            // This shows a centred end-of-history message after the final row.
            VolvoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(VolvoTheme.spacing.extraExtraLarge)
                    .testTag("no_more_item"),
                text = stringResource(id = FenriTixStrings.privorio_history_end),
                textAlign = TextAlign.Center,
            )
        }
        else -> {}
    }
}

@Composable
private fun Loading(
    modifier: Modifier,
    isAppendLoad: Boolean = false,
) {
    // The caller's modifier decides the size: full parent for a first load, full width for an
    // append. The box then centres the spinner in that area.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Append loads get the Medium spinner and every other load gets Small. Both share the same
        // accessibility description.
        VolvoSpinner(
            size = if (isAppendLoad) SpinnerSize.Medium else SpinnerSize.Small,
            contentDescription = stringResource(id = FenriTixStrings.privorio_history_loading),
        )
    }
}

@Composable
private fun NoSessionHistoryView(modifier: Modifier = Modifier) {
    // The centred column stacks the empty-state title above its subtitle.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PageHeader(
                title = stringResource(id = FenriTixStrings.privorio_history_empty_title),
                type = PageHeaderType.Type24,
                modifier = Modifier.padding(VolvoTheme.spacing.medium),
            )
            VolvoText(
                modifier = Modifier.padding(horizontal = VolvoTheme.spacing.small),
                text = stringResource(id = FenriTixStrings.privorio_history_empty_subtitle),
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
private fun RefreshView(
    modifier: Modifier,
    onRetry: () -> Unit,
    orchestrator: PrivorioChargingHistoryListViewOrchestrator,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = FenriTixStrings.privorio_history_error_desc),
                style = VolvoTheme.typography.body,
            )
            // The paging retry runs before the orchestrator is told, so any reaction by the
            // orchestrator happens after a reload has been requested.
            VolvoButton(
                modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
                text = stringResource(id = FenriTixStrings.privorio_history_error_btn),
                size = ButtonSize.Small,
                onClick = {
                    onRetry()
                    orchestrator.onRefreshRetry()
                },
            )
        }
    }
}

@Composable
private fun RetryView(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
    orchestrator: PrivorioChargingHistoryListViewOrchestrator,
) {
    Column(
        modifier = modifier
            .padding(top = VolvoTheme.spacing.extraLarge)
            .padding(horizontal = VolvoTheme.spacing.extraExtraLarge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VolvoText(
            text = stringResource(id = FenriTixStrings.privorio_history_load_error_desc),
            style = VolvoTheme.typography.body,
            textAlign = TextAlign.Center,
        )
        // Same order as the refresh button: the paging retry runs first, then onLoadErrorRetry.
        VolvoTextButton(
            modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
            type = ButtonType.Text,
            text = stringResource(id = FenriTixStrings.privorio_history_load_error_cta),
            size = ButtonSize.Small,
            onClick = {
                onRetry()
                orchestrator.onLoadErrorRetry()
            },
        )
    }
}

@Composable
private fun PrivorioChargingHistoryListHeaderView() {
    // This header is drawn in both layouts, the root-state view and the paged list, and the shared
    // test tag finds it in either.
    PageHeader(
        modifier = Modifier.testTag("list_header"),
        title = stringResource(id = FenriTixStrings.privorio_history_title),
        subtitle = stringResource(id = FenriTixStrings.privorio_history_subtitle),
        type = PageHeaderType.Type24,
    )
}
