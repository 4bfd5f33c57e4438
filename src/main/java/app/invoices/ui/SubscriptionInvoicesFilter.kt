package app.invoices.ui

/**
 * This singleton is both an InvoiceItem and a history item.
 */
internal object SubscriptionInvoicesFilter : InvoiceItem, InvoiceHistoryItem
