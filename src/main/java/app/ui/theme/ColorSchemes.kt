/*
 * Defines the light and dark color sets as fixed instances and makes the light set the default
 * that themed composables read through a static composition local. The light set is private, so
 * code outside the object reaches it only through defaultColors or as the local's fallback, while
 * the dark set is public. Every gradient is a linear brush whose infinite offsets Compose resolves
 * to the drawing area's size, so each one spans the full box it fills.
 */
package app.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Both schemes share appMode, backgrounds, valleVel and the two flat battery colors. They
 * differ only in charge.backgroundCurrent, the batteryStatus gradients and rangeIndication.
 */
object ColorSchemes {
    /**
     * Backs both defaultColors and the local's fallback value. Battery-status gradients run from
     * the right edge (stop 0f at x = width) to the left edge (stop 1f at x = 0), while the
     * electrification gradient runs from top to bottom. The rangeIndication colors repeat gradient
     * stop colors as separate literals, so editing a gradient does not change them. In this set,
     * each one equals its gradient's 0f stop.
     */
    private val lightColors = VolvoAppColors(
        appMode = AppModeColors(
            demo = Color(0xFF8A4D5D),
        ),
        backgrounds = BackgroundsColors(
            electrification = Brush.linearGradient(
                colorStops = arrayOf(
                    0f to Color(0xFFEFC9C8),
                    1f to Color(0xFFD0AAA9),
                ),
                start = Offset(0f, 0f),
                end = Offset(0f, Float.POSITIVE_INFINITY),
            ),
            notificationDisturbance = Color(0xFFFCF6F6),
            notificationHighlighted = Color(0xFFF6F9FB),
            notificationWarning = Color(0xFFFDF4EB),
        ),
        charge = ChargeColors(
            backgroundCurrent = Color(0xFFE5ECF3),
            batteryStatus = BatteryStatusColors(
                charging = Brush.linearGradient(
                    colorStops = arrayOf(
                        0f to Color(0xFF74DD8B),
                        1f to Color(0xFF9EEAAF),
                    ),
                    start = Offset(Float.POSITIVE_INFINITY, 0f),
                    end = Offset(0f, 0f),
                ),
                criticallyLow = Brush.linearGradient(
                    colorStops = arrayOf(
                        0f to Color(0xFFE72A1B),
                        1f to Color(0xFFF25246),
                    ),
                    start = Offset(Float.POSITIVE_INFINITY, 0f),
                    end = Offset(0f, 0f),
                ),
                low = Brush.linearGradient(
                    colorStops = arrayOf(
                        0f to Color(0xFFE3740C),
                        1f to Color(0xFFF09037),
                    ),
                    start = Offset(Float.POSITIVE_INFINITY, 0f),
                    end = Offset(0f, 0f),
                ),
                notCharging = Brush.linearGradient(
                    colorStops = arrayOf(
                        0f to Color(0xFF6B6B6B),
                        1f to Color(0xFF858585),
                    ),
                    start = Offset(Float.POSITIVE_INFINITY, 0f),
                    end = Offset(0f, 0f),
                ),
            ),
            batteryStatusCharging = Color(0xFFAECDBB),
            batteryStatusNotCharging = Color(0xFF8FB3CC),
            rangeIndication = RangeIndicationColors(
                charging = Color(0xFF74DD8B),
                criticallyLow = Color(0xFFE72A1B),
                low = Color(0xFFE3740C),
            ),
        ),
        valleVel = ValleVelColors(
            business = Color(0xFFD8B660),
            `private` = Color(0xFF9BB3CA),
        ),
        isLight = true,
    )

    /**
     * The theme selects this set when the system reports dark mode, and it carries isLight =
     * false. Here rangeIndication.charging equals the charging gradient's 0f stop, while low and
     * criticallyLow equal their gradients' 1f stops. To keep them equal after a gradient edit, the
     * matching literal has to be changed by hand.
     */
    val darkColors = VolvoAppColors(
        appMode = AppModeColors(
            demo = Color(0xFF8A4D5D),
        ),
        backgrounds = BackgroundsColors(
            electrification = Brush.linearGradient(
                colorStops = arrayOf(
                    0f to Color(0xFFEFC9C8),
                    1f to Color(0xFFD0AAA9),
                ),
                start = Offset(0f, 0f),
                end = Offset(0f, Float.POSITIVE_INFINITY),
            ),
            notificationDisturbance = Color(0xFFFCF6F6),
            notificationHighlighted = Color(0xFFF6F9FB),
            notificationWarning = Color(0xFFFDF4EB),
        ),
        charge = ChargeColors(
            backgroundCurrent = Color(0xFF1F2D3B),
            batteryStatus = BatteryStatusColors(
                charging = Brush.linearGradient(
                    colorStops = arrayOf(
                        0f to Color(0xFF4BD369),
                        1f to Color(0xFF75E18D),
                    ),
                    start = Offset(Float.POSITIVE_INFINITY, 0f),
                    end = Offset(0f, 0f),
                ),
                criticallyLow = Brush.linearGradient(
                    colorStops = arrayOf(
                        0f to Color(0xFFBD2014),
                        1f to Color(0xFFEF2515),
                    ),
                    start = Offset(Float.POSITIVE_INFINITY, 0f),
                    end = Offset(0f, 0f),
                ),
                low = Brush.linearGradient(
                    colorStops = arrayOf(
                        0f to Color(0xFFB35B0A),
                        1f to Color(0xFFE47611),
                    ),
                    start = Offset(Float.POSITIVE_INFINITY, 0f),
                    end = Offset(0f, 0f),
                ),
                notCharging = Brush.linearGradient(
                    colorStops = arrayOf(
                        0f to Color(0xFF525252),
                        1f to Color(0xFF6B6B6B),
                    ),
                    start = Offset(Float.POSITIVE_INFINITY, 0f),
                    end = Offset(0f, 0f),
                ),
            ),
            batteryStatusCharging = Color(0xFFAECDBB),
            batteryStatusNotCharging = Color(0xFF8FB3CC),
            rangeIndication = RangeIndicationColors(
                charging = Color(0xFF4BD369),
                criticallyLow = Color(0xFFEF2515),
                low = Color(0xFFE47611),
            ),
        ),
        valleVel = ValleVelColors(
            business = Color(0xFFD8B660),
            `private` = Color(0xFF9BB3CA),
        ),
        isLight = false,
    )

    /**
     * Because the local is static, a change in the provided value recomposes the whole subtree
     * under the provider instead of only the places that read it. Composables that read it outside
     * any provider get the light set from this default lambda.
     */
    val localColors = staticCompositionLocalOf { lightColors }

    /**
     * This getter returns the same private light instance on every call, so callers outside the
     * object can use it without lightColors itself being exposed.
     */
    val defaultColors: VolvoAppColors
        get() = lightColors
}
