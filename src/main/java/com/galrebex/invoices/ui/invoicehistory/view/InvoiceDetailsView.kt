/*
 * Shows one invoice's price and masked card number on the left and, when an invoice URL exists, a
 * clickable view-invoice link on the right. InvoiceDetailsView lays out the row. CostAndCard
 * stacks the two labelled values. ViewInvoice reports a tap as a no-argument callback, which
 * InvoiceDetailsView wraps so the caller gets the URL back.
 */
package com.galrebex.invoices.ui.invoicehistory.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoTheme
import resources.StringResources
import java.net.URL

@Composable
fun InvoiceDetailsView(
    formattedPrice: String,
    maskedNumber: String,
    invoiceUrl: URL?,
    onViewInvoiceClick: (URL) -> Unit,
) {
    // SpaceBetween pushes the cost column to the start and the link to the end of the full-width
    // row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = VolvoTheme.spacing().horizontalPadding(),
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CostAndCard(
            formattedPrice = formattedPrice,
            maskedNumber = maskedNumber,
        )

        // When invoiceUrl is null no link is composed, so the cost column sits alone at the start
        // of the row.
        invoiceUrl?.let {
            // ViewInvoice's click lambda takes no argument, so this trailing lambda supplies the
            // URL to the caller's handler.
            ViewInvoice(
                modifier = Modifier.wrapContentWidth(),
            ) { onViewInvoiceClick.invoke(invoiceUrl) }
        }
    }
}

@Composable
private fun ViewInvoice(
    modifier: Modifier,
    onViewInvoiceClick: () -> Unit,
) {
    Text(
        text = stringResource(StringResources.invoiceHistory_view_invoice),
        modifier = modifier
            .clickable { onViewInvoiceClick.invoke() }
            .padding(8.dp),
        color = VolvoTheme.colors().text().link,
        textAlign = TextAlign.Center,
        style = VolvoTheme.typography().link,
    )
}

@Composable
private fun CostAndCard(
    formattedPrice: String,
    maskedNumber: String,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing().itemSpacing()),
        horizontalAlignment = Alignment.Start,
    ) {
        // The label and value share one Text, separated by four spaces, so they are styled and
        // wrapped as a single string.
        Text(
            text = "${stringResource(StringResources.invoiceHistory_cost)}    $formattedPrice",
            style = VolvoTheme.typography().body(),
        )

        Text(
            text = "${stringResource(StringResources.invoiceHistory_card)}    $maskedNumber",
            style = VolvoTheme.typography().body(),
        )
    }
}
