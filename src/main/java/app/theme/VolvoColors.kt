package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Provides the DLS palettes (the public, internal and legacy ones) for the system's light or dark
 * setting, and the DLS typography, to [content].
 */
@Suppress("DEPRECATION")
@Composable
fun VolvoColors(content: @Composable () -> Unit) {
    val dark = isSystemInDarkTheme()
    CompositionLocalProvider(
        DlsColorPalettes.localDlsColors provides if (dark) DlsColorPalettes.darkColors else DlsColorPalettes.defaultColors,
        InternalColorsLocal.localColors provides if (dark) InternalColorsLocal.darkColors else InternalColorsLocal.lightColors,
        LegacyColorsLocal.localColors provides if (dark) LegacyColorsLocal.darkColors else LegacyColorsLocal.lightColors,
        TextStyles.localTypography provides DlsTypography(),
        content = content,
    )
}
