package com.galrebex.torravan.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.galrebex.torravan.R

/**
 * Each font file maps to one weight. A style asking for an unlisted weight falls back to the
 * nearest one provided.
 */
val VolvoNovumFontFamily = FontFamily(
    Font(
        resId = R.font.volvo_novum_light,
        weight = FontWeight.c(),
    ),
    Font(
        resId = R.font.volvo_novum_semi_light,
        weight = FontWeight.d(),
    ),
    Font(
        resId = R.font.volvo_novum_regular,
        weight = FontWeight.f(),
    ),
    Font(
        resId = R.font.volvo_novum_medium,
        weight = FontWeight.e(),
    ),
)

/**
 * Returns a copy of this style with the emphasised font weight.
 */
fun TextStyle.emphasise() = this.copy(fontWeight = FontWeight.e())

val LocalTypography = staticCompositionLocalOf { VolvoTypography() }
