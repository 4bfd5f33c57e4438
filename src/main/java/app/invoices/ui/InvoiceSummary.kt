/*
 * InvoiceItem holding a title resource id, a due date and preformatted cost text.
 */
package app.invoices.ui

import androidx.annotation.StringRes
import java.time.LocalDate

data class InvoiceSummary(
    @StringRes val titleId: Int,
    val dueDate: LocalDate,
    val cost: String
) : InvoiceItem
