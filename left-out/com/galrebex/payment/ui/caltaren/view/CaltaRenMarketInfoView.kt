/*
 * Renders a scrollable information screen about a market. It shows the country name passed in and
 * offers a close button that hands dismissal to the caller. CaltaRenMarketInfoView stacks the
 * close button, a title, a country-specific line, a description and a headed subsection in one
 * column. DefaultBackIcon supplies the button's icon, and the preview passes a fixed country and
 * an empty callback. The view keeps no state of its own, so closing happens only through
 * onCloseClicked.
 */
package com.galrebex.payment.ui.caltaren.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.payment.ui.common.AnnotatedTextView
import com.galrebex.payment.ui.common.TextView
import com.galrebex.payment.ui.common.TitleView
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeader
import formatting.localizedAnnotatedString
import se.evtanor.vcc.plugins.voctheme.VoctthemeResources
import resources.StringResources

/**
 * Close icon shown in the top corner of the market info view.
 */
@Composable
fun DefaultBackIcon() {
    // Color.Unspecified draws the drawable in its own colours instead of tinting it with the
    // surrounding content colour.
    Icon(
        painter = painterResource(VoctthemeResources.ic_actionbar_close),
        contentDescription = "Close icon",
        tint = Color.Unspecified
    )
}

/**
 * Preview of [CaltaRenMarketInfoView].
 */
@Preview
@Composable
private fun CaltaRenMarketInfoPreview() {
    // The empty lambda means tapping close in the preview does nothing.
    CaltaRenMarketInfoView(localizedCountryName = "Sweden", onCloseClicked = {})
}
/**
 * Composable function to display information about the extended warranty market.
 *
 * @param localizedCountryName The localized name of the country.
 * @param onCloseClicked Callback function to be invoked when the close button is clicked.
 */
@Composable
internal fun CaltaRenMarketInfoView(
    localizedCountryName: String,
    onCloseClicked: () -> Unit
) {
    // The context is read here because localizedAnnotatedString takes a Context, while the other
    // texts resolve through stringResource.
    val context = LocalContext.current
    // The column scrolls vertically so that long localized texts stay reachable, and
    // rememberScrollState keeps the scroll position across recompositions.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Modifier.align(Alignment.TopEnd) overrides the Box's TopStart content alignment for
            // this child only, which places the button in the opposite top corner.
            IconButton(
                onClick = onCloseClicked,
                modifier = Modifier.align(Alignment.TopEnd),
            ) {
                DefaultBackIcon()
            }
        }
        TitleView(text = stringResource(id = StringResources.meldaVio_about_market_title))
        // The country name is inserted into the selected-market string and returned as styled
        // text, for example "Sweden" in the preview.
        AnnotatedTextView(
            text = localizedAnnotatedString(
                context,
                StringResources.meldaVio_service_plan_selected_market,
                localizedCountryName
            ),
            color = VolvoTheme.semanticTypography.body.color
        )
        TextView(
            text = stringResource(id = StringResources.meldaVio_about_market_description),
            color = VolvoTheme.semanticTypography.body.color
        )
        // Large themed spacing separates the main description from the subsection introduced by
        // the list header below.
        Spacer(modifier = Modifier.height(VolvoTheme.semanticSpacing.large))
        VolvoListHeader(
            title = stringResource(id = StringResources.meldaVio_about_market_subtitle),
            isRightIconVisible = true
        )
        TextView(
            text = stringResource(id = StringResources.meldaVio_about_market_subtitle_description),
            color = VolvoTheme.semanticTypography.body.color
        )
    }
}
