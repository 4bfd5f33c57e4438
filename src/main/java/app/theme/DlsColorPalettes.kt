/*
 * Builds the light and dark DlsColors palettes and the CompositionLocal that hands one palette to
 * composables. Both palettes are built once, when the object is first used. The global and aqi
 * groups hold the same values in both palettes, while the background, elevation, foreground,
 * ornament and state tokens differ. localDlsColors is a static local whose default is lightColors,
 * so a composable with no provider above it reads the light palette. defaultColors returns that
 * same instance. A static local recomposes everything under a provider when the provided palette
 * changes, not just the composables that read it.
 */
package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

object DlsColorPalettes {
    /**
     * Private, so other code reaches it only through the default of localDlsColors and through
     * defaultColors. Translucent tokens are built with copy(alpha = ...), which replaces the alpha
     * rather than scaling it. So foreground.primary is the 0xFF000000 color at 0.92 alpha,
     * secondary is at 0.56, and ornament primary and secondary are at 0.16 and 0.08.
     */
    private val lightColors = DlsColors(
        global = GlobalColors(
            alwaysBlack = Color(0xFF141414),
            alwaysWhite = Color(0xFFFFFFFF),
        ),
        aqi = AqiColors(
            good = Color(0xFF00EE00),
            moderate = Color(0xFFEF7E00),
            hazardous = Color(0xFFFF0000),
            poor = Color(0xFF8F3F97),
            severe = Color(0xFF7F0023),
            unhealthySensitive = Color(0xFFE8D52D),
        ),
        background = BackgroundColors(
            accent = Color(0xFF1C6EBA),
            feedback = BackgroundFeedbackColors(
                error = Color(0xFFCD2314),
                neutral = Color(0xFF737373),
                success = Color(0xFF04721C),
                warning = Color(0xFFFA7D00),
            ),
            information = Color(0xFFF5F5F5),
        ),
        elevation = ElevationColors(
            highlight = Color(0xFFEBEBEB),
            base = Color(0xFFFFFFFF),
            raise = Color(0xFFF5F5F5),
            overlay = Color(0xFFEBEBEB),
            scrim = Color(0xFF000000).copy(alpha = 0.32f),
        ),
        foreground = ForegroundColors(
            accent = Color(0xFF1B66B1),
            feedback = ForegroundFeedbackColors(
                error = Color(0xFFCD2314),
                success = Color(0xFF04721C),
            ),
            primary = Color(0xFF000000).copy(alpha = 0.92f),
            secondary = Color(0xFF000000).copy(alpha = 0.56f),
        ),
        ornament = OrnamentColors(
            primary = Color(0xFF000000).copy(alpha = 0.16f),
            secondary = Color(0xFF000000).copy(alpha = 0.08f),
        ),
        state = StateColors(
            darkControlContrast = Color(0xFF144C85),
            darkControlPressed = Color(0xFF000000),
            highlight = Color(0xFFE0E0E0),
            interactiveNeutral = Color(0xFF87170D),
            interactiveSoftControlStroke = Color(0xFFE3E3E3),
            interactiveSoft = Color(0xFFD0DAEF),
            neutral = Color(0xFFE8E8E8),
        ),
        isLight = true,
    )

    /**
     * Public, unlike lightColors, and flagged isLight = false. foreground.primary keeps the same
     * 0.92 alpha as the light palette. foreground.secondary rises to 0.64, and ornament primary
     * and secondary rise to 0.24 and 0.12. state.darkControlPressed, state.highlight and
     * elevation.scrim hold the same values as in lightColors.
     */
    val darkColors = DlsColors(
        global = GlobalColors(
            alwaysBlack = Color(0xFF141414),
            alwaysWhite = Color(0xFFFFFFFF),
        ),
        aqi = AqiColors(
            good = Color(0xFF00EE00),
            moderate = Color(0xFFEF7E00),
            hazardous = Color(0xFFFF0000),
            poor = Color(0xFF8F3F97),
            severe = Color(0xFF7F0023),
            unhealthySensitive = Color(0xFFE8D52D),
        ),
        background = BackgroundColors(
            accent = Color(0xFF1F78D1),
            feedback = BackgroundFeedbackColors(
                error = Color(0xFFE52715),
                neutral = Color(0xFF424242),
                success = Color(0xFF048220),
                warning = Color(0xFFFF8E1F),
            ),
            information = Color(0xFF1C1C1C),
        ),
        elevation = ElevationColors(
            highlight = Color(0xFF0A0A0A),
            base = Color(0xFF292929),
            raise = Color(0xFF212121),
            overlay = Color(0xFF151515),
            scrim = Color(0xFF000000).copy(alpha = 0.32f),
        ),
        foreground = ForegroundColors(
            accent = Color(0xFF2A84DF),
            feedback = ForegroundFeedbackColors(
                error = Color(0xFFE52715),
                success = Color(0xFF048220),
            ),
            primary = Color(0xFFFFFFFF).copy(alpha = 0.92f),
            secondary = Color(0xFFFFFFFF).copy(alpha = 0.64f),
        ),
        ornament = OrnamentColors(
            primary = Color(0xFFFFFFFF).copy(alpha = 0.24f),
            secondary = Color(0xFFFFFFFF).copy(alpha = 0.12f),
        ),
        state = StateColors(
            darkControlContrast = Color(0xFF1D6EBF),
            darkControlPressed = Color(0xFF000000),
            highlight = Color(0xFFE0E0E0),
            interactiveNeutral = Color(0xFF971C11),
            interactiveSoftControlStroke = Color(0xFF2B2B2B),
            interactiveSoft = Color(0xFF313B4D),
            neutral = Color(0xFF1C1C1C),
        ),
        isLight = false,
    )

    /**
     * CompositionLocal holding the current palette; defaults to the light palette.
     */
    val localDlsColors: ProvidableCompositionLocal<DlsColors> = staticCompositionLocalOf { lightColors }

    /**
     * Default palette, the light colors.
     */
    val defaultColors: DlsColors
        get() = lightColors
}
