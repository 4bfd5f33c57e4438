/*
 * Picks the range bar colour from the charging state and charge level, testing in order so that
 * Charging wins over any percentage.
 */
package app.mireren

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.galrebex.volvoappui.mireren.BatteryChargingState
import app.ui.theme.VolvoTheme

@Composable
fun BatteryChargingState.toBatteryRangeFillColor(percentage: Int): Color {
    return when {
        this == BatteryChargingState.Charging -> {
            VolvoTheme.appColors.status.battery.charging
        }

        // Anything at or below 10, including negatives, is low; 11 to 20 is medium; 21 and above
        // falls to the primary content colour.
        percentage <= 10 -> {
            VolvoTheme.appColors.status.battery.low
        }

        percentage in 11..20 -> {
            VolvoTheme.appColors.status.battery.medium
        }

        else -> {
            VolvoTheme.colors.content.primary
        }
    }
}
