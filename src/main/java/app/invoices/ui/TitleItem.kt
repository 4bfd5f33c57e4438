package app.invoices.ui

import androidx.annotation.StringRes

/**
 * A title row above a list, such as the next payment or the invoice history.
 */
data class TitleItem(@StringRes val titleId: Int) : InvoiceItem, InvoiceHistoryItem
