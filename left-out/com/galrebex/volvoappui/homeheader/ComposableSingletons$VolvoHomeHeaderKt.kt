/*
 * Builds one composable lambda that stacks six VolvoHomeHeader calls in a Column painted with the
 * theme's primary background. Every call shares the header text, both SubHeaders, Good AqiData
 * with 15, and a null seventh argument, so the stack isolates how the remaining positional
 * arguments change the header. getPreviewContent returns whatever lambda the mutable
 * previewContent field currently holds.
 */
package com.galrebex.volvoappui.homeheader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme

object `ComposableSingletons$VolvoHomeHeaderKt` {
  @JvmField
  var previewContent: @Composable () -> Unit = {
    Column(Modifier.background(VolvoTheme.colors.backgrounds.primary)) {
      // The first two calls pass all eleven positional arguments and differ only in the fifth,
      // true here and false in the next call.
      VolvoHomeHeader(
        Modifier,
        "Header",
        SubHeader("Subheader", "Value", ""),
        SubHeader("Subheader2", "Value", ""),
        true,
        AqiData(AqiStatus.Good, 15),
        null,
        false,
        0,
        0.0F,
        true
      ) {}
      VolvoHomeHeader(
        Modifier,
        "Header",
        SubHeader("Subheader", "Value", ""),
        SubHeader("Subheader2", "Value", ""),
        false,
        AqiData(AqiStatus.Good, 15),
        null,
        false,
        0,
        0.0F,
        true
      ) {}
      // This and the following calls stop after the ninth argument, so every later parameter takes
      // its default; this one and the next differ only in the ninth argument, 3 versus 20.
      VolvoHomeHeader(
        Modifier,
        "Header",
        SubHeader("Subheader", "Value", ""),
        SubHeader("Subheader2", "Value", ""),
        false,
        AqiData(AqiStatus.Good, 15),
        null,
        false,
        3
      ) {}
      VolvoHomeHeader(
        Modifier,
        "Header",
        SubHeader("Subheader", "Value", ""),
        SubHeader("Subheader2", "Value", ""),
        false,
        AqiData(AqiStatus.Good, 15),
        null,
        false,
        20
      ) {}
      // These last two repeat the 3 and 20 pair with the eighth argument switched to true, giving
      // all four combinations of those two arguments.
      VolvoHomeHeader(
        Modifier,
        "Header",
        SubHeader("Subheader", "Value", ""),
        SubHeader("Subheader2", "Value", ""),
        false,
        AqiData(AqiStatus.Good, 15),
        null,
        true,
        3
      ) {}
      VolvoHomeHeader(
        Modifier,
        "Header",
        SubHeader("Subheader", "Value", ""),
        SubHeader("Subheader2", "Value", ""),
        false,
        AqiData(AqiStatus.Good, 15),
        null,
        true,
        20
      ) {}
    }
  }

  fun getPreviewContent(): @Composable () -> Unit = previewContent
}
