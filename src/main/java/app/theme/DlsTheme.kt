package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable

/**
 * Public entry point for reading DLS theme values from Compose.
 *
 * Theme values are provided through CompositionLocal values.
 */
@Stable
object DlsTheme {

    /**
     * Color tokens of the current composition, read from the DLS color CompositionLocal.
     */
    inline val colors: DlsColors
        /**
         * Only reads a CompositionLocal and emits nothing, which ReadOnlyComposable declares so
         * Compose can skip group bookkeeping.
         */
        @Composable
        @ReadOnlyComposable
        get() = DlsColorPalettes.localDlsColors.current

    /**
     * Spacing tokens.
     */
    val spacing: DlsSpacing
        get() = DlsSpacing

    /**
     * Current typography tokens resolved from the active typography CompositionLocal.
     */
    inline val typography: DlsTypography
        @Composable
        @ReadOnlyComposable
        get() = TextStyles.localTypography.current

    /**
     * Internal color tokens of the current composition.
     */
    internal val internalColors: InternalColors
        /**
         * Unlike colors and typography this getter is not inline, yet it still needs a composition
         * to read from.
         */
        @Composable
        @ReadOnlyComposable
        get() = InternalColorsLocal.localColors.current

    /**
     * Legacy color tokens of the current composition.
     */
    internal val legacyColors: LegacyColors
        @Composable
        @ReadOnlyComposable
        get() = LegacyColorsLocal.localColors.current

    val spacers: DlsSpacing
        get() = DlsSpacing

    val instance: DlsTheme
        get() = this

    fun spacing(): DlsSpacing = DlsSpacing

    @Composable
    @ReadOnlyComposable
    fun colors(): DlsColors = DlsColorPalettes.localDlsColors.current
}
