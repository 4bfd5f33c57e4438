/*
 * Turns a paged flow of invoices into the list items an invoice history screen shows, and keeps
 * the screen's other state in flows. showInvoices runs each page through mapInvoiceHistory,
 * addInvoiceHistorySeparators and addInvoiceHistoryHeader, then sets the result as the source of
 * pagedInvoiceItems. The paging load-state callbacks write marker items and the item count into
 * their own flows. resolveState combines those flows with the next-payment items to build the
 * header state. The action methods only write a PaymentState into state, which is exposed as
 * events.
 */
package com.galrebex.invoices.ui.invoicehistory

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import app.format.monthName
import com.galrebex.invoices.ui.invoicehistory.InvoiceHistoryContract.ViewAndActions
import invoices.Invoice
import app.invoices.ui.AllInvoicesFilter
import app.invoices.ui.DefaultInvoiceFilter
import app.invoices.ui.EmptyInvoiceListState
import app.invoices.ui.SubscriptionInvoicesFilter as EmptyInvoiceState
import app.invoices.ui.InvoiceDetails
import app.invoices.ui.InvoiceHistoryItem
import app.invoices.ui.InvoiceHistoryPresentation
import app.invoices.ui.InvoiceItem
import app.invoices.ui.InvoiceSection
import app.invoices.ui.InvoiceSummary
import app.invoices.ui.MonthSeparator
import app.invoices.ui.PaymentState
import app.invoices.ui.TitleItem
import app.invoices.ui.YearSeparator
import app.invoices.ui.getInvoiceTypeLabel
import app.pricing.PriceFormatter
import app.resources2.StringResourceIds
import com.galrebex.invoices.domain.entity.PayInvoiceInsufficientFundsException
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * The given scope keeps the eager header flow, the mediator and the paging cache alive until the
 * scope is cancelled.
 */
