package com.galrebex.torravan.native_.switch_

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import theme.AppTheme
import com.galrebex.torravan.theme.VolvoTheme as ThemeValues

/**
 * Android switch with specific UX-enhancements
 *
 * @sample com.galrebex.torravan.native_.switch_.Preview
 *
 * @param [modifier] Adapt the switches's layout or add decorations.
 * @param [checked] Whether the switch is on or off.
 * @param [onCheckedChange] The callback that is called when a user toggles the switch.
 * @param [enabled] Controls the enabled state of this switch. When false, this component will not
 * respond to user input.
 */
@Composable
fun VolvoSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)? = {},
    enabled: Boolean = true,
) {
    // A null onCheckedChange is passed straight to Switch, and enabled = false stops it from
    // reacting to input.
    Switch(
        modifier = modifier,
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors = volvoSwitchColors(),
        enabled = enabled
    )
}

/**
 * The default color set used by the [VolvoSwitch].
 */
@Composable
private fun volvoSwitchColors() = SwitchDefaults.colors(
    checkedThumbColor = ThemeValues.colors.accent.primary,
    checkedTrackColor = ThemeValues.colors.accent.primary,
    checkedTrackAlpha = 0.5f,
    uncheckedThumbColor = ThemeValues.colors.content.secondary,
    uncheckedTrackColor = ThemeValues.colors.control.inactive,

    disabledUncheckedThumbColor = ThemeValues.colors.disabled.primary,
    disabledUncheckedTrackColor = ThemeValues.colors.disabled.primary.copy(alpha = 0.5f)
)

@Composable
private fun Preview() {
    // The preview follows the system dark-mode setting, so one preview shows whichever theme is
    // active.
    AppTheme(isSystemInDarkTheme()) {
        // The surface background keeps the themed switch colors in contrast.
        Column(modifier = Modifier.background(ThemeValues.colors.background.surface)) {
            VolvoSwitch(checked = true)
            VolvoSwitch(checked = false)
            // volvoSwitchColors only sets disabled colors for the unchecked state, so this case
            // uses the SwitchDefaults disabled-checked colors.
            VolvoSwitch(checked = true, enabled = false)
            VolvoSwitch(checked = false, enabled = false)
        }
    }
}
