/*
 * Stateless singleton usable as an InvoiceHistoryPresentation, an InvoiceItem and an
 * InvoiceHistoryItem.
 */
package app.invoices.ui

object DefaultInvoiceFilter :
    InvoiceHistoryPresentation, InvoiceItem, InvoiceHistoryItem
