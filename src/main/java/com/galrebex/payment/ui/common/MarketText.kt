/*
 * Shows the market line as clickable annotated text. The country name, its flag emoji and an info
 * symbol are joined into one argument for the market string, and a tap calls onClick.
 */
package com.galrebex.payment.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import resources.StringResources
import androidx.compose.ui.text.SpanStyle
import styling.annotatedStringResource

@Composable
internal fun MarketText(countryName: String, countryFlagEmoji: String, onClick: () -> Unit) {
    val context = LocalContext.current
    AnnotatedTextView(
        text = annotatedStringResource(
            context,
            StringResources.meldaVio_service_plan_market,
            SpanStyle(),
            "$countryName $countryFlagEmoji ⓘ"
        ),
        onClick = onClick
    )
}
