package app.invoices.ui

/**
 * One row of the invoice history list: a title, a section of separators, an invoice or a filter.
 * Implementations must be declared in this package and module.
 */
sealed interface InvoiceHistoryItem
