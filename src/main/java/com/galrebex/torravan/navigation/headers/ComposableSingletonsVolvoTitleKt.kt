/*
 * Holds preview lambdas for VolvoTitle: one draws a sample title, the other places it on a
 * surface.
 */
package com.galrebex.torravan.navigation.headers

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

import com.galrebex.torravan.theme.VolvoTheme

object ComposableSingletonsVolvoTitleKt {
  val titleLambda: @Composable () -> Unit = {
    VolvoTitle(text = "Title")
  }

  /**
   * Reuses titleLambda as content, drawn over the theme's background surface color.
   */
  val titleSurfaceLambda: @Composable () -> Unit = {
    Surface(color = VolvoTheme.colors.background.surface, content = ComposableSingletonsVolvoTitleKt.titleLambda)
  }
}
