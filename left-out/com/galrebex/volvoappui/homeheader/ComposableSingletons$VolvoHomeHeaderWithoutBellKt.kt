/*
 * Wraps a single volvoHomeHeaderWithoutBell call in a Column on the theme's primary background,
 * stored as a mutable composable field and returned by getPreviewContent.
 */
package com.galrebex.volvoappui.homeheader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme

object `ComposableSingletons$VolvoHomeHeaderWithoutBellKt` {
  @JvmField
  var previewContent: @Composable () -> Unit = {
    Column(Modifier.background(VolvoTheme.colors.backgrounds.primary)) {
      // The arguments match the first VolvoHomeHeader preview call but without its eighth and
      // ninth values, and the trailing lambda is empty.
      volvoHomeHeaderWithoutBell(
        Modifier,
        "Header",
        SubHeader("Subheader", "Value", ""),
        SubHeader("Subheader2", "Value", ""),
        true,
        AqiData(AqiStatus.Good, 15),
        null,
        0.0F,
        true
      ) {}
    }
  }

  fun getPreviewContent(): @Composable () -> Unit = previewContent
}
