/*
 * Groups a widget's background colours, here only the elevation colour set.
 */
package ui.widgetcolors

internal data class WidgetBackgroundColors(
    val elevation: WidgetElevationColors,
)
