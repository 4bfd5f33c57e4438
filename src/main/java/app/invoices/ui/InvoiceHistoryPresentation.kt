package app.invoices.ui

/**
 * What the invoice history screen shows in place of the lists: AllInvoicesFilter when there are no
 * invoices at all, DefaultInvoiceFilter while both lists are still loading.
 */
sealed interface InvoiceHistoryPresentation
