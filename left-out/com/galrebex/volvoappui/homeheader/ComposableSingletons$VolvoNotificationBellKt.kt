/*
 * Stacks five VolvoNotificationBell variants in a plain Column, separated by Spacers padded with
 * the theme's spacerPadding. The variants move from all defaults to an explicit number, then add a
 * true third argument, with 10 and 3 each shown with and without it.
 */
package com.galrebex.volvoappui.homeheader

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme

object `ComposableSingletons$VolvoNotificationBellKt` {
  @JvmField
  var previewContent: @Composable () -> Unit = {
    Column(Modifier) {
      // With no arguments except the empty trailing lambda, every other parameter uses its default
      // value.
      VolvoNotificationBell {}
      Spacer(Modifier.padding(VolvoTheme.dimensions.spacerPadding))
      VolvoNotificationBell(Modifier, 10) {}
      Spacer(Modifier.padding(VolvoTheme.dimensions.spacerPadding))
      VolvoNotificationBell(Modifier, 3) {}
      Spacer(Modifier.padding(VolvoTheme.dimensions.spacerPadding))
      // The next two calls repeat 10 and 3 but also pass true as a third positional argument.
      VolvoNotificationBell(Modifier, 10, true) {}
      Spacer(Modifier.padding(VolvoTheme.dimensions.spacerPadding))
      VolvoNotificationBell(Modifier, 3, true) {}
    }
  }

  fun getPreviewContent(): @Composable () -> Unit = previewContent
}
