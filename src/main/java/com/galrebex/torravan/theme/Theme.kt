/*
 * Wraps content in a theme that picks the light or dark colour scheme from a flag. It provides
 * that scheme, along with typography and ripple settings, through composition locals.
 */
package com.galrebex.torravan.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp

/**
 * Small and medium shapes round their corners by 4 and 8 dp, while large has a zero radius and
 * stays square.
 */
val Spacing = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(0.dp),
)

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DlsTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit,
) {
    val typography = VolvoTheme.typography
    // The remembered state is overwritten from darkTheme on every composition, so it always
    // matches the current flag. For example, darkTheme = true gives DarkColors.
    var colors by remember { mutableStateOf(value = LightColors) }
    colors = when {
        darkTheme -> DarkColors
        else -> LightColors
    }

    // Provided as the default indication, so clickable content under this theme shows this ripple.
    val ripple = ripple()

    CompositionLocalProvider(
        LocalColors provides colors,
        LocalTypography provides typography,
        LocalIndication provides ripple,
        LocalRippleConfiguration provides VolvoRippleTheme,
    ) {
        content()
    }
}
