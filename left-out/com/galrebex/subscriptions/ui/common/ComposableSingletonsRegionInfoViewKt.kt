/*
 * Like the header singleton, it keeps one composable lambda that only calls defaultBackIcon.
 */
package com.galrebex.subscriptions.ui.common

import androidx.compose.runtime.Composable
import com.galrebex.payment.ui.common.defaultBackIcon

internal object ComposableSingletonsRegionInfoViewKt {
  public val `lambda-1`: @Composable () -> Unit = {
    defaultBackIcon()
  }
}
