/*
 * Shows a full-screen, vertically scrolling panel about the selected market. It has a close button
 * at the top end, a title, a line with the country name filled in, a description, a header with a
 * divider, and a closing description. Apart from localizedCountryName, all text comes from string
 * resources. The view keeps no state of its own: it only reports close taps through
 * onCloseClicked. The preview renders it inside VolvoAppTheme.
 */
package com.galrebex.volvoappui.offers

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import b30.R
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeader
import com.galrebex.torravan.utils.formatString
import resources.StringResources

/**
 * Draws the close drawable with a fixed contentDescription and no click handling of its own; the
 * surrounding IconButton supplies the click.
 */
@Composable
fun DefaultBackIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_navigation_bar_close_24),
        contentDescription = "Close icon"
    )
}

@Composable
fun VolvoOfferMarketInfoView(
    localizedCountryName: String,
    onCloseClicked: () -> Unit,
) {
    // Needed because formatString takes a Context, whereas the other texts resolve directly
    // through stringResource.
    val context = LocalContext.current

    // verticalScroll lets content taller than the screen scroll, and rememberScrollState keeps the
    // scroll position across recompositions.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Box spans the full width so that aligning the button to TopEnd places it at the far
        // edge instead of next to the title.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The tap is passed straight to onCloseClicked, so the caller decides how the panel is
            // dismissed.
            IconButton(
                modifier = Modifier.align(Alignment.TopEnd),
                onClick = onCloseClicked,
                content = {
                    DefaultBackIcon()
                }
            )
        }

        VolvoOfferTitleView(
            title = stringResource(StringResources.meldaVio_about_market_title)
        )
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))
        // localizedCountryName is passed as the format argument. For example, "Sweden" is inserted
        // into the selected-market resource text.
        VolvoOfferTextView(
            text = formatString(
                context,
                StringResources.meldaVio_service_plan_selected_market,
                localizedCountryName
            ),
            color = VolvoTheme.typography.body.color
        )
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))
        VolvoOfferTextViewString(
            text = stringResource(StringResources.meldaVio_about_market_description),
            color = VolvoTheme.typography.body.color
        )
        // This gap is smaller than the others, so the header sits closer to the description above
        // it.
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.small))
        VolvoListHeader(
            headerText = stringResource(StringResources.meldaVio_about_market_subtitle),
            showDivider = true
        )
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))
        VolvoOfferTextViewString(
            text = stringResource(StringResources.meldaVio_about_market_subtitle_description),
            color = VolvoTheme.typography.body.color
        )
    }
}

@Composable
@PreviewLightDark
fun VolvoOfferMarketInfoViewPreview() {
    // PreviewLightDark renders twice, and darkTheme follows each render's system setting, so both
    // palettes are shown.
    VolvoAppTheme(darkTheme = isSystemInDarkTheme()) {
        VolvoOfferMarketInfoView(
            localizedCountryName = "Country",
            onCloseClicked = {}
        )
    }
}
