/*
 * Draws a small air-quality badge: a rounded row holding an icon picked from the reading's level
 * and a label built from its text. The mapping function supplies the drawable id, and the preview
 * renders one sample reading inside the app theme.
 */
package com.galrebex.volvoappui.homeheader

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galrebex.volvoappui.DrawableIds
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise

@Composable
fun VolvoAqiStatus(modifier: Modifier = Modifier, status: AqiReading) {
    Row(
        modifier = modifier.background(VolvoTheme.colors.background.secondary, RoundedCornerShape(2.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is padded on both sides and the text only at its end, so icon and text are one
        // spacing value apart.
        Image(
            painter = painterResource(id = aqiStatusView(status.level)),
            contentDescription = "aqi",
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.value)
        )
        VolvoText(
            text = "AQI ${status.label}",
            modifier = Modifier.padding(end = VolvoTheme.spacing.value),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body.emphasise()
        )
    }
}

// Maps an AQI level to its drawable icon.
@Composable
fun aqiStatusView(status: AqiStatus): Int {
    // Used as an expression with no else branch, so any new AqiStatus value must get a branch here
    // or the code will not compile.
    return when (status) {
        AqiStatus.Good -> DrawableIds.ic_aqi_30
        AqiStatus.Moderate -> DrawableIds.ic_aqi_78
        AqiStatus.Sensitive -> DrawableIds.ic_aqi_110
        AqiStatus.Unhealthy -> DrawableIds.ic_aqi_183
        AqiStatus.VeryUnhealthy -> DrawableIds.ic_aqi_228
        AqiStatus.Hazardous -> DrawableIds.ic_aqi_355
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewAqiStatus() {
    VolvoAppTheme(isSystemInDarkTheme()) {
        Box(Modifier.background(VolvoTheme.colors.surface)) {
            VolvoAqiStatus(
                modifier = Modifier.width(412.dp),
                status = AqiReading(AqiStatus.Moderate, "78")
            )
        }
    }
}
