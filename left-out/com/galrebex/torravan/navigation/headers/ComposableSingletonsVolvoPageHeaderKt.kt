/*
 * Holds preview lambdas: one draws VolvoPageHeader with sample texts, the other places it on a
 * surface.
 */
package com.galrebex.torravan.navigation.headers

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

import com.galrebex.torravan.theme.VolvoTheme

object ComposableSingletonsVolvoPageHeaderKt {
  val pageHeaderLambda: @Composable () -> Unit = {
    VolvoPageHeader(title = "Header", subtitle = "Sub-header")
  }

  /**
   * Paints the surface in the theme's background surface color and reuses pageHeaderLambda as its
   * content.
   */
  val pageHeaderSurfaceLambda: @Composable () -> Unit = {
    Surface(color = VolvoTheme.colors.background.surface, content = ComposableSingletonsVolvoPageHeaderKt.pageHeaderLambda)
  }
}
