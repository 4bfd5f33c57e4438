/*
 * Defines a palette of opaque colours and builds two complete schemes from it, one light and one
 * dark. Both schemes fill the same brand, surface, outline and feedback groups, so code that reads
 * a role works unchanged with either one. LocalColors carries whichever scheme a theme provider
 * supplies down the composition tree.
 */
package com.galrebex.torravan.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Every palette entry has full alpha, the leading FF. Translucent roles are derived below with
 * copy(alpha = ...) and are not stored here.
 */
val ColorWhite = Color(0xFFFFFFFF)
val ColorBlack = Color(0xFF000000)
val ColorGrey141414 = Color(0xFF141414)
val ColorGrey707070 = Color(0xFF707070)
val ColorGrey383838 = Color(0xFF383838)
val ColorGrey1F1F1F = Color(0xFF1F1F1F)
val ColorGrey1A1A1A = Color(0xFF1A1A1A)
val ColorGreyFAFAFA = Color(0xFFFAFAFA)
val ColorGreyF5F5F5 = Color(0xFFF5F5F5)
val Color2A609D = Color(0xFF2A609D)
val Color2387EB = Color(0xFF2387EB)
val Color1F78D1 = Color(0xFF1F78D1)
val ColorBF2012 = Color(0xFFBF2012)
val ColorCC2617 = Color(0xFFCC2617)
val ColorFF3320 = Color(0xFFFF3320)
val ColorEB7400 = Color(0xFFEB7400)
val ColorFF9400 = Color(0xFFFF9400)
val Color048220 = Color(0xFF048220)
val Color068A23 = Color(0xFF068A23)
val Color07A62B = Color(0xFF07A62B)

/**
 * Text roles are black at reduced opacity, not greys, so they blend with whatever lies beneath.
 * For example, onSurface is black at 92% and onSurfaceVariant is black at 56%. No background is
 * passed, so Surface's own default applies.
 */
val LightColors = VolvoColorScheme(
    brand = Brand(
        onBrand = ColorBlack,
        brand = ColorWhite,
    ),
    surface = Surface(
        onSurface = ColorBlack.copy(alpha = 0.92f),
        onSurfaceVariant = ColorBlack.copy(alpha = 0.56f),
        interactive = Color2A609D,
        signalAccent = SurfaceAccent(
            ok = Color048220,
            warning = ColorEB7400,
            error = ColorBF2012,
        ),
    ),
    outline = Outline(
        primary = ColorBlack.copy(alpha = 0.16f),
        variant = ColorBlack.copy(alpha = 0.08f),
    ),
    feedback = Feedback(
        onFeedback = ColorWhite,
        interactive = Color2A609D,
        neutralAccent = FeedbackAccent(
            secondary = ColorWhite,
            tertiary = ColorGreyFAFAFA,
            inverse = ColorGreyF5F5F5,
        ),
        alert = Alert(
            ok = Color048220,
            warning = ColorEB7400,
            error = ColorBF2012,
            neutral = ColorGrey707070,
        ),
    ),
    isDark = false,
)

/**
 * Matches LightColors group by group, with brighter signal colours and dark neutrals. Unlike the
 * light scheme, it sets the surface background explicitly to ColorGrey141414, the same value used
 * for feedback onFeedback and inverse.
 */
val DarkColors = VolvoColorScheme(
    brand = Brand(
        onBrand = ColorBlack,
        brand = ColorWhite,
    ),
    surface = Surface(
        onSurface = ColorWhite,
        onSurfaceVariant = ColorWhite.copy(alpha = 0.64f),
        interactive = Color2387EB,
        signalAccent = SurfaceAccent(
            ok = Color07A62B,
            warning = ColorFF9400,
            error = ColorFF3320,
        ),
        background = ColorGrey141414,
    ),
    outline = Outline(
        primary = ColorWhite.copy(alpha = 0.12f),
        variant = ColorWhite.copy(alpha = 0.04f),
    ),
    feedback = Feedback(
        onFeedback = ColorGrey141414,
        interactive = Color1F78D1,
        neutralAccent = FeedbackAccent(
            secondary = ColorGrey1F1F1F,
            tertiary = ColorGrey1A1A1A,
            inverse = ColorGrey141414,
        ),
        alert = Alert(
            ok = Color068A23,
            warning = ColorFF9400,
            error = ColorCC2617,
            neutral = ColorGrey383838,
        ),
    ),
    isDark = true,
)

/**
 * This is a static local, so its default is LightColors when no provider is present. Changing the
 * provided value recomposes everything under the provider rather than only the readers.
 */
val LocalColors = staticCompositionLocalOf { LightColors }
