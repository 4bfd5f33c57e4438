/*
 * Renders a payment summary block: a heading, then a row that pairs a total-amount label with the
 * formatted price and an activation note beneath it. TotalPriceSection formats the TextData once
 * and passes the resulting string down through PriceSection to PriceText. The heading, label and
 * note come from string resources, and spacing, colors and type styles come from VolvoTheme.
 */
package com.galrebex.insurance.ui.newcarsales.veldano.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.insurance.ui.components.InsuranceText
import com.galrebex.torravan.utils.TextData
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
fun TotalPriceSection(modifier: Modifier = Modifier, priceUi: TextData) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        InsuranceText(
            stringResource(StringResourceIds.quote_page_payment_summary),
            true,
        )

        Spacer(modifier = Modifier.size(VolvoTheme.spacing.large))

        // The Row reuses the caller's modifier instead of starting from a fresh Modifier, so
        // whatever modifier is passed in applies to both the outer Column and this Row.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = VolvoTheme.spacing.medium),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TotalTitle()
            // PriceSection fills the width left after TotalTitle is measured, so its horizontally
            // centered price and note sit in the middle of that remaining space rather than
            // hugging the end.
            PriceSection(priceUi.format())
        }
    }
}

@Composable
fun PriceSection(text: String) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PriceText(text)

        Spacer(modifier = Modifier.size(VolvoTheme.spacing.small))

        AdditionalInfoText(stringResource(StringResourceIds.quote_page_insurance_activation))
    }
}

@Composable
fun TotalTitle() {
    volvoText(
        modifier = Modifier,
        text = stringResource(StringResourceIds.meldaVio_renew_subscription_total_amount),
        color = VolvoTheme.colors.text.primary,
        style = VolvoTheme.typography.body,
    )
}

@Composable
fun PriceText(text: String) {
    volvoText(
        text = text,
        color = VolvoTheme.colors.text.primary,
        style = VolvoTheme.typography.body,
    )
}

@Composable
fun AdditionalInfoText(text: String) {
    // The secondary color and caption style set the activation note apart from the primary,
    // body-styled price above it.
    volvoText(
        text = text,
        color = VolvoTheme.colors.text.secondary,
        style = VolvoTheme.typography.caption,
    )
}
