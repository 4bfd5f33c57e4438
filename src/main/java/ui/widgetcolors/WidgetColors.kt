/*
 * Groups the four widget color families: background, foreground, global and ornament.
 */
package ui.widgetcolors

internal class WidgetColors(
    val background: WidgetBackgroundColors,
    val foreground: WidgetForegroundColors,
    val global: WidgetGlobalColors,
    val ornament: WidgetOrnamentColors,
)
