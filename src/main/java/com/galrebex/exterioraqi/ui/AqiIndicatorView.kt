/*
 * Shows an air quality index reading as a colored dot followed by the text "AQI n", with the dot
 * color picked from six bands. The band is chosen first as a color resource id. That id is then
 * resolved into the background of a circular Box, which sits in a row beside the label on a themed
 * surface.
 */
package com.galrebex.exterioraqi.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.exterioraqi.R
import app.ui.text2.VolvoText
import com.galrebex.uicompose.theme.Dimensions
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.surfaceBackgroundColor
import com.galrebex.uicompose.theme.textStyleFrom

@Composable
fun AqiIndicatorView(aqi: Int) {
    // Bands are inclusive upper bounds checked in order, so the first match wins. For example, 78
    // fails <=50 and passes <=100, giving moderate. Anything above 300 falls to hazardous, and
    // negative values land in good.
    val backgroundColor = when {
        aqi <= 50 -> R.color.aqi_china_good
        aqi <= 100 -> R.color.aqi_china_moderate
        aqi <= 150 -> R.color.aqi_china_unhealthy_for_sensitive
        aqi <= 200 -> R.color.aqi_china_unhealthy
        aqi <= 300 -> R.color.aqi_china_very_unhealthy
        else -> R.color.aqi_china_hazardous
    }
    Surface(
        color = surfaceBackgroundColor(),
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Padding comes before clip and background, so the spacing stays outside the colored
            // circle.
            Box(
                modifier = Modifier
                    .padding(Dimensions.spacing)
                    .align(Alignment.CenterVertically)
                    .clip(CircleShape)
                    .background(colorResource(id = backgroundColor))
                    .size(Dimensions.indicatorSize)
            )
            VolvoText(
                modifier = Modifier
                    .padding(end = Dimensions.spacing)
                    .testTag("air_cleaning_aqi_description"),
                text = "AQI $aqi",
                color = VolvoTheme.colors.content.primary,
                style = textStyleFrom(VolvoTheme.typography.body),
                textAlign = TextAlign.Start,
            )
        }
    }
}

@Preview
@Composable
private fun AqiIndicatorViewPreview() {
    // The value 78 shows the moderate band.
    AqiIndicatorView(78)
}
