package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Air quality index colours, one a level; the screens read some levels under the index's
 * category names.
 */
@Immutable
data class AqiColors(
    val good: Color,
    val moderate: Color,
    val hazardous: Color,
    val poor: Color,
    val severe: Color,
    val unhealthySensitive: Color,
) {
    val sensitive: Color get() = unhealthySensitive
    val unhealthy: Color get() = poor
    val veryUnhealthy: Color get() = severe
}
