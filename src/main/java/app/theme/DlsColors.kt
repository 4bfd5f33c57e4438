/*
 * Holds one theme's palette as seven token groups plus an isLight flag, and exposes many
 * role-named views over those same tokens. Each view is a small @Immutable class that the
 * DlsColors initializer builds once, passing this. The view copies its chosen tokens into its own
 * vals, so reading one is a plain field load. The data class equals, hashCode and copy cover only
 * the constructor tokens. copy(foreground = ...) returns a new instance whose views are rebuilt
 * from the new tokens, while the old instance's views keep the old values.
 */
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Complete palette for one theme; isLight tells light palettes from dark ones. The other names
 * the screens read are these tokens under their own role names.
 */
data class DlsColors(
    val aqi: AqiColors,
    val background: BackgroundColors,
    val elevation: ElevationColors,
    val foreground: ForegroundColors,
    val global: GlobalColors,
    val ornament: OrnamentColors,
    val state: StateColors,
    val isLight: Boolean,
) {
    /**
     * Body initializers run after the constructor properties are set and in declaration order.
     * Each view can therefore read any token group or isLight. A view that read another view, such
     * as c.text, before that view's line had run would see null on the JVM.
     */
    val content = ContentColors(this)
    val text = TextColors(this)
    val surface = SurfaceColors(this)
    val fixed = FixedColors(this)
    val pressed = PressedColors(this)
    val status = StatusColors(this)
    val controls = ControlsColors(this)
    val border = BorderColors(this)
    val primary = PrimaryColors(this)
    val input = InputColors(this)
    val legacyContent = LegacyContentColors(this)
    val fill = FillColors(this)
    val feedback = FeedbackColors(this)
    val brandColors = BrandColorsColors(this)
    val selection = SelectionColors(this)
    val inverse = InverseColors(this)
    val interaction = InteractionColors(this)
    val muted = MutedColors(this)
    val accent = AccentColors(this)
    val onSurface = OnSurfaceColors(this)
    /**
     * Stored as a plain Color. It equals border.divider, selection.inactiveContent and inactive,
     * since all four read ornament.primary.
     */
    val getDividerColor: Color = ornament.primary
    val backgroundColors = BackgroundColorsColors(this)
    val onAccent = OnAccentColors(this)
    /**
     * thumb, active and inactive are flat Colors copied once at construction. inactive matches
     * controls.unselected, and active matches controls.selected.
     */
    val thumb: Color = foreground.primary
    val active: Color = foreground.accent
    val inactive: Color = ornament.primary
    val activeTrack = ActiveTrackColors(this)
    val inactiveTrack = InactiveTrackColors(this)
    val signal = SignalColors(this)
    val iconColors = IconColorsColors(this)
    val secondary: Color = foreground.secondary
    val onPrimary = OnPrimaryColors(this)
    val interactive = InteractiveColors(this)
    val icon = IconColors(this)

    @Immutable
    class IconColors internal constructor(c: DlsColors) {
        val primary: Color = c.foreground.primary
    }

    @Immutable
    class InteractiveColors internal constructor(c: DlsColors) {
        val pressed: Color = c.foreground.accent
    }

    @Immutable
    class OnPrimaryColors internal constructor(c: DlsColors) {
        val default: Color = c.foreground.primary
    }

    @Immutable
    class IconColorsColors internal constructor(c: DlsColors) {
        val indicatorIcon: Color = c.foreground.accent
    }

    @Immutable
    class SignalColors internal constructor(c: DlsColors) {
        /**
         * Built from the same c as its parent, so signal.background.success is the same token as
         * background.feedback.success.
         */
        val background = SignalBackgroundColors(c)
    }

    @Immutable
    class SignalBackgroundColors internal constructor(c: DlsColors) {
        val success: Color = c.background.feedback.success
        val error: Color = c.background.feedback.error
    }

    @Immutable
    class InactiveTrackColors internal constructor(c: DlsColors) {
        val primary: Color = c.foreground.primary
    }

    @Immutable
    class ActiveTrackColors internal constructor(c: DlsColors) {
        val primary: Color = c.foreground.accent
    }

    @Immutable
    class OnAccentColors internal constructor(c: DlsColors) {
        val primary: Color = c.foreground.accent
    }

    @Immutable
    class BackgroundColorsColors internal constructor(c: DlsColors) {
        val indicatorBackground: Color = c.foreground.accent
        /**
         * Built once per palette as a horizontal gradient from foreground.accent to that color
         * with its alpha set to 0.64. copy replaces the alpha, so an accent already at 0.5 alpha
         * would end at 0.64 here, while ColorAlpha.withAlpha(0.64f) would give 0.32.
         */
        val brandGradient: Brush = Brush.horizontalGradient(listOf(c.foreground.accent, c.foreground.accent.copy(alpha = 0.64f)))
    }

    @Immutable
    class OnSurfaceColors internal constructor(c: DlsColors) {
        /**
         * getValue and default read the same elevation.base token, so they always match.
         */
        val getValue: Color = c.elevation.base
        val default: Color = c.elevation.base
    }

    @Immutable
    class AccentColors internal constructor(c: DlsColors) {
        val primary: Color = c.foreground.accent
    }

    @Immutable
    class MutedColors internal constructor(c: DlsColors) {
        val on: Color = c.foreground.primary
        /**
         * onSecondary uses global.alwaysWhite, which holds the same value in both shown palettes.
         * on follows foreground.primary and so changes with the theme.
         */
        val onSecondary: Color = c.global.alwaysWhite
    }

    @Immutable
    class InteractionColors internal constructor(c: DlsColors) {
        val pressed: Color = c.foreground.primary
        val selected: Color = c.foreground.accent
    }

    @Immutable
    class InverseColors internal constructor(c: DlsColors) {
        val primary: Color = c.foreground.primary
    }

    @Immutable
    class SelectionColors internal constructor(c: DlsColors) {
        val active: Color = c.foreground.accent
        val onActive: Color = c.global.alwaysWhite
        val inactiveContent: Color = c.ornament.primary
    }

    @Immutable
    class BrandColorsColors internal constructor(c: DlsColors) {
        val black: Color = c.global.alwaysBlack
    }

    @Immutable
    class FeedbackColors internal constructor(c: DlsColors) {
        val severity = FeedbackSeverityColors(c)
        /**
         * information reads a foreground token, while the severity tokens come from
         * background.feedback. critical maps to the error token.
         */
        val information: Color = c.foreground.accent
    }

    @Immutable
    class FeedbackSeverityColors internal constructor(c: DlsColors) {
        val critical: Color = c.background.feedback.error
        val warning: Color = c.background.feedback.warning
    }

    @Immutable
    class FillColors internal constructor(c: DlsColors) {
        val primary: Color = c.elevation.base
        val feedback = FillFeedbackColors(c)
    }

    @Immutable
    class FillFeedbackColors internal constructor(c: DlsColors) {
        val negative: Color = c.background.feedback.error
    }

    @Immutable
    class LegacyContentColors internal constructor(c: DlsColors) {
        /**
         * tertiary and secondary both resolve to foreground.secondary, so they cannot differ
         * unless these assignments change.
         */
        val tertiary: Color = c.foreground.secondary
        val secondary: Color = c.foreground.secondary
    }

    @Immutable
    class InputColors internal constructor(c: DlsColors) {
        val label: Color = c.elevation.base
        val error = InputErrorColors(c)
        val cursor: Color = c.elevation.base
        val text: Color = c.elevation.base
    }

    @Immutable
    class InputErrorColors internal constructor(c: DlsColors) {
        val label: Color = c.elevation.base
    }

    @Immutable
    class PrimaryColors internal constructor(c: DlsColors) {
        /**
         * inverse takes the elevation.base surface token. strong and default share
         * foreground.primary, and subtle is foreground.secondary.
         */
        val inverse: Color = c.elevation.base
        val strong: Color = c.foreground.primary
        val subtle: Color = c.foreground.secondary
        val default: Color = c.foreground.primary
    }

    @Immutable
    class BorderColors internal constructor(c: DlsColors) {
        /**
         * divider repeats primary, and both equal the top-level getDividerColor.
         */
        val primary: Color = c.ornament.primary
        val secondary: Color = c.ornament.secondary
        val divider: Color = c.ornament.primary
    }

    @Immutable
    class ControlsColors internal constructor(c: DlsColors) {
        /**
         * selected here and alternative.selected both read foreground.accent. unselected uses
         * ornament.primary, the same token as the top-level inactive.
         */
        val selected: Color = c.foreground.accent
        val alternative = ControlsAlternativeColors(c)
        val unselected: Color = c.ornament.primary
    }

    @Immutable
    class ControlsAlternativeColors internal constructor(c: DlsColors) {
        val selected: Color = c.foreground.accent
    }

    @Immutable
    class StatusColors internal constructor(c: DlsColors) {
        /**
         * alert and severity hold the same warning and error tokens under different names, so
         * alert.error always equals severity.critical.
         */
        val alert = StatusAlertColors(c)
        val information: Color = c.foreground.accent
        val severity = StatusSeverityColors(c)
        val highlight: Color = c.foreground.accent
        val negative = StatusNegativeColors(c)
    }

    @Immutable
    class StatusNegativeColors internal constructor(c: DlsColors) {
        val fill: Color = c.elevation.base
    }

    @Immutable
    class StatusSeverityColors internal constructor(c: DlsColors) {
        val warning: Color = c.background.feedback.warning
        val critical: Color = c.background.feedback.error
    }

    @Immutable
    class StatusAlertColors internal constructor(c: DlsColors) {
        val warning: Color = c.background.feedback.warning
        val error: Color = c.background.feedback.error
    }

    @Immutable
    class PressedColors internal constructor(c: DlsColors) {
        val neutral: Color = c.foreground.secondary
        val primary: Color = c.foreground.primary
        val destructive: Color = c.background.feedback.error
        /**
         * Replaces the alpha of global.alwaysBlack with 0.32, the same alpha both palettes give
         * elevation.scrim. destructive shares its token with fill.feedback.negative.
         */
        val overlayBlack: Color = c.global.alwaysBlack.copy(alpha = 0.32f)
        val accent: Color = c.foreground.accent
    }

    @Immutable
    class FixedColors internal constructor(c: DlsColors) {
        val white: Color = c.global.alwaysWhite
        val black: Color = c.global.alwaysBlack
    }

    @Immutable
    class SurfaceColors internal constructor(c: DlsColors) {
        /**
         * secondary and subtle come from background.information, and the other four read
         * elevation.base. In each shown palette these are two different tokens.
         */
        val secondary: Color = c.background.information
        val primary: Color = c.elevation.base
        val navigation: Color = c.elevation.base
        val default: Color = c.elevation.base
        val subtle: Color = c.background.information
        val base: Color = c.elevation.base
    }

    @Immutable
    class TextColors internal constructor(c: DlsColors) {
        val primary: Color = c.foreground.primary
        val secondary: Color = c.foreground.secondary
        val label: Color = c.foreground.primary
        val value: Color = c.foreground.primary
    }

    @Immutable
    class ContentColors internal constructor(c: DlsColors) {
        val primary: Color = c.foreground.primary
        /**
         * inverse and inverted both read elevation.base, a surface token rather than a foreground
         * one. emphasis, progress and accent share foreground.accent.
         */
        val inverse: Color = c.elevation.base
        val secondary: Color = c.foreground.secondary
        val accent: Color = c.foreground.accent
        val neutral = ContentNeutralColors(c)
        val inverted: Color = c.elevation.base
        val emphasis: Color = c.foreground.accent
        val progress: Color = c.foreground.accent
        val icon: Color = c.foreground.primary
        val textAndIc: Color = c.foreground.primary
        val subtle: Color = c.foreground.secondary
    }

    /**
     * Nested as content.neutral. Its primary always equals content.primary because both read
     * foreground.primary.
     */
    @Immutable
    class ContentNeutralColors internal constructor(c: DlsColors) {
        val primary: Color = c.foreground.primary
    }
}
