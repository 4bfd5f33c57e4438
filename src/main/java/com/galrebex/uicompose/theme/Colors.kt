/*
 * Declares an opaque ARGB palette, some of it private, and builds a light and a dark ColorMode
 * from it. Each mode holds feedback, surface, content, background and status colour groups plus a
 * boolean flag, which is true for light and false for dark. LocalColors exposes the active mode,
 * and DlsTheme supplies the chosen one.
 */
package com.galrebex.uicompose.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Literals are 0xAARRGGBB, so a leading FF means fully opaque.
 */
val colorWhite: Color = Color(0xFFFFFFFF)
val colorBlack: Color = Color(0xFF000000)
private val colorNavy: Color = Color(0xFF0A0A0A)
private val colorTeal: Color = Color(0xFF141414)
val colorBlue: Color = Color(0xFF707070)
val colorSilver: Color = Color(0xFFA3A3A3)
val colorRed: Color = Color(0xFF333333)
val colorOrange: Color = Color(0xFF4C4C4C)
val colorGrey: Color = Color(0xFFD3D3D3)
val colorLightGrey: Color = Color(0xFFD5D5D5)
val colorSand: Color = Color(0xFFDEDEDE)
val colorMidnight: Color = Color(0xFF075BA5)
val colorPink: Color = Color(0xFFF4F4F4)
val colorSlate: Color = Color(0xFF1F1F1F)
val colorMist: Color = Color(0xFFEBEBEB)
val colorStone: Color = Color(0xFF8E8E93)
val colorIvory: Color = Color(0xFFFAFAFA)
private val colorForest: Color = Color(0xFF284E80)
val colorMoss: Color = Color(0xFF22537A)
private val colorPine: Color = Color(0xFF1C6BBA)
/**
 * Same value as colorPine, so the third SurfaceColors entry is identical in both modes.
 */
private val colorPineDark: Color = Color(0xFF1C6BBA)
private val colorAzure: Color = Color(0xFF1F78D1)
val colorCloud: Color = Color(0xFFBF2012)
private val colorSky: Color = Color(0xFFEA2C1A)
val colorAmber: Color = Color(0xFFFF3B30)
val colorGraphite: Color = Color(0xFF292929)
val colorIron: Color = Color(0xFFB20F00)
private val colorCoral: Color = Color(0xFFFF7D00)
val colorEbony: Color = Color(0xFF27AE60)
val colorOlive: Color = Color(0xFF106633)
val colorPlum: Color = Color(0xFF959595)
/**
 * Alpha byte 0x1A is 26 of 255, roughly 10% opacity, so this colour only tints what lies beneath
 * it.
 */
val colorOverlay: Color = Color(0x1A8FB3CC)
val colorPale: Color = Color(0xFFEAEAEA)
private val colorDeep: Color = Color(0xFF058A30)
private val colorGlow: Color = Color(0xFFEB7400)
private val colorRose: Color = Color(0xFFFF9400)
private val colorDeepBlue: Color = Color(0xFF08B42E)

/**
 * The arguments are positional, so their order must match each constructor's parameter order;
 * swapping two colours compiles without complaint.
 */
val lightColors = ColorMode(
    FeedbackAnalytics(
        colorForest
    ),
    SurfaceColors(
        colorTeal,
        colorBlue,
        colorPine,
        colorWhite,
        colorTeal
    ),
    ContentColors(
        colorLightGrey,
        colorMist
    ),
    BackgroundColors(
        colorWhite,
        colorIvory
    ),
    StatusColors(
        colorCloud,
        colorDeep,
        colorGlow
    ),
    true
)

/**
 * Shares colorForest, colorWhite and the trailing colorTeal with lightColors, so changing those
 * constants affects both modes.
 */
val darkColors = ColorMode(
    FeedbackAnalytics(
        colorForest
    ),
    SurfaceColors(
        colorWhite,
        colorSilver,
        colorPineDark,
        colorWhite,
        colorTeal
    ),
    ContentColors(
        colorGraphite,
        colorSlate
    ),
    BackgroundColors(
        colorBlack,
        colorNavy
    ),
    StatusColors(
        colorSky,
        colorDeepBlue,
        colorRose
    ),
    false
)

/**
 * Outside any provider, reads return lightColors. Because this local is static, replacing the
 * provided value recomposes the whole provided content rather than only the readers.
 */
val LocalColors: ProvidableCompositionLocal<ColorMode> = staticCompositionLocalOf { lightColors }
