/*
 * Shows a trip's start and end places as two single-line texts, one above the other, styled from
 * the app theme. The preview supplies sample place names inside VolvoAppTheme so the theme values
 * can resolve.
 */
package com.galrebex.vallevel.ui.common.view.lazycolumnitems.tripitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise

@Composable
fun TripItemPlaceComposeView(
    fromPlace: String,
    toPlace: String
) {
    // The column spans the parent's width, while each text below keeps its own fixed width.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The width comes from the theme's textWidth dimension; with Clip and one line, a longer
        // name is cut off at that width with no ellipsis.
        VolvoText(
            modifier =
            Modifier
                .testTag("fromPlaceText")
                .width(VolvoTheme.dimensions.textWidth),
            text = fromPlace,
            textColor = VolvoTheme.colors.text.primary,
            textStyle = VolvoTheme.typography.body.emphasise(),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Clip,
            maxLines = 1
        )
        // Uses the same style, width and clipping as the from-place text so both lines align at
        // the start edge.
        VolvoText(
            modifier =
            Modifier
                .testTag("toPlaceText")
                .width(VolvoTheme.dimensions.textWidth),
            text = toPlace,
            textColor = VolvoTheme.colors.text.primary,
            textStyle = VolvoTheme.typography.body.emphasise(),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Clip,
            maxLines = 1
        )
    }
}

@Composable
fun TripItemPlaceComposeViewPreview() {
    // The texts read colors, typography and dimensions from VolvoTheme, so the preview must be
    // wrapped in the theme.
    VolvoAppTheme {
        TripItemPlaceComposeView(
            fromPlace = "Ekbacken ",
            toPlace = "Granstigen 12"
        )
    }
}
