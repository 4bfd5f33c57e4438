/*
 * Declares the font family for text styles, a helper that switches a style to the emphasised
 * weight, and the composition local that carries typography.
 */
package com.galrebex.torravan.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.galrebex.torravan.R

/**
 * Four faces keyed by weight: Light (300), 350, Normal (400) and Medium (500). emphasise() selects
 * Medium, so emphasised text renders with the medium face.
 */
val VolvoNovumFontFamily = FontFamily(
    Font(
        resId = R.font.volvo_novum_light,
        weight = FontWeight.Light,
    ),
    Font(
        resId = R.font.volvo_novum_semi_light,
        weight = FontWeight(350),
    ),
    Font(
        resId = R.font.volvo_novum_regular,
        weight = FontWeight.Normal,
    ),
    Font(
        resId = R.font.volvo_novum_medium,
        weight = FontWeight.Medium,
    ),
)

/**
 * Returns a copy of this style with the emphasised font weight.
 */
fun TextStyle.emphasise() = this.copy(fontWeight = FontWeight.Medium)

/** The same, taking the style as an argument. */
@JvmName("emphasiseOf")
fun emphasise(style: TextStyle) = style.emphasise()

/**
 * Without a provider, readers get a VolvoTypography built by its no-argument constructor.
 */
val LocalTypography = staticCompositionLocalOf { VolvoTypography() }
