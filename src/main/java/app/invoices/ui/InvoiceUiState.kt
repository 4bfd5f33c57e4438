package app.invoices.ui

/**
 * Implementations must be declared in this package and module.
 */
internal sealed interface InvoiceUiState
