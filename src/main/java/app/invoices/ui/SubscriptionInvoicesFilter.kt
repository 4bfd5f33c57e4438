/*
 * Stateless singleton that is both an InvoiceItem and an InvoiceHistoryItem.
 */
package app.invoices.ui

object SubscriptionInvoicesFilter : InvoiceItem, InvoiceHistoryItem
