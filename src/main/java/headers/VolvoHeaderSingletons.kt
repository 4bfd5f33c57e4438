/*
 * Holds fixed composable content as object properties, so each lambda is created once and the same
 * instance is returned on every access. headersLambda stacks five VolvoHeader variants that differ
 * in size, type, subheader and badge, and its last entry reuses aqiStatusLambda as subheader
 * content.
 */
package headers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.DlsTheme
import com.galrebex.torravan.navigation.headers.AqiStatus
import com.galrebex.torravan.navigation.headers.VolvoHeaderSize

object VolvoHeaderSingletons {
    /**
     * Renders nothing; callers can pass this one shared instance wherever a composable slot must
     * be filled.
     */
    val emptyLambda: @Composable () -> Unit = {}

    /**
     * Shows a hard-coded reading, status Good with aqi 24, inset from the start by the content
     * padding.
     */
    val aqiStatusLambda: @Composable () -> Unit = {
        VolvoAqiStatus(
            modifier = Modifier.padding(start = DlsTheme.spacing.contentPadding),
            status = AqiStatus.Good,
            aqi = 24
        )
    }

    val headersLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(all = DlsTheme.spacing.contentPadding),
            verticalArrangement = Arrangement.spacedBy(DlsTheme.spacing.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VolvoHeader(
                header = "Header",
                size = VolvoHeaderSize.Medium
            )
            
            VolvoHeader(
                header = "Header",
                badge = NotificationBell(badgeCounter = 10),
                size = VolvoHeaderSize.Large
            )
            
            VolvoHeader(
                header = "Header",
                type = VolvoHeaderType.Car(),
                size = VolvoHeaderSize.Medium
            )
            
            VolvoHeader(
                header = "Header",
                subHeader = "Subheader",
                size = VolvoHeaderSize.Medium
            )
            
            // Combines the options at once: car type, subheader, the AQI content from
            // aqiStatusLambda and a bell badge with count 1.
            VolvoHeader(
                header = "Car nickname 20 char",
                type = VolvoHeaderType.Car(),
                subHeader = "Subheader | 2°C",
                size = VolvoHeaderSize.Medium,
                subHeaderContent = aqiStatusLambda,
                badge = NotificationBell(badgeCounter = 1)
            )
        }
    }
}
