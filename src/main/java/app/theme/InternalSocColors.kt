/*
 * Immutable set of six soc colours; the light and dark palettes each supply one.
 */
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
internal data class InternalSocColors(
    val charging: Color,
    val notCharging: Color,
    val schedule: Color,
    val transferring: Color,
    val error: Color,
    val fuel: Color,
)
