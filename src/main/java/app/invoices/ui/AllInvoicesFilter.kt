package app.invoices.ui

/**
 * This is a singleton, and the same instance is reused everywhere.
 */
internal object AllInvoicesFilter : InvoiceHistoryPresentation