class InvoiceHistoryDataMapper(
    private val coroutineScope: CoroutineScope,
    val priceFormatter: PriceFormatter
) : ViewAndActions {

    /**
     * onReload is the only method here that sets this flow, and it only sets it to true. Its value
     * at mapping time is copied into each InvoiceDetails as stripeConfigured.
     */
    override val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Holds the next-payment block. It is a title plus a summary, a title plus a marker, or an
     * empty list.
     */
    private val nextPaymentItems: MutableStateFlow<List<InvoiceItem>> = MutableStateFlow(emptyList())
    /**
     * Starts with empty paging data, so collectors get a value before showInvoices gives the
     * mediator a source.
     */
    private val pagedInvoiceItems = MediatorStateFlowFactory.create(
        PagingData.empty<InvoiceHistoryItem>(),
        coroutineScope
    )
    /**
     * Holds only the load-state markers set by the two apply methods, not the invoices themselves.
     */
    private val invoiceHistoryItems = MutableStateFlow(emptyList<InvoiceHistoryItem>())
    private val invoiceHistoryItemCount = MutableStateFlow(0)
    /**
     * Starts eagerly, so the header is worked out as soon as the mapper exists. It stays null
     * until the first combined emission.
     */
    private val invoiceRootItem: StateFlow<InvoiceHistoryPresentation?> =
        combine(nextPaymentItems, invoiceHistoryItemCount, invoiceHistoryItems, ::resolveState)
            .stateIn(coroutineScope, SharingStarted.Eagerly, null)

    override val pagingInvoices: MediatorStateFlow<PagingData<InvoiceHistoryItem>>
        get() = pagedInvoiceItems
    private val state = MutableStateFlow<PaymentState?>(null)
    override val events: MutableStateFlow<PaymentState?>
        get() = state
    override val summaries: MutableStateFlow<List<InvoiceItem>>
        get() = nextPaymentItems

    override val invoices: MutableStateFlow<List<InvoiceHistoryItem>>
        get() = invoiceHistoryItems
    override val header: StateFlow<InvoiceHistoryPresentation?>
        get() = invoiceRootItem

    /**
     * insertSeparators passes a null before only at the head of the list, so the title goes above
     * the first item and nowhere else.
     */
    fun addInvoiceHistoryHeader(pagingData: PagingData<InvoiceHistoryItem>): PagingData<InvoiceHistoryItem> {
        return pagingData.insertSeparators { before, after ->
            if (before == null && after != null) {
                TitleItem(StringResourceIds.invoiceHistory_invoice_history)
            } else {
                null
            }
        }
    }

    /**
     * For example, take items in month 5 of year Y, month 2 of Y, then month 12 of Y-1. A year
     * section goes before the first item, a month section before the second, and a year section
     * before the third.
     */
    fun addInvoiceHistorySeparators(pagingData: PagingData<InvoiceDetails>): PagingData<InvoiceHistoryItem> {
        return pagingData.insertSeparators { before, after ->
            when {
                // A null after marks the end of the list, so no section ever trails the last
                // invoice.
                after == null -> null
                before == null -> yearSeparator(after = after)
                before.startDate.year != after.startDate.year -> yearSeparator(after = after)
                before.startDate.month != after.startDate.month -> monthSeparator(after = after)
                else -> null
            }
        }
    }

    // Methods for mapping invoices into InvoiceDetails
    fun mapInvoiceHistory(pagingData: PagingData<Invoice>): PagingData<InvoiceDetails> =
        pagingData.map { invoice ->
            InvoiceDetails(
                id = invoice.id,
                titleId = invoice.type.getInvoiceTypeLabel(),
                startDate = invoice.startDate,
                formattedPrice = priceFormatter.format(invoice.totalCost, currencyCode = invoice.currency),
                cardText = maskedCardTextFor(invoice.cardDigits),
                cardContentDescription = cardTextFor(invoice.cardDigits),
                invoiceUrl = invoice.invoiceUrl,
                stripeConfigured = loading.value,
                isPaid = invoice.paid
            )
        }

    /**
     * Both lists hold DefaultInvoiceFilter while both blocks are loading. The empty check reads
     * the live nextPaymentItems value, not the nextInvoiceData argument.
     */
    fun resolveState(
        nextInvoiceData: List<InvoiceItem>,
        invoiceHistoryItemCount: Int,
        invoiceHistoryData: List<InvoiceHistoryItem>
    ): InvoiceHistoryPresentation? {
        return when {
            nextInvoiceData.contains(DefaultInvoiceFilter) && invoiceHistoryData.contains(DefaultInvoiceFilter) -> {
                DefaultInvoiceFilter
            }

            // This case covers a finished load with no history: the markers are cleared, the count
            // is 0 and openInvoice(null) has emptied the next-payment block.
            nextPaymentItems.value.isEmpty() && invoiceHistoryData.isEmpty() && invoiceHistoryItemCount == 0 -> {
                AllInvoicesFilter
            }

            else -> null
        }
    }


    // Methods for mapping invoices into InvoiceItems
    fun buildInvoiceItems(invoice: Invoice): List<InvoiceItem> {
        // The due date shown is the invoice's endDate, and the price uses the invoice's own
        // currency.
        return listOf(
            TitleItem(StringResourceIds.invoiceHistory_next_payment),
            InvoiceSummary(
                titleId = invoice.type.getInvoiceTypeLabel(),
                dueDate = invoice.endDate,
                cost = priceFormatter.format(invoice.totalCost, currencyCode = invoice.currency)
            )
        )
    }

    // Helper methods
    fun monthSeparator(after: InvoiceDetails?): InvoiceSection {
        // Falls back to an empty label when after is null. The only callers shown here always pass
        // a non-null after.
        val months = listOf(MonthSeparator(after?.startDate?.monthName() ?: ""))
        return InvoiceSection(months)
    }

    /**
     * A year section also carries the month label, so the first month of a new year needs no
     * separate month section.
     */
    fun yearSeparator(after: InvoiceDetails?): InvoiceSection {
        val separators = listOf(
            YearSeparator(after?.startDate?.year.toString()),
            MonthSeparator(after?.startDate?.monthName() ?: "")
        )
        return InvoiceSection(separators)
    }

    /**
     * Writes to invoiceHistoryItems, and the checks run in order, so a loading refresh wins over a
     * loading append. If no branch matches, as with an error, the list is left for
     * applyInvoiceLoadState.
     */
    fun applyNextPaymentLoadState(loadState: CombinedLoadStates) {
        when {
            loadState.refresh is LoadState.Loading -> {
                invoiceHistoryItems.update { listOf(DefaultInvoiceFilter) }

            }

            loadState.append is LoadState.Loading -> {
                invoiceHistoryItems.update { listOf(EmptyInvoiceListState) }

            }

            // The markers are cleared only when refresh and append are both idle. The prepend
            // state is not checked.
            loadState.refresh is LoadState.NotLoading && loadState.append is LoadState.NotLoading -> {
                invoiceHistoryItems.update { emptyList<InvoiceHistoryItem>() }
            }
        }
    }

    /**
     * A refresh error puts the history title back above the EmptyInvoiceState marker, while an
     * append error shows only the marker. Refresh is checked first.
     */
    fun applyInvoiceLoadState(loadState: CombinedLoadStates) {
        when {
            loadState.refresh is LoadState.Error -> {
                invoiceHistoryItems.update { listOf(TitleItem(StringResourceIds.invoiceHistory_invoice_history), EmptyInvoiceState) }
            }

            loadState.append is LoadState.Error -> {
                invoiceHistoryItems.update { listOf(EmptyInvoiceState) }
            }

            else -> {}
        }
    }

    /**
     * Blank or whitespace-only digits count as having no card.
     */
    fun cardTextFor(cardDigits: String): TextData {
        return if (cardDigits.isNotBlank()) {
            TextData.resourceWithStrings(StringResourceIds.meldaVio_ends_with, cardDigits)
        } else {
            TextData.fromRes(StringResourceIds.invoiceHistory_no_card)
        }
    }

    /**
     * For example, "1234" becomes "****1234".
     */
    fun maskedCardTextFor(cardDigits: String): TextData =
        if (cardDigits.isNotBlank()) {
            TextData.fromText("****$cardDigits")
        } else {
            TextData.fromRes(StringResourceIds.invoiceHistory_no_card)
        }

    /**
     * Passing false does nothing: it neither clears the marker nor touches loading.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            nextPaymentItems.update {
                listOf(
                    TitleItem(StringResourceIds.invoiceHistory_next_payment),
                    DefaultInvoiceFilter
                )
            }
        }
    }

    /**
     * Sets Retrying as the event state.
     */
    override fun onRetry() {
        state.update { PaymentState.Retrying }
    }

    /**
     * The count is stored before the markers are applied. Each update makes the combined header
     * flow recompute.
     */
    override fun onLoadStateChanged(loadState: CombinedLoadStates, itemCount: Int) {
        invoiceHistoryItemCount.update { itemCount }
        applyNextPaymentLoadState(loadState)
        applyInvoiceLoadState(loadState)
    }

    /**
     * cachedIn sits after the three maps, so new collectors reuse the mapped pages. Each call
     * replaces the mediator's previous source.
     */
    override fun showInvoices(invoices: Flow<PagingData<Invoice>>) {
        pagedInvoiceItems.setSource(
            invoices
                .map { mapInvoiceHistory(it) }
                .map { addInvoiceHistorySeparators(it) }
                .map { addInvoiceHistoryHeader(it) }
                .cachedIn(coroutineScope)
        )
    }

    /**
     * Clears any pending event back to null.
     */
    override fun onRefresh() {
        state.update { null }
    }

    /**
     * A null invoice empties the next-payment block, which the AllInvoicesFilter case in
     * resolveState relies on.
     */
    override fun openInvoice(invoice: Invoice?) {
        nextPaymentItems.update { invoice?.let { buildInvoiceItems(it) } ?: emptyList() }
    }


    /**
     * Sets Success as the event state.
     */
    override fun goBack() {
        state.update { PaymentState.Success }
    }

    /**
     * Replaces the next-payment block with its title and the EmptyInvoiceState marker.
     */
    override fun onBack() {
        nextPaymentItems.update {
            listOf(
                TitleItem(StringResourceIds.invoiceHistory_next_payment),
                EmptyInvoiceState
            )
        }
    }

    /**
     * Sets loading to true.
     */
    override fun onReload() {
        loading.update { true }
    }

    /**
     * Only PayInvoiceInsufficientFundsException gets the specific message. Any other throwable, or
     * null, gets the general failure message.
     */
    override fun presentRetryPaymentFailure(throwable: Throwable?) {
        val errorMessage = when (throwable) {
            is PayInvoiceInsufficientFundsException -> {
                StringResourceIds.meldaVio_renew_subscription_failed_to_renew_insufficient_funds
            }

            else -> {
                StringResourceIds.meldaVio_renew_subscription_failed_to_renew
            }
        }
        state.update {
            PaymentState.PaymentFailed(
                paymentFailedMessage = TextData.fromRes(errorMessage)
            )
        }
    }

    /**
     * Only asks for confirmation of the invoice id. No payment is made here.
     */
    override fun payInvoice(invoiceId: String) {
        state.update { PaymentState.ShowConfirm(invoiceId) }
    }
}
