/*
 * Builds a tappable market label by joining the country name, its flag emoji and a trailing ⓘ into
 * one argument. That argument is formatted into a string resource and the result is drawn through
 * VolvoOfferTextView, with the caller's modifier and onClick passed through unchanged.
 */
package com.galrebex.volvoappui.offers

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.torravan.utils.formatString
import resources.StringResources

@Composable
fun VolvoOfferMarketText(
    modifier: Modifier = Modifier,
    countryName: String,
    countryFlagEmoji: String,
    onClick: () -> Unit
) {
    val context = LocalContext.current

    // With "Sweden" and "🇸🇪", the argument becomes "Sweden 🇸🇪 ⓘ", separated by single spaces.
    VolvoOfferTextView(
        modifier = modifier,
        text = formatString(
            context,
            StringResources.meldaVio_service_plan_market,
            "$countryName $countryFlagEmoji ⓘ",
        ),
        onClick = onClick
    )
}

@Composable
@PreviewLightDark
fun VolvoOfferMarketTextPreview() {
    VolvoAppTheme(darkTheme = isSystemInDarkTheme()) {
        VolvoOfferMarketText(
            countryName = "Sweden",
            countryFlagEmoji = "🇸🇪",
            onClick = {}
        )
    }
}
