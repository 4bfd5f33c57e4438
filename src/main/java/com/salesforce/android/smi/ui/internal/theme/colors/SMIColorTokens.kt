/*
 * Holds the chat UI's full set of 24 named colors and turns it into a Material 3 ColorScheme. The
 * companion offers three builders. One reads Android color resources inside composition, and two
 * build fixed light and dark sets from palette objects. Any constructor argument left out falls
 * back to the light set. toColorScheme then spreads the tokens over Material roles, crossing names
 * on the way: Material primary takes the SMI secondary, Material secondary takes the SMI primary,
 * and onError plus both error container roles also take the SMI primary.
 */
package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R

/**
 * Each field is a Compose Color whose default comes from the light set, so SMIColorTokens(error =
 * x) gives the light colors with only error changed. Because this is a data class, copy can swap
 * single tokens the same way, and equality compares all 24 fields.
 */
internal data class SMIColorTokens(
    val primary: Color = defaultTokens.primary,
    val primaryVariant: Color = defaultTokens.primaryVariant,
    val onPrimary: Color = defaultTokens.onPrimary,

    val secondary: Color = defaultTokens.secondary,
    val onSecondaryVariant: Color = defaultTokens.onSecondaryVariant,
    val onSecondary: Color = defaultTokens.onSecondary,
    val secondaryActive: Color = defaultTokens.secondaryActive,
    val secondaryHighlight: Color = defaultTokens.secondaryHighlight,
    val onSecondaryTransparent: Color = defaultTokens.onSecondaryTransparent,
    val onSecondarySemiTransparent : Color = defaultTokens.onSecondarySemiTransparent,

    val surface: Color = defaultTokens.surface,
    val surfaceVariant: Color = defaultTokens.surfaceVariant,
    val surfaceSecondary: Color = defaultTokens.surfaceSecondary,
    val surfaceHighlight: Color = defaultTokens.surfaceHighlight,
    val onSurface: Color = defaultTokens.onSurface,
    val onSurfaceVariant: Color = defaultTokens.onSurfaceVariant,

    val background: Color = defaultTokens.background,
    val onBackground: Color = defaultTokens.onBackground,
    val onBackgroundSemiTransparent: Color = defaultTokens.onBackgroundSemiTransparent,

    val error: Color = defaultTokens.error,
    val warning: Color = defaultTokens.warning,
    val success: Color = defaultTokens.success,
    val tertiary: Color = defaultTokens.tertiary,

    val highlight: Color = defaultTokens.highlight,
) {
    companion object {
        /**
         * Built once, when the companion is first initialized, and read by every constructor
         * default. Any token omitted from a construction therefore takes its light value, not its
         * dark or resource value.
         */
        private val defaultTokens = defaultLightColorTokens()

        /**
         * Must be called from a composable, because each colorResource lookup goes through the
         * current composition's context. The result follows whatever resource values the app or
         * current configuration supplies for these color ids rather than the fixed palettes below.
         * All 24 fields are passed, so no light default leaks through.
         */
        @Composable
        fun defaultColorTokens(): SMIColorTokens {
            return SMIColorTokens(
                primary = colorResource(R.color.smi_color_primary),
                primaryVariant = colorResource(R.color.smi_color_primary_variant),
                onPrimary = colorResource(R.color.smi_color_on_primary),
                secondary = colorResource(R.color.smi_color_secondary),
                onSecondaryVariant = colorResource(R.color.smi_color_on_secondary_variant),
                onSecondary = colorResource(R.color.smi_color_on_secondary),
                secondaryActive = colorResource(R.color.smi_color_secondary_active),
                secondaryHighlight = colorResource(R.color.smi_color_secondary_highlight),
                onSecondaryTransparent = colorResource(R.color.smi_color_on_secondary_transparent),
                onSecondarySemiTransparent = colorResource(R.color.smi_color_on_secondary_semi_transparent),
                surface = colorResource(R.color.smi_color_surface),
                surfaceVariant = colorResource(R.color.smi_color_surface_variant),
                surfaceSecondary = colorResource(R.color.smi_color_surface_secondary),
                surfaceHighlight = colorResource(R.color.smi_color_surface_highlight),
                onSurface = colorResource(R.color.smi_color_on_surface),
                onSurfaceVariant = colorResource(R.color.smi_color_on_surface_variant),
                background = colorResource(R.color.smi_color_background),
                onBackground = colorResource(R.color.smi_color_on_background),
                onBackgroundSemiTransparent = colorResource(R.color.smi_color_on_background_semi_transparent),
                error = colorResource(R.color.smi_color_error),
                warning = colorResource(R.color.smi_color_warning),
                success = colorResource(R.color.smi_color_success),
                tertiary = colorResource(R.color.smi_color_tertiary),
                highlight = colorResource(R.color.smi_color_highlight)
            )
        }

        /**
         * Fixed dark set that needs neither composition nor resources. Several fields share one
         * palette entry. For example, primary and primaryVariant are both Grey80,
         * onSecondaryVariant reuses the surface value Black85, and onSecondary and
         * onSurfaceVariant are both White0, so changing one of them alone means assigning it a
         * different entry here.
         */
        fun defaultDarkColorTokens(): SMIColorTokens {
            val palette = DefaultDarkTokenPalette
            return SMIColorTokens(
                surface = palette.Black85,
                tertiary = palette.Black100,
                onSecondary = palette.White0,
                onPrimary = palette.White10,
                secondaryHighlight = palette.Blue10,
                secondary = palette.Blue30,
                primaryVariant = palette.Grey80,
                primary = palette.Grey80,
                onSecondaryVariant = palette.Black85,
                success = palette.Green50,
                error = palette.Red50,
                onSurfaceVariant = palette.White0,
                warning = palette.Yellow50,
                highlight = palette.Yellow30,
                secondaryActive = palette.Blue80,
                surfaceVariant = palette.Grey70,
                onSurface = palette.Grey10,
                surfaceSecondary = palette.Grey70,
                onSecondaryTransparent = palette.Grey40,
                onBackground = palette.Grey20,
                background = palette.Black95,
                onBackgroundSemiTransparent = palette.Grey50,
                onSecondarySemiTransparent = palette.Grey30,
                surfaceHighlight = palette.Grey55,
            )
        }

        /**
         * Fixed light set, and also the source of every constructor default. Traced through
         * toColorScheme, its secondary Blue20 becomes the Material primary. Its primary White10
         * becomes the Material secondary, surfaceTint, inverseSurface, onError, errorContainer and
         * onErrorContainer. Its background White20 fills background, secondaryContainer and
         * surfaceVariant.
         */
        fun defaultLightColorTokens(): SMIColorTokens {
            val palette = DefaultLightTokenPalette
            // Every one of the 24 fields is passed by name, so no default expression runs here.
            // That matters because the defaults read defaultTokens, which this very call is
            // producing while the companion initializes. Omitting a field would read defaultTokens
            // before it holds a value.
            return SMIColorTokens(
                surface = palette.White10,
                tertiary = palette.Black100,
                onSecondary = palette.White0,
                onPrimary = palette.Grey80,
                secondaryHighlight = palette.Blue80,
                secondary = palette.Blue20,
                primaryVariant = palette.Grey30,
                primary = palette.White10,
                onSecondaryVariant = palette.Grey30,
                success = palette.Green50,
                error = palette.Red50,
                onSurfaceVariant = palette.Blue20,
                warning = palette.Yellow50,
                highlight = palette.Yellow30,
                secondaryActive = palette.Blue50,
                surfaceVariant = palette.White30,
                onSurface = palette.Grey80,
                surfaceSecondary = palette.White40,
                onSecondaryTransparent = palette.White0,
                onBackground = palette.Grey30,
                background = palette.White20,
                onBackgroundSemiTransparent = palette.Grey50,
                onSecondarySemiTransparent = palette.White0,
                surfaceHighlight = palette.Grey20,
            )
        }
    }

    // Maps the SMI tokens onto the Material 3 color roles.
    fun toColorScheme(): ColorScheme =
        ColorScheme(
            primary = this.secondary,
            onPrimary = this.onSecondary,
            primaryContainer = this.secondaryActive,
            onPrimaryContainer = this.onSecondaryVariant,
            inversePrimary = this.onPrimary,
            secondary = this.primary,
            onSecondary = this.onPrimary,
            secondaryContainer = this.background,
            onSecondaryContainer = this.onBackground,
            tertiary = this.secondaryHighlight,
            onTertiary = this.onSecondary,
            tertiaryContainer = this.secondaryActive,
            onTertiaryContainer = this.onSecondaryVariant,
            background = this.background,
            onBackground = this.onBackground,
            surface = this.surface,
            onSurface = this.onSurface,
            surfaceVariant = this.background,
            onSurfaceVariant = this.onSurfaceVariant,
            surfaceTint = this.primary,
            inverseSurface = this.primary,
            inverseOnSurface = this.onPrimary,
            error = this.error,
            onError = this.primary,
            errorContainer = this.primary,
            onErrorContainer = this.primary,
            outline = this.surfaceVariant,
            outlineVariant = this.onBackgroundSemiTransparent,
            scrim = this.onBackground,
            surfaceBright = this.surface,
            surfaceContainer = this.surface,
            surfaceContainerHigh = this.surface,
            surfaceContainerHighest = this.surface,
            surfaceContainerLow = this.surfaceHighlight,
            surfaceContainerLowest = this.surface,
            surfaceDim = this.surface,
        )
}
