/*
 * Builds the single WidgetColors set for widgets by pairing each token of the default palette as
 * the day color with the matching dark palette token as the night color through dayNightColor. The
 * four private groups are computed once, when the object is first accessed, and then assembled
 * into colors, the only public member.
 */
package ui.widgetcolors

import app.theme.DlsColorPalettes
import glance.colors.dayNightColor

internal object WidgetColorTokens {

    /**
     * The background family carries only the elevation colors, base and highlight; no other
     * background tokens are mapped.
     */
    private val elevationColors =
        WidgetBackgroundColors(
            elevation = WidgetElevationColors(
                base = dayNightColor(
                    day = DlsColorPalettes.defaultColors.elevation.base,
                    night = DlsColorPalettes.darkColors.elevation.base,
                ),
                highlight = dayNightColor(
                    day = DlsColorPalettes.defaultColors.elevation.highlight,
                    night = DlsColorPalettes.darkColors.elevation.highlight,
                ),
            ),
        )

    /**
     * The feedback error color is taken from the palettes' background feedback error token, not a
     * foreground one, so it equals the error background color in each mode.
     */
    private val foregroundColors =
        WidgetForegroundColors(
            primary = dayNightColor(
                day = DlsColorPalettes.defaultColors.foreground.primary,
                night = DlsColorPalettes.darkColors.foreground.primary,
            ),
            secondary = dayNightColor(
                day = DlsColorPalettes.defaultColors.foreground.secondary,
                night = DlsColorPalettes.darkColors.foreground.secondary,
            ),
            accent = dayNightColor(
                day = DlsColorPalettes.defaultColors.foreground.accent,
                night = DlsColorPalettes.darkColors.foreground.accent,
            ),
            feedback = WidgetFeedbackColors(
                error = dayNightColor(
                    day = DlsColorPalettes.defaultColors.background.feedback.error,
                    night = DlsColorPalettes.darkColors.background.feedback.error,
                ),
            ),
        )

    /**
     * Each always-color is still taken per mode from its own palette, so day and night resolve to
     * whatever each palette defines for it.
     */
    private val globalColors =
        WidgetGlobalColors(
            alwaysBlack = dayNightColor(
                day = DlsColorPalettes.defaultColors.global.alwaysBlack,
                night = DlsColorPalettes.darkColors.global.alwaysBlack,
            ),
            alwaysWhite = dayNightColor(
                day = DlsColorPalettes.defaultColors.global.alwaysWhite,
                night = DlsColorPalettes.darkColors.global.alwaysWhite,
            ),
        )

    /**
     * The night primary uses the dark palette's alwaysWhite rather than its ornament primary, so
     * changing the dark ornament primary has no effect here.
     */
    private val ornamentColors =
        WidgetOrnamentColors(
            primary = dayNightColor(
                day = DlsColorPalettes.defaultColors.ornament.primary,
                night = DlsColorPalettes.darkColors.global.alwaysWhite,
            ),
            secondary = dayNightColor(
                day = DlsColorPalettes.defaultColors.ornament.secondary,
                night = DlsColorPalettes.darkColors.ornament.secondary,
            ),
        )

    /**
     * Object properties initialize in declaration order, so colors must stay below the four groups
     * it reads or it would capture nulls.
     */
    val colors: WidgetColors =
        WidgetColors(
            background = elevationColors,
            foreground = foregroundColors,
            global = globalColors,
            ornament = ornamentColors,
        )
}
