/*
 * Turns one InvoiceDetails into a VolvoInvoiceHistoryRow. The row gets a retry action only when
 * the invoice is unpaid and a view-invoice button only when it has a URL. The date subtitle is
 * placed inside a failure message for unpaid invoices, and cost and card label rows follow. The
 * index is appended to test tags so each row in a list gets distinct tags.
 */
package com.galrebex.invoices.ui.invoicehistory.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.galrebex.utils.dateformatter.DateFormatter
import com.galrebex.utils.dateformatter.createDateFormatter
import com.galrebex.volvoappui.invoices.ActionButton
import com.galrebex.volvoappui.invoices.InvoiceHistoryType
import com.galrebex.volvoappui.invoices.LabelData
import com.galrebex.volvoappui.invoices.VolvoInvoiceHistoryRow
import com.galrebex.torravan.utils.TaggedString
import app.invoices.ui.InvoiceDetails
import resources.StringResources
import java.net.URL

@Composable
internal fun InvoiceHistoryItemView(
    invoiceDetail: InvoiceDetails,
    onViewInvoiceClick: (URL) -> Unit,
    onRetryPayInvoiceClick: () -> Unit,
    index: Int,
) {
    // Paid invoices get null, so no retry action is shown; for index 3 the tag is "retry_pay3".
    val retryAction = if (!invoiceDetail.isPaid) {
        InvoiceHistoryType.Retry(
            "retry_pay${index}",
            onRetryPayInvoiceClick,
        )
    } else {
        null
    }
    // Inside let, `it` is the non-null URL; a null invoiceUrl leaves actionButton null, so no
    // button appears.
    val viewInvoiceAction = invoiceDetail.invoiceUrl?.let {
        ActionButton(
            label = TaggedString(
                text = stringResource(StringResources.invoiceHistory_view_invoice),
                testTag = "view_invoice_btn$index",
            ),
            onClick = { onViewInvoiceClick.invoke(it) },
        )
    }
    // remember keeps one formatter across recompositions instead of creating a new one on each
    // pass.
    val dateFormatter = remember { DateFormatter.createDateFormatter() }
    // The card value falls back to the no-card string when the formatted cardText is blank,
    // meaning empty or whitespace only.
    VolvoInvoiceHistoryRow(
        title = stringResource(invoiceDetail.titleId),
        secondaryText =
        if (invoiceDetail.isPaid) {
            dateFormatter.formatDate(invoiceDetail.startDate)
        } else {
            // For unpaid invoices the formatted start date is passed as the format argument of the
            // failed-message resource.
            stringResource(
                StringResources.invoiceHistory_failed,
                dateFormatter.formatDate(invoiceDetail.startDate),
            )
        },
        invoiceHistoryType = retryAction,
        firstLabelRow = LabelData(
            stringResource(StringResources.invoiceHistory_cost),
            invoiceDetail.formattedPrice,
            null,
            null,
        ),
        secondLabelRow = LabelData(
            stringResource(StringResources.invoiceHistory_card),
            invoiceDetail.cardText.format().takeIf { it.isNotBlank() }
                ?: stringResource(StringResources.invoiceHistory_no_card),
            "payment_card$index",
            invoiceDetail.cardContentDescription.format(),
        ),
        actionButton = viewInvoiceAction,
    )
}
