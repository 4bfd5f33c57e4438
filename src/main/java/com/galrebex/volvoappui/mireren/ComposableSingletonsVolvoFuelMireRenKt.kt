/*
 * Stacks five fuel gauge samples in a column, from 0 to 100 percent, each with its range text. The
 * 0 percent row uses "--" in place of a distance.
 */
package com.galrebex.volvoappui.mireren

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object ComposableSingletonsVolvoFuelMireRenKt {
  val previewContent: @Composable () -> Unit = {
    Column {
      VolvoFuelMireRen(
        percentage = 0,
        range = "--"
      )
      VolvoFuelMireRen(
        percentage = 10,
        range = "100 km"
      )
      VolvoFuelMireRen(
        percentage = 20,
        range = "200 km"
      )
      VolvoFuelMireRen(
        percentage = 50,
        range = "400 km"
      )
      VolvoFuelMireRen(
        percentage = 100,
        range = "600 km"
      )
    }
  } // end of previewContent
} // end of ComposableSingletonsVolvoFuelMireRenKt
