/*
 * Draws a compact rounded pill that shows an air quality reading. The pill holds a coloured dot
 * followed by the text "AQI" and the number. VolvoAqiStatus lays out the row and asks
 * aqiStatusColor for the dot's colour. The status and the number are separate inputs, and nothing
 * here checks that they agree.
 */
package headers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galrebex.torravan.navigation.headers.AqiStatus
import app.ui.text2.VolvoText as volvoText
import app.theme.DlsTheme

@Composable
internal fun VolvoAqiStatus(
    modifier: Modifier = Modifier,
    status: AqiStatus,
    aqi: Int,
) {
    val dlsTheme = DlsTheme
    // The children are centred vertically so the dot lines up with the label. The background's
    // corner radius reuses the theme's small spacing.
    Row(
        modifier = modifier
            .background(
                color = dlsTheme.colors.background.secondary,
                shape = RoundedCornerShape(dlsTheme.spacing.small),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Colored circle indicating the AQI status
        Box(
            modifier = Modifier
                .padding(horizontal = dlsTheme.spacing.small)
                .size(dlsTheme.spacing.indicatorSize)
                .background(
                    color = aqiStatusColor(status),
                    shape = CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {}
        // The label comes from string interpolation, so aqi = 42 reads "AQI 42". The end padding
        // balances the dot's horizontal padding, which gives both the leading inset and the gap.
        volvoText(
            modifier = Modifier.padding(
                end = dlsTheme.spacing.small,
            ),
            text = "AQI $aqi",
            color = dlsTheme.colors.text.primary,
            style = dlsTheme.typography.label,
        )
    }
}

@Composable
private fun aqiStatusColor(status: AqiStatus): Color {
    // This when is used as an expression with no else, so the six branches must cover every
    // AqiStatus value. A new value needs a branch here before the code compiles.
    return when (status) {
        AqiStatus.Good -> DlsTheme.colors.aqi.good
        AqiStatus.Moderate -> DlsTheme.colors.aqi.moderate
        AqiStatus.Sensitive -> DlsTheme.colors.aqi.sensitive
        AqiStatus.Unhealthy -> DlsTheme.colors.aqi.unhealthy
        AqiStatus.VeryUnhealthy -> DlsTheme.colors.aqi.veryUnhealthy
        AqiStatus.Hazardous -> DlsTheme.colors.aqi.hazardous
    }
}
