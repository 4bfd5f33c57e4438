/*
 * Renders a payment summary: a bold heading, then a row with a total label on the left and, on the
 * right, the price stacked above an activation note. TotalPriceSection turns the UiText into a
 * plain string before passing it down, so the private helpers only take strings. Colours, type
 * styles and gaps all come from the theme objects, and the preview wraps the section in
 * VolvoAppTheme to supply them.
 */
package com.galrebex.insurance.ui.veldano.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galrebex.insurance.ui.components.InsuranceText
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.freetexts.Text
import com.galrebex.torravan.theme.emphasise
import com.galrebex.torravan.utils.UiText

import resources.StringResources

@Composable
internal fun TotalPriceSection(modifier: Modifier = Modifier, priceUi: UiText) {
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        InsuranceText(text = stringResource(StringResources.quote_page_payment_summary), isBold = true)

        Spacer(modifier = Modifier.height(VolvoTheme.spacing.sectionGap))

        // SpaceBetween pushes the title to the start and the price column to the end, and Top
        // alignment keeps the title level with the price line instead of centring it against the
        // two-line column.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 0.dp, horizontal = VolvoTheme.spacing.horizontalPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            TotalTitle()

            PriceSection(priceUi.asString())
        }
    }
}

@Composable
@androidx.compose.ui.tooling.preview.Preview
private fun TotalPriceSectionPreview() {
    // Follows the system dark-mode setting, so the preview shows the theme that matches the
    // current UI mode.
    VolvoAppTheme(isDarkTheme = isSystemInDarkTheme()) {
        TotalPriceSection(priceUi = UiText.DynamicString("2 841 kr/month"))
    }
}

@Composable
private fun TotalTitle() {
    Text(
        modifier = Modifier,
        color = VolvoTheme.colors.textPrimary(),
        style = VolvoTheme.typography.body().primary(),
        text = stringResource(StringResources.meldaVio_renew_subscription_total_amount),
    )
}

@Composable
private fun PriceSection(price: String) {
    // fillMaxWidth lets this column take the width left after the title, which End alignment needs
    // to right-align both the price and the note.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.End,
    ) {
        PriceText(text = price)

        Spacer(modifier = Modifier.height(VolvoTheme.spacing.itemGap))
        AdditionalInfoText(text = stringResource(StringResources.quote_page_insurance_activation))
    }
}

@Composable
private fun PriceText(text: String) {
    // The price uses the same body style as the title, but emphasise() is applied to the primary
    // colour so the amount stands out.
    Text(
        text = text,
        style = VolvoTheme.typography.body().primary(),
        color = emphasise(VolvoTheme.colors.textPrimary()),
    )
}

@Composable
private fun AdditionalInfoText(text: String) {
    // The secondary style and colour mark the activation note as less important than the price
    // above it.
    Text(
        text = text,
        style = VolvoTheme.typography.body().secondary(),
        color = VolvoTheme.colors.textSecondary(),
    )
}
