/*
 * Shows a trip's distance value above its unit in a narrow, centred column of fixed width. The
 * value uses emphasised body text on a single line and is cut with an ellipsis when too long. The
 * unit uses caption style. The preview renders the sample values "4.8" and "km".
 */
package com.galrebex.vallevel.ui.trips.view.tripslazycolumn.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
fun TripItemDistanceComposeView(
    distance: String,
    unit: String
) {
    // The horizontal padding comes after the fixed width, so it is taken from inside that width
    // and leaves xl minus twice l for the text.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .width(VolvoTheme.spacing.xl)
            .padding(horizontal = VolvoTheme.spacing.l),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With maxLines 1 and Ellipsis, a long value is truncated instead of wrapping inside the
        // fixed xxl height.
        VolvoText(
            text = distance,
            modifier = Modifier
                .testTag("distanceText")
                .height(VolvoTheme.spacing.xxl),
            color = VolvoTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = VolvoTheme.typography.body.emphasise(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // Unlike the value, the unit text sets no line limit or overflow, so it keeps the default
        // text behaviour within the same fixed height.
        VolvoText(
            text = unit,
            modifier = Modifier
                .testTag("distanceUnitText")
                .height(VolvoTheme.spacing.xxl),
            color = VolvoTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = VolvoTheme.typography.caption
        )
    }
}

@Composable
fun TripItemDistanceComposeViewPreview() {
    VolvoAppTheme {
        TripItemDistanceComposeViewPreviewContent()
    }
}

@Composable
private fun TripItemDistanceComposeViewPreviewContent() {
    // Literal sample strings let the preview run without a trip model.
    TripItemDistanceComposeView(distance = "4.8", unit = "km")
}
