/*
 * Draws a compact AQI badge: a status icon followed by the text "AQI <value>" on a rounded row
 * with the secondary background, where aqiStatusView picks the icon drawable from the status.
 */
package app.homeheader

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.text2.VolvoText as volvoText
import app.theme.textStyle
import app.ui.theme.VolvoTheme
import com.galrebex.volvoappui.DrawableResources
import com.galrebex.torravan.navigation.headers.AqiStatus

@Composable
fun VolvoAqiStatus(
    modifier: Modifier = Modifier,
    status: AqiStatusValue
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .background(VolvoTheme.colors.background.secondary, RoundedCornerShape(2.dp))
    ) {
        // The content description stays "aqi" for every status, so the icon's level is not
        // announced apart from the text.
        Image(
            painter = painterResource(
                aqiStatusView(status.aqiStatus)
            ),
            contentDescription = "aqi",
            modifier = Modifier.padding(
                horizontal = VolvoTheme.spacing.small
            )
        )
        // The value is printed as given, e.g. aqiValue 42 shows "AQI 42", with no range check or
        // rounding.
        volvoText(
            text = "AQI ${status.aqiValue}",
            modifier = Modifier.padding(end = VolvoTheme.spacing.small),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.bodySmall.textStyle()
        )
    }

}

@Composable
fun aqiStatusView(status: AqiStatus): Int {
    // With no else branch, this when compiles only while its six branches cover every AqiStatus,
    // so a new status needs its own drawable here.
    return when (status) {
        AqiStatus.Good -> DrawableResources.ic_aqi_30
        AqiStatus.Moderate -> DrawableResources.ic_aqi_78
        AqiStatus.Sensitive -> DrawableResources.ic_aqi_110
        AqiStatus.Unhealthy -> DrawableResources.ic_aqi_183
        AqiStatus.VeryUnhealthy -> DrawableResources.ic_aqi_228
        AqiStatus.Hazardous -> DrawableResources.ic_aqi_355
    }
}
