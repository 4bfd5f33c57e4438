/*
 * Holds one shared composable lambda that draws the info-circled icon, tinted with the theme's
 * primary content colour.
 */
package com.galrebex.car.charge.calmelio.ui.legacyentrycard.view.esl

import androidx.compose.runtime.Composable
import androidx.compose.material.Icon
import iconset.IconSet
import app.ui.theme.VolvoTheme

internal object LegacyEslComposableSingletons {
  /**
   * A null contentDescription makes accessibility services treat the icon as decorative.
   */
  val composableLambda: @Composable () -> Unit = {
    Icon(
      imageVector = IconSet.getInfoCircled24(),
      contentDescription = null,
      tint = VolvoTheme.colors.content.primary
    )
  }
}
