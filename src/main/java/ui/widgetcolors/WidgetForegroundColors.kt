/*
 * Primary, secondary and accent colors plus a nested feedback group, each switching between day
 * and night.
 */
package ui.widgetcolors

import glance.colors.DayNightColorProvider as DayNightColor

internal data class WidgetForegroundColors(
    val primary: DayNightColor,
    val secondary: DayNightColor,
    val accent: DayNightColor,
    val feedback: WidgetFeedbackColors,
)
