package com.galrebex.invoices.ui.invoicehistory.view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.utils.dateformatter.DateFormatter
import com.galrebex.volvoappui.invoices.InvoiceRowActions
import com.galrebex.volvoappui.invoices.LabelDescription
import com.galrebex.volvoappui.invoices.ViewInvoiceAction
import com.galrebex.volvoappui.invoices.VolvoInvoiceHistoryRow
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.torravan.utils.ButtonText
import resources.StringResources as ResourceStrings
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
    // Retry is offered only for unpaid invoices. The index makes each key unique per row, so the
    // fourth row gets "retry_pay3". The view-invoice and card keys below follow the same pattern.
    val retryAction = if (!invoiceDetail.isPaid) {
        InvoiceRowActions.Retry(
            onRetryPayInvoiceClick,
            "retry_pay${index}",
        )
    } else {
        null
    }
    // When the invoice has no URL this is null, and the row shows no view action.
    val viewInvoiceAction = invoiceDetail.invoiceUrl?.let {
        ViewInvoiceAction(
            button = ButtonText(
                text = stringResource(StringResources.invoiceHistory_view_invoice),
                key = "view_invoice_btn$index",
            ),
            onClick = { onViewInvoiceClick.invoke(it) },
        )
    }
    // A blank card number, including one that is only whitespace, is replaced by the no-card text.
    VolvoInvoiceHistoryRow(
        title = stringResource(invoiceDetail.titleId),
        subtitle =
        if (invoiceDetail.isPaid) {
            DateFormatter.format(invoiceDetail.startDate)
        } else {
            // Unpaid rows put the formatted date inside the failed-payment text instead of showing
            // the bare date.
            ResourceStrings.stringResource(
                StringResources.invoiceHistory_failed,
                DateFormatter.format(invoiceDetail.startDate),
            )
        },
        cost = LabelDescription(
            stringResource(StringResources.invoiceHistory_cost),
            invoiceDetail.formattedPrice,
        ),
        viewInvoiceAction = viewInvoiceAction,
        retryPayAction = retryAction,
        card = LabelDescription(
            stringResource(StringResources.invoiceHistory_card),
            invoiceDetail.cardText.format().takeIf { it.isNotBlank() }
                ?: stringResource(StringResources.invoiceHistory_no_card),
            "payment_card$index",
        ),
    )
}

@Preview
@Composable
private fun InvoiceHistoryItemViewPreview() {
    VolvoAppTheme {
        Column {
            // The preview renders the first and last sample entries with their own indices, so
            // their keys do not clash.
            InvoiceHistoryItemView(
                invoiceDetail = InvoiceHistoryListPreviewProvider.sampleList().first(),
                onViewInvoiceClick = {},
                onRetryPayInvoiceClick = {},
                index = 0,
            )
            InvoiceHistoryItemView(
                invoiceDetail = InvoiceHistoryListPreviewProvider.sampleList().last(),
                onViewInvoiceClick = {},
                onRetryPayInvoiceClick = {},
                index = 1,
            )
        }
    }
}
