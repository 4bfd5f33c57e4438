/*
 * Chooses the light or dark set from the system dark-mode flag, keeps it in remembered state and
 * provides it to content through the static local.
 */
package app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.theme.VolvoColors

@Composable
fun VolvoAppTheme(content: @Composable () -> Unit) {
    // The light seed is replaced on every composition by the call below.
    val colorScheme = remember { mutableStateOf(ColorSchemes.defaultColors) }
    val light = ColorSchemes.defaultColors
    val dark = ColorSchemes.darkColors

    // A change in the system theme recomposes this function and swaps the set.
    colorScheme.setCurrentColors(if (isSystemInDarkTheme()) dark else light)

    CompositionLocalProvider(ColorSchemes.localColors provides colorScheme.currentColors) {
        VolvoColors {
            content()
        }
    }
}

internal val MutableState<VolvoAppColors>.currentColors: VolvoAppColors
    get() = value

private fun MutableState<VolvoAppColors>.setCurrentColors(
    colors: VolvoAppColors
) {
    value = colors
}
