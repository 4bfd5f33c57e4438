/*
 * Stateless singleton InvoiceHistoryItem; every reference is the same instance, so comparisons
 * need no fields.
 */
package app.invoices.ui

object EmptyInvoiceListState : InvoiceHistoryItem
