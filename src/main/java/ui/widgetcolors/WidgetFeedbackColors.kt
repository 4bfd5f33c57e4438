/*
 * Holds a widget's feedback colours: only the error colour, a day-night provider.
 */
package ui.widgetcolors

import glance.colors.DayNightColorProvider as DayNightColor

internal data class WidgetFeedbackColors(
    val error: DayNightColor,
)
