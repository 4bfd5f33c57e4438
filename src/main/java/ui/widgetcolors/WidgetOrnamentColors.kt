/*
 * Primary and secondary ornament colors, each held as a day/night color provider.
 */
package ui.widgetcolors

import glance.colors.DayNightColorProvider as DayNightColor

internal data class WidgetOrnamentColors(
    val primary: DayNightColor,
    val secondary: DayNightColor,
)
