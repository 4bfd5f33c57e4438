/*
 * Holds one composable lambda that draws VolvoAqiStatus with an AqiData of AqiStatus.Good and 24,
 * returned unchanged by getPreviewContent.
 */
package com.galrebex.volvoappui.homeheader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object `ComposableSingletons$VolvoAqiStatusKt` {
  @JvmField
  var previewContent: @Composable () -> Unit = {
    VolvoAqiStatus(Modifier, AqiData(AqiStatus.Good, 24))
  }

  fun getPreviewContent(): @Composable () -> Unit = previewContent
}
