/*
 * Holds the alwaysBlack and alwaysWhite tokens as day/night color providers.
 */
package ui.widgetcolors

import glance.colors.DayNightColorProvider as DayNightColor

internal data class WidgetGlobalColors(
    val alwaysBlack: DayNightColor,
    val alwaysWhite: DayNightColor,
)
