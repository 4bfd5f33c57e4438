/*
 * Builds a full-screen, vertically scrollable panel about the selected market: a close button
 * pinned top-right, a title, a line naming the country, a description, a subtitle header and its
 * text. The text pieces come from offerTitle, clickableOfferText and offerText in this package,
 * separated by theme spacing. The only state is the scroll state, and the only output is the
 * onCloseClicked callback.
 */
package app.offers

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.R
import app.resources2.StringResourceIds
import app.ui.listheader.VolvoListHeader as ListHeader
import theme.AppTheme
import com.galrebex.torravan.utils.formatResourceText

@Composable
private fun defaultBackIcon() {
    Image(painter = painterResource(R.drawable.ic_navigation_bar_close_24), contentDescription = "Close icon")
}

@Composable
fun offerMarketInfoView(localizedCountryName: String, onCloseClicked: () -> Unit) {
    // formatResourceText is called on a Context, so the context is read once here and used below
    // to insert localizedCountryName into the selected-market string.
    val context = LocalContext.current
    // verticalScroll lets the content scroll when it is taller than the screen; without it the
    // lower paragraphs would be cut off.
    Column(
        modifier = androidx.compose.ui.Modifier
            .fillMaxSize()
            .verticalScroll(androidx.compose.foundation.rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The full-width Box lets the IconButton align to TopEnd, which puts the close control at
        // the right edge while the Column itself stays start-aligned.
        Box(modifier = androidx.compose.ui.Modifier.fillMaxWidth()) {
            IconButton(
                onClick = onCloseClicked,
                modifier = androidx.compose.ui.Modifier.align(Alignment.TopEnd),
                content = { defaultBackIcon() }
            )
        }
        offerTitle(title = stringResource(StringResourceIds.meldaVio_about_market_title))
        Spacer(modifier = androidx.compose.ui.Modifier.height(AppTheme.spacing.large))
        // clickableOfferText is used because the formatted text is an AnnotatedString; no onClick
        // is passed, so its clickable modifier is disabled and the line ignores taps.
        clickableOfferText(
            text = context.formatResourceText(
                StringResourceIds.meldaVio_service_plan_selected_market,
                localizedCountryName
            ),
            color = AppTheme.colors.text.secondary
        )
        Spacer(modifier = androidx.compose.ui.Modifier.height(AppTheme.spacing.large))
        offerText(
            text = stringResource(StringResourceIds.meldaVio_about_market_description),
            color = AppTheme.colors.text.secondary
        )
        Spacer(modifier = androidx.compose.ui.Modifier.height(AppTheme.spacing.medium))
        ListHeader(
            headerText = stringResource(StringResourceIds.meldaVio_about_market_subtitle),
        )
        Spacer(modifier = androidx.compose.ui.Modifier.height(AppTheme.spacing.large))
        offerText(
            text = stringResource(StringResourceIds.meldaVio_about_market_subtitle_description),
            color = AppTheme.colors.text.secondary
        )
    }
}
