/*
 * Renders the invoice history from the view data's state flows and one paged invoice list. A fixed
 * list of summaries comes first, then the paged history rows, and each entry is drawn by its type
 * as a section title, separator group, invoice row or empty view. Every change in paging load
 * state or item count goes back to the orchestrator, and the header flow then picks whether the
 * empty view replaces the list. Row taps call the orchestrator directly.
 */
package com.galrebex.invoices.ui.invoicehistory

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.collectAsLazyPagingItems
import app.invoices.ui.AllInvoicesFilter
import app.invoices.ui.EmptyInvoiceListState
import app.invoices.ui.InvoiceDetails
import app.invoices.ui.InvoiceHistoryItem
import app.invoices.ui.InvoiceItem
import app.invoices.ui.InvoiceSection
import app.invoices.ui.InvoiceSummary
import app.invoices.ui.TitleItem
import com.galrebex.invoices.ui.common.InvoicesBaseComposeView
import com.galrebex.invoices.ui.common.Loading
import com.galrebex.invoices.ui.invoicehistory.view.InvoiceHistoryItemView
import com.galrebex.invoices.ui.invoicehistory.view.NoInvoicesView
import com.galrebex.invoices.ui.invoicehistory.view.SectionTitleView
import com.galrebex.invoices.ui.invoicehistory.view.SeparatorsView
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.volvoappui.invoices.VolvoInvoiceHistoryRow
import org.koin.core.scope.Scope

/**
 * The invoice history screen: the next payment above the paged invoice history, with the loading
 * indicator over both. With no invoices at all it shows the empty view instead.
 */
@Composable
fun InvoiceHistoryComposeView(
    orchestrator: InvoiceHistoryView,
    viewData: InvoiceHistoryContract.InvoiceHistoryViewData,
) {
    // Each collectAsState recomposes this view whenever its flow emits a new value.
    val loading by viewData.loading.collectAsState()
    val summaries by viewData.summaries.collectAsState()
    val header by viewData.header.collectAsState()
    val invoices = viewData.pagingInvoices.collectAsLazyPagingItems()
    // The view data decides from the load state and the count whether the history is empty.
    LaunchedEffect(invoices.loadState, invoices.itemCount) {
        // The effect is keyed on both the load state and the item count, so it reruns on any
        // change to either. For example, a refresh that ends with 0 items is reported once it
        // completes.
        orchestrator.onLoadStateChanged(invoices.loadState, invoices.itemCount)
    }
    InvoicesBaseComposeView(
        actionButtons = listOf(NavigationButton.closeIcon(orchestrator::onCloseClicked)),
    ) {
        // When the header equals AllInvoicesFilter, the list is not composed at all, so no page is
        // read or loaded.
        if (header == AllInvoicesFilter) {
            NoInvoicesView()
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Summaries come before the paged rows in the same LazyColumn. The index passed on
                // to each history row is therefore the paging index, not the row's position on
                // screen.
                items(summaries) { item -> InvoiceItemView(item) }
                // invoices[index] returns null for placeholders, so those positions draw nothing.
                // Reading an index also tells paging which pages to load next.
                items(count = invoices.itemCount) { index ->
                    invoices[index]?.let { item -> InvoiceHistoryItemRow(item, index, orchestrator) }
                }
            }
        }
        // Loading is composed after the content, so it draws on top of the list while loading is
        // true.
        Loading(modifier = Modifier.align(Alignment.Center), isLoading = loading)
    }
}

@Composable
private fun InvoiceItemView(item: InvoiceItem) {
    // Only titles and summaries have a look here; any other InvoiceItem type draws nothing.
    when (item) {
        is TitleItem -> SectionTitleView(text = stringResource(item.titleId))
        is InvoiceSummary -> VolvoInvoiceHistoryRow(title = stringResource(item.titleId), secondaryText = item.cost)
        else -> Unit
    }
}

@Composable
private fun InvoiceHistoryItemRow(item: InvoiceHistoryItem, index: Int, orchestrator: InvoiceHistoryView) {
    // Retrying a payment opens the invoice details for the item's id. Opening the invoice goes to
    // openInvoiceUrl.
    when (item) {
        is TitleItem -> SectionTitleView(text = stringResource(item.titleId))
        is InvoiceSection -> SeparatorsView(item.separators)
        is InvoiceDetails ->
            InvoiceHistoryItemView(
                invoiceDetail = item,
                onViewInvoiceClick = orchestrator::openInvoiceUrl,
                onRetryPayInvoiceClick = { orchestrator.showInvoiceDetails(item.id) },
                index = index,
            )
        // This branch matches by equality with the EmptyInvoiceListState object, so an empty
        // marker inside the paged data also shows the empty view.
        EmptyInvoiceListState -> NoInvoicesView()
        else -> Unit
    }
}

/**
 * Koin resolves the orchestrator and the view data by type from the destination's scope.
 */
@Composable
fun InvoiceHistoryComposeViewWithScope(scope: Scope) =
    InvoiceHistoryComposeView(scope.get(), scope.get())
