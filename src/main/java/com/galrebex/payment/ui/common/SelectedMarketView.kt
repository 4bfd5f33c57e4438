package com.galrebex.payment.ui.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import app.ui.theme.VolvoTheme
import components.TitleDescriptionView
import app.resources2.StringResourceIds
import styling.annotatedStringResource

/**
 * Shows the selected market as a title line followed by a longer description, both passed to
 * TitleDescriptionView with the given padding.
 */
@Composable
fun SelectedMarketView(
    paddingValues: PaddingValues = PaddingValues(),
    countryName: String,
    countryFlagEmoji: String,
) {
    // The name and flag are joined by one space into a single format argument, styled with the
    // theme's secondary content colour. The two description strings are joined with a blank line
    // between them.
    val context = LocalContext.current
    // The selected region line highlights the country name and flag
    TitleDescriptionView(
        paddingValues,
        annotatedStringResource(
            context,
            StringResourceIds.meldaVio_selected_region,
            SpanStyle(color = VolvoTheme.colorScheme.content.secondary),
            "$countryName $countryFlagEmoji"
        ),
        stringResource(StringResourceIds.meldaVio_about_market_description) + "\n\n" +
            stringResource(StringResourceIds.meldaVio_about_market_description2)
    )
}
