/*
 * Shows a minus button, the current temperature with a degree sign, and a plus button in one row.
 * Each tap reports temperature minus or plus one through onValueChanged. Nothing is stored here,
 * so the displayed value only changes once the caller passes the new temperature back in. A button
 * is enabled only when enabled is true and the value is strictly inside its limit, and that same
 * flag sets the button's opacity.
 */
package com.galrebex.car.climate.ui.startstop.composable

import app.ui.text2.VolvoText
import iconset.IconSet
import app.icons.Minus24
import app.icons.Plus24
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.torravan.volvoicon.VolvoIcon
import theme.AppTheme

@Composable
fun TemperatureSettings(
    modifier: Modifier = Modifier,
    temperature: Int,
    temperatureMaxLimit: Int,
    temperatureMinLimit: Int,
    enabled: Boolean,
    onValueChanged: (Int) -> Unit
) {
    // The comparison is strict. With a min of 16, a temperature of 17 enables minus and a tap
    // sends 16. At 16 the minus button is disabled, so a value that starts in range never goes
    // below min.
    val enableMinusButton = enabled && isAboveMinLimit(temperature, temperatureMinLimit)
    // Likewise, with a max of 28, a temperature of 27 allows a tap that sends 28, and at 28 the
    // plus button is disabled.
    val enablePlusButton = enabled && isBelowMaxLimit(temperature, temperatureMaxLimit)

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        VolvoIcon(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .alpha(getTemperatureButtonAlpha(enableMinusButton))
                .clickable(enabled = enableMinusButton) {
                    // The lambda captures the temperature from this composition, so several taps
                    // before the next recomposition each send the same value.
                    onValueChanged(temperature - 1)
                },
            icon = IconSet.Minus24,
            tint = AppTheme.colors.content.primary
        )
        // The value is shown as a bare integer with a degree sign, with no unit or decimal
        // formatting.
        VolvoText(
            modifier = Modifier.padding(horizontal = AppTheme.spacing.medium),
            text = "$temperature°",
            color = AppTheme.colors.content.primary,
            style = AppTheme.typography.headline,
            textAlign = TextAlign.Center
        )
        VolvoIcon(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .alpha(getTemperatureButtonAlpha(enablePlusButton))
                .clickable(enabled = enablePlusButton) {
                    onValueChanged(temperature + 1)
                },
            icon = IconSet.Plus24,
            tint = AppTheme.colors.content.primary
        )
    }
}

private fun isAboveMinLimit(selectedTemperature: Int, temperatureMinLimit: Int): Boolean =
    selectedTemperature > temperatureMinLimit

private fun isBelowMaxLimit(selectedTemperature: Int, temperatureMaxLimit: Int): Boolean =
    selectedTemperature < temperatureMaxLimit

// Enabled buttons are fully opaque, disabled ones use the disabled content alpha.
@Composable
private fun getTemperatureButtonAlpha(enabled: Boolean): Float = if (enabled) {
    1f
} else {
    ContentAlpha.disabled
}
