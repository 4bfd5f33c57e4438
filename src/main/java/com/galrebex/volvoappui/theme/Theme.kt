/*
 * Chooses the light or dark colour set from `darkTheme`, provides it through
 * `LocalVolvoAppColors`, and wraps the content in `DlsTheme` with the same flag, so both themes
 * agree.
 */
package com.galrebex.volvoappui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.galrebex.torravan.theme.DlsTheme

@Composable
fun VolvoAppTheme(
  darkTheme: Boolean = false,
  content: @Composable () -> Unit,
) {
  // The remembered state starts as `lightColors` but is overwritten on every composition below, so
  // the initial value is always replaced before it is read.
  val themeColors =
    remember {
      mutableStateOf(lightColors)
    }
  themeColors.value = if (darkTheme) darkColors else lightColors
  // The provider sits outside `DlsTheme`, so all content, including `DlsTheme`'s own, reads the
  // chosen set.
  CompositionLocalProvider(LocalVolvoAppColors provides themeColors.value) {
    DlsTheme(
      darkTheme = darkTheme,
      content = { content() },
    )
  }
}
