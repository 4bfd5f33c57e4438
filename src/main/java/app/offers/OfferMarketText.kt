/*
 * Shows the market line, filled with the country name, flag emoji and an info symbol, as tappable
 * text whose taps go to onClick.
 */
package app.offers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.formatResourceText

@Composable
fun offerMarketText(modifier: Modifier = Modifier, countryName: String, countryFlagEmoji: String, onClick: () -> Unit) {
    clickableOfferText(modifier = modifier, text = LocalContext.current.formatResourceText(StringResourceIds.meldaVio_service_plan_market, "${countryName} ${countryFlagEmoji} ⓘ"), onClick = onClick)
}
