package com.galrebex.car.charge.calmelio.ui.legacyentrycard.view.esl

import androidx.compose.runtime.Composable
import iconset.IconSet
import icons.InfoCircled24
import iconview.Icon
import app.ui.theme.VolvoTheme

internal object LegacyEslComposableSingletons {
  /**
   * Holding the lambda in an object keeps one instance, reused on every recomposition.
   */
  val composableLambda: @Composable () -> Unit = {
    Icon(
      imageVector = IconSet.InfoCircled24,
      tint = VolvoTheme.colors.content.primary
    )
  }
}
