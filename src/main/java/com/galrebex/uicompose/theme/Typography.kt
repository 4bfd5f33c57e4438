package com.galrebex.uicompose.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import resources.Fonts

/**
 * A style chooses among these files by its fontWeight. A weight without an exact entry falls back
 * to the closest one listed.
 */
val brandFontFamily = FontFamily(
    Font(
    resId = Fonts.volvo_novum_light,
    weight = FontWeight.b()
),
    Font(
    resId = Fonts.volvo_novum_semi_light,
    weight = FontWeight.c()
),
    Font(
    resId = Fonts.volvo_novum_regular,
    weight = FontWeight.e()
),
    Font(
    resId = Fonts.volvo_novum_medium,
    weight = FontWeight.d()
))

/**
 * The default Session() is used when no provider is above.
 */
val LocalTypography: ProvidableCompositionLocal<Session> = staticCompositionLocalOf { Session() }

/**
 * Returns a copy; the receiver style is left unchanged.
 */
fun TextStyle.emphasise() = copy(fontWeight = FontWeight.d())
