/*
 * Draws a scrollable sheet that explains which market is selected, with a close button at the top
 * end that calls the caller's callback. The country name goes into a styled string resource. The
 * rest is fixed text from string resources, drawn in the theme's body color, with a list header
 * opening a second section.
 */
package com.galrebex.payment.ui.common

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.DrawableIds
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeader
import resources.StringResources
import androidx.compose.ui.text.SpanStyle
import styling.annotatedStringResource

@Composable
internal fun MarketInfoView(localizedCountryName: String, onCloseClicked: () -> Unit) {
    // Held for annotatedStringResource, which takes a Context as its first argument.
    val context = LocalContext.current

    // fillMaxSize gives the column all the space the sheet offers, and verticalScroll lets the
    // content scroll when the text is taller than that space.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The close button is the only child of this full-width Box, so aligning it TopEnd
            // pushes it to the right edge above the title.
            IconButton(onClick = onCloseClicked, modifier = Modifier.align(Alignment.TopEnd)) {
                VolvoIconContent(
                    iconResId = DrawableIds.close,
                    contentDescription = stringResource(id = StringResources.meldaVio_close)
                )
            }
        }

        TitleView(stringResource(id = StringResources.meldaVio_about_market_title))
        // localizedCountryName is passed as the argument of the selected-market string, after an
        // empty SpanStyle, so the name appears inside the localized sentence.
        AnnotatedTextView(
            text = annotatedStringResource(
                context,
                StringResources.meldaVio_service_plan_selected_market,
                SpanStyle(),
                localizedCountryName
            ),
            color = VolvoTheme.colors.text.body
        )
        TextView(
            text = stringResource(id = StringResources.meldaVio_about_market_description),
            color = VolvoTheme.colors.text.body
        )

        // Section spacing separates the introductory text from the headed subsection below it.
        Spacer(modifier = Modifier.height(VolvoTheme.dimensions.sectionSpacing))

        VolvoListHeader(
            headerText = stringResource(id = StringResources.meldaVio_about_market_subtitle),
            showDivider = true
        )

        TextView(
            text = stringResource(id = StringResources.meldaVio_about_market_subtitle_description),
            color = VolvoTheme.colors.text.body
        )
    }
}

@Composable
@Preview
private fun MarketInfoViewPreview() {
    // The preview uses a fixed country name and a no-op close callback.
    MarketInfoView("Sweden", {})
}
