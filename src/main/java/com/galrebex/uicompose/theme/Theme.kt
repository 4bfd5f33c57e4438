/*
 * DlsTheme picks darkColors or lightColors from darkTheme, which defaults to the system setting.
 * It then provides that mode, AppTheme's typography, a ripple indication and the ripple
 * configuration to its content through one CompositionLocalProvider. Also defines the Material
 * corner shapes.
 */
package com.galrebex.uicompose.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.theme.VolvoRippleTheme as DlsRippleTheme
import theme.AppTheme

/** The design system's theme object, read under this module's name. */
typealias DlsTheme = com.galrebex.torravan.theme.VolvoTheme

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DlsTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val kind = AppTheme.typography
    val theme = remember {
        mutableStateOf<ColorMode>(lightColors)
    }

    // Reassigned on every composition, so the remembered state always reflects the current
    // darkTheme argument.
    theme.value = if(darkTheme) darkColors else lightColors

    // The ripple() Indication becomes LocalIndication, which gives clickable content under this
    // theme its press feedback.
    ripple().let {
        CompositionLocalProvider(
            LocalColors provides theme.value,
            LocalTypography provides kind,
            LocalIndication provides it,
            LocalRippleConfiguration provides DlsRippleTheme
        ) {
            content()
        }
    }
}

/**
 * Small corners are 4dp and medium corners 8dp; large corners at 0dp are square.
 */
val shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(0.dp)
)
