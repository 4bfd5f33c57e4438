/*
 * Supplies the light and dark internal palettes and a composition local that falls back to the
 * light one. Both palettes share the same subtle background colours; they differ only in the soc
 * colours and the isLight flag.
 */
package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

internal object InternalColorsLocal {
    val lightColors = InternalColors(
        background = BookingDetailsUiState(
            subtle = InternalSubtle(
                accent = Color(0xFFB8D6F4),
                error = Color(0xFFF8BAB4),
                success = Color(0xFF8BE59E),
                warning = Color(0xFFFFCC99),
            )
        ),
        soc = InternalSocColors(
            charging = Color(0xFF99D8A7),
            notCharging = Color(0xFFBDBAC0),
            schedule = Color(0xFFA7C8E7),
            transferring = Color(0xFFF7C88B),
            error = Color(0xFFF08E82),
            fuel = Color(0xFFB1B6BE),
        ),
        isLight = true,
    )

    val darkColors = InternalColors(
        background = BookingDetailsUiState(
            subtle = InternalSubtle(
                accent = Color(0xFFB8D6F4),
                error = Color(0xFFF8BAB4),
                success = Color(0xFF8BE59E),
                warning = Color(0xFFFFCC99),
            )
        ),
        soc = InternalSocColors(
            charging = Color(0xFF608768),
            notCharging = Color(0xFF6C6A6E),
            schedule = Color(0xFF6D8296),
            transferring = Color(0xFFA6865D),
            error = Color(0xFF9E5E56),
            fuel = Color(0xFF66696E),
        ),
        isLight = false,
    )

    /**
     * Static local: reads are not tracked, so providing a new value recomposes the whole subtree
     * under the provider; with no provider, reads get lightColors.
     */
    val localColors = staticCompositionLocalOf { lightColors }

    /**
     * Returns the same lightColors instance on each read, never darkColors.
     */
    val defaultColors: InternalColors
        get() = lightColors
}
