/*
 * Deprecated palette pairing foreground colours with a light-or-dark flag.
 */
package app.theme

import androidx.compose.runtime.Immutable

@Immutable
@Deprecated("V1")
internal data class LegacyColors(
    val foreground: LegacyForegroundColors,
    val isLight: Boolean,
)
