package app.invoices.ui

/**
 * The separators placed between two invoices of the history: a year and a month, or a month.
 */
data class InvoiceSection(val separators: List<InvoiceUiState>) : InvoiceHistoryItem

data class YearSeparator(val text: String) : InvoiceUiState

data class MonthSeparator(val text: String) : InvoiceUiState
