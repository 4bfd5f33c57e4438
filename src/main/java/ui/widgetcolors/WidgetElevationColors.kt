/*
 * Base and highlight elevation colors, each resolving separately for day and night.
 */
package ui.widgetcolors

import glance.colors.DayNightColorProvider as DayNightColor

internal data class WidgetElevationColors(
    val base: DayNightColor,
    val highlight: DayNightColor,
)
