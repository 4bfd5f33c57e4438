/*
 * Renders a payment summary section from a PaymentSummary. A header with a divider sits above a
 * padded column that shows the due-today price, an incl. VAT note, a divider, the tax amount and a
 * total line. Each amount is a TextData formatted during composition, and every label comes from
 * string resources. The private row composables share one layout: a label at the start and a value
 * at the end.
 */
package com.galrebex.payment.ui.checkout.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.utils.TextData
import divider.VolvoDivider
import app.ui.listheader.VolvoListHeader
import app.resources2.StringResourceIds
import checkout.state.PaymentSummary
import androidx.compose.ui.res.stringResource
import app.theme.emphasized
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
private fun IncludedTaxRow() {
    // A single full-width text line rather than a label and value row, so it reads as a note under
    // the price.
    volvoText(
        text = stringResource(StringResourceIds.meldaVio_incl_vat),
        modifier = Modifier.fillMaxWidth(),
        color = VolvoTheme.colors.text.primary,
        style = VolvoTheme.typography.bodySmall,
    )
}

@Composable
internal fun PaymentSummaryLegacyView(
    modifier: Modifier = Modifier,
    paymentSummary: PaymentSummary,
) {
    Column {
        VolvoListHeader(headerText = stringResource(StringResourceIds.meldaVio_summary), showDivider = true)
        // The caller's modifier applies only to this inner column, not to the outer one holding
        // the header. So it affects the amounts but never the header.
        Column(modifier = modifier.padding(horizontal = VolvoTheme.spacing.contentPadding)) {
            Spacer(modifier = Modifier.padding(top = VolvoTheme.spacing.sectionSpacing))
            PriceRow(paymentSummary.formattedPrice)
            IncludedTaxRow()
            VolvoDivider(modifier = Modifier.padding(vertical = VolvoTheme.spacing.sectionSpacing))
            TaxRow(paymentSummary.formattedTax)
            // The total line shows the same formattedPrice value as the due-today row.
            TotalPriceRow(paymentSummary.formattedPrice)
            Spacer(modifier = Modifier.padding(top = VolvoTheme.spacing.sectionSpacing))
        }
    }
}

@Composable
private fun PriceRow(formattedPrice: TextData) {
    // SpaceBetween pushes the label to the start and the amount to the end, with both vertically
    // centred.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = VolvoTheme.spacing.rowPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        volvoText(
            text = stringResource(StringResourceIds.meldaVio_due_today),
            modifier = Modifier,
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body,
        )
        volvoText(
            text = formattedPrice.format(),
            color = VolvoTheme.colors.text.primary,
            style = emphasized(VolvoTheme.typography.body),
        )
    }
}

@Composable
private fun TaxRow(formattedTax: TextData) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = VolvoTheme.spacing.rowPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        volvoText(
            text = stringResource(StringResourceIds.meldaVio_vat),
            modifier = Modifier,
            style = VolvoTheme.typography.caption,
        )
        volvoText(
            text = formattedTax.format(),
            modifier = Modifier,
            style = VolvoTheme.typography.caption,
        )
    }
}

@Composable
private fun TotalPriceRow(formattedPrice: TextData) {
    // Unlike the price and tax rows, this row has no vertical padding, so it sits directly above
    // the closing spacer.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        volvoText(
            text = stringResource(StringResourceIds.meldaVio_renew_subscription_total_amount) + " (" + stringResource(StringResourceIds.meldaVio_incl_vat) + ")",
            modifier = Modifier,
            style = VolvoTheme.typography.bodySmall,
        )
        volvoText(
            text = formattedPrice.format(),
            style = VolvoTheme.typography.bodySmall,
        )
    }
}
