package theme

import androidx.glance.unit.ColorProvider
import ui.widgetcolors.WidgetColorTokens

/**
 * Colours of the home-screen widget's composables (com.galrebex.renlalia, the SolveLor widget), each a
 * day/night pair taken from the widget's colour tokens (ui.widgetcolors.WidgetColorTokens).
 */
object WidgetTheme {
    private val colors = WidgetThemeColors()

    fun instance(): WidgetTheme = this

    fun colors(): WidgetThemeColors = colors
}

class WidgetThemeColors internal constructor() {
    private val tokens = WidgetColorTokens.colors

    /** The widget's own background. */
    fun background(): ColorProvider = tokens.background.elevation.base

    fun headerTextColor(): ColorProvider = tokens.foreground.primary

    fun subHeaderTextColor(): ColorProvider = tokens.foreground.secondary

    fun primaryIcon(): ColorProvider = tokens.foreground.primary

    fun primaryText(): ColorProvider = tokens.foreground.primary

    fun secondaryText(): ColorProvider = tokens.foreground.secondary

    /** An active card and a button: accent background with white content. */
    fun accent(): ColorProvider = tokens.foreground.accent

    fun onAccent(): ColorProvider = tokens.global.alwaysWhite

    /** An inactive card: raised surface, muted icon and text. */
    fun inactiveCard(): ColorProvider = tokens.background.elevation.highlight

    fun mutedIcon(): ColorProvider = tokens.foreground.secondary

    fun mutedText(): ColorProvider = tokens.foreground.secondary

    fun errorText(): ColorProvider = tokens.foreground.feedback.error

    fun progressTrack(): ColorProvider = tokens.ornament.secondary
}
