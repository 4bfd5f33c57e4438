/*
 * Holds a Section-type header lambda that VolvoHeaderPreview renders inside VolvoTheme.
 */
package com.galrebex.torravan.navigation.headers

import androidx.compose.runtime.Composable

object ComposableSingletonsVolvoHeaderKt {
  val volvoHeaderLambda: @Composable () -> Unit = {
    VolvoHeader(headerType = HeaderType.Section, text = "Header")
  }
}
