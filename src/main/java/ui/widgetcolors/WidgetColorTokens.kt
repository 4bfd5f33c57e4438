package ui.widgetcolors

import app.theme.DlsColorPalettes
import app.theme.LegacyColorsLocal
import glance.daynight.dayNightColor

/**
 * Each token pairs the default palette for day with the dark palette for night, built once on
 * first access.
 */
internal object WidgetColorTokens {

    private val elevationColors =
        WidgetBackgroundColors(
            elevation = WidgetElevationColors(
                base = dayNightColor(
                    day = DlsColorPalettes.getDefaultColors().elevation.base,
                    night = DlsColorPalettes.getDarkColors().elevation.base,
                ),
                highlight = dayNightColor(
                    day = DlsColorPalettes.getDefaultColors().elevation.highlight,
                    night = DlsColorPalettes.getDarkColors().elevation.highlight,
                ),
            ),
        )

    /**
     * The error feedback color comes from the legacy palette rather than DLS, for both day and
     * night.
     */
    private val foregroundColors =
        WidgetForegroundColors(
            primary = dayNightColor(
                day = DlsColorPalettes.getDefaultColors().foreground.primary,
                night = DlsColorPalettes.getDarkColors().foreground.primary,
            ),
            secondary = dayNightColor(
                day = DlsColorPalettes.getDefaultColors().foreground.secondary,
                night = DlsColorPalettes.getDarkColors().foreground.secondary,
            ),
            accent = dayNightColor(
                day = DlsColorPalettes.getDefaultColors().foreground.accent,
                night = DlsColorPalettes.getDarkColors().foreground.accent,
            ),
            feedback = WidgetFeedbackColors(
                error = dayNightColor(
                    day = LegacyColorsLocal.getDefaultColors().content.feedback.error,
                    night = LegacyColorsLocal.getDarkColors().content.feedback.error,
                ),
            ),
        )

    /**
     * Even these fixed colors are resolved per mode, each taken from its own palette.
     */
    private val globalColors =
        WidgetGlobalColors(
            alwaysBlack = dayNightColor(
                day = DlsColorPalettes.getDefaultColors().global.alwaysBlack,
                night = DlsColorPalettes.getDarkColors().global.alwaysBlack,
            ),
            alwaysWhite = dayNightColor(
                day = DlsColorPalettes.getDefaultColors().global.alwaysWhite,
                night = DlsColorPalettes.getDarkColors().global.alwaysWhite,
            ),
        )

    /**
     * At night, the primary ornament uses the dark palette's alwaysWhite instead of its ornament
     * primary.
     */
    private val ornamentColors =
        WidgetOrnamentColors(
            primary = dayNightColor(
                day = DlsColorPalettes.getDefaultColors().ornament.primary,
                night = DlsColorPalettes.getDarkColors().global.alwaysWhite,
            ),
            secondary = dayNightColor(
                day = DlsColorPalettes.getDefaultColors().ornament.secondary,
                night = DlsColorPalettes.getDarkColors().ornament.secondary,
            ),
        )

    /**
     * Must stay below the private values it reads, because object properties initialize in
     * declaration order and would otherwise be null.
     */
    val colors: WidgetColors =
        WidgetColors(
            background = elevationColors,
            foreground = foregroundColors,
            global = globalColors,
            ornament = ornamentColors,
        )
}
