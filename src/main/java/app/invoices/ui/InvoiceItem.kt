package app.invoices.ui

/**
 * Implementations must live in this package and module.
 */
internal sealed interface InvoiceItem
