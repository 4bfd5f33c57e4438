/*
 * Builds the brand font family from four font resources mapped to the weights 300, 350, 400 and
 * 500. It also exposes the design system typography through a static composition local and adds a
 * helper that switches a style to Medium weight.
 */
package com.galrebex.uicompose.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import resources.R.font as Fonts

/**
 * When a weight that is not listed is requested, Compose falls back to the closest available face.
 */
val brandFontFamily = FontFamily(
    Font(
    resId = Fonts.volvo_novum_light,
    weight = FontWeight.Light
),
    Font(
    resId = Fonts.volvo_novum_semi_light,
    weight = FontWeight(350)
),
    Font(
    resId = Fonts.volvo_novum_regular,
    weight = FontWeight.Normal
),
    Font(
    resId = Fonts.volvo_novum_medium,
    weight = FontWeight.Medium
))

/**
 * The design system's typography, as this module names it.
 */
typealias Session = com.galrebex.torravan.theme.VolvoTypography

/**
 * Reads outside a provider get a freshly constructed default Session.
 */
val LocalTypography: ProvidableCompositionLocal<Session> = staticCompositionLocalOf { Session() }

/**
 * copy keeps every other attribute of the style and sets the weight to 500, which selects
 * volvo_novum_medium when brandFontFamily is in use.
 */
fun TextStyle.emphasise() = copy(fontWeight = FontWeight.Medium)

/** The same, taking the style as an argument. */
@JvmName("emphasiseOf")
fun emphasise(style: TextStyle) = style.emphasise()
