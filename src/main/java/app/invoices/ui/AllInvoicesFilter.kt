/*
 * Stateless singleton that takes part only in the InvoiceHistoryPresentation hierarchy.
 */
package app.invoices.ui

object AllInvoicesFilter : InvoiceHistoryPresentation
