package app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

/** The design system's theme object, under the name this module's screens import. */
typealias VolvoTheme = com.galrebex.torravan.theme.VolvoTheme

@Composable
fun VolvoTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) =
    com.galrebex.torravan.theme.VolvoTheme(darkTheme, content)

/** The same theme object under the short name the number picker reads. */
typealias Volvo = com.galrebex.torravan.theme.VolvoTheme
