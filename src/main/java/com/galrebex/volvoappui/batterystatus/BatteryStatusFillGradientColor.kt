/*
 * Picks the battery fill brush from the theme. Charging takes priority over the level; otherwise
 * the percentage selects a low-range brush, a short-range brush or the plain fill.
 */
package com.galrebex.volvoappui.batterystatus

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import com.galrebex.torravan.utils.Percentage
import theme.AppTheme

@Composable
internal fun batteryStatusGradientFillColor(
    isCharging: Boolean,
    percentage: Percentage?,
): Brush {
    return when {
        isCharging -> { AppTheme.colorTokens.battery.gradients.chargingPercentageBackground }
        percentage != null && percentage.value <= 10 -> AppTheme.colorTokens.battery.gradients.percentageBackgroundBatteryFillLowRange
        // With isCharging false and percentage 15, the first test fails and 15 is in 11..20, so
        // the short-range brush is used; a null percentage always falls through to the plain fill.
        percentage != null && percentage.value in 11..20 -> AppTheme.colorTokens.battery.gradients.percentageBackgroundBatteryFillShortRange
        else -> AppTheme.colorTokens.battery.gradients.percentageBackgroundBatteryFill
    }
}
