/*
 * Maps each InvoiceType to the string resource id used as its label.
 */
package app.invoices.ui

import androidx.annotation.StringRes
import app.resources2.StringResourceIds
import com.galrebex.invoices.domain.entity.InvoiceType
import resources.StringResources as InvoicesStrings

@StringRes
internal fun InvoiceType.getInvoiceTypeLabel(): Int {
    // An exhaustive when with no else, so a new InvoiceType case fails to compile until it gets a
    // label; Unknown draws from InvoicesStrings instead.
    return when (this) {
        InvoiceType.Subscription -> StringResourceIds.invoiceHistory_subscription_invoice
        InvoiceType.OneTime -> StringResourceIds.invoiceHistory_invoice
        InvoiceType.Unknown -> InvoicesStrings.empty_string
    }
}
