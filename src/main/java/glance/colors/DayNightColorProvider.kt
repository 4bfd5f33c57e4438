/*
 * A Glance color provider that holds a day color and a night color and picks one from the
 * context's night mode.
 */
package glance.colors

import android.content.Context
import androidx.compose.ui.graphics.Color

internal fun dayNightColor(
    day: Color,
    night: Color,
): DayNightColorProvider = DayNightColorProvider(day, night)

internal data class DayNightColorProvider(
    val day: Color,
    val night: Color,
) : androidx.glance.unit.ColorProvider {
    // Night mode is read on every call, so the color follows the current configuration.
    override fun getColor(context: Context): Color =
        colorFor(context.isNightMode())

    fun colorFor(isNightMode: Boolean): Color =
        if (isNightMode) night else day
}
