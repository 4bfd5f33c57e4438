/*
 * Keeps four prebuilt composable lambdas for a warning prompt: a heading, an info icon, and cancel
 * and confirm button labels. The two labels take a RowScope receiver so they can fill row-shaped
 * button content slots. Cancel is tinted with the primary foreground colour and confirm with the
 * accent colour. Each getter returns the stored instance rather than building a new lambda.
 */
package com.galrebex.car.charge.calmelio.ui.legacyentrycard.view.valredor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Icon
import iconset.IconSet
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

internal object LegacyValreDorEntryCardComposableSingletons {
  @JvmField
  val cancelButtonLabel: @Composable RowScope.() -> Unit = {
    VolvoText(
        text = stringResource(StringResourceIds.charge_btn_cancel),
        color = VolvoTheme.colors.foreground.primary,
    )
  }

  /**
   * The null content description marks the icon as decorative, so accessibility services skip it.
   */
  @JvmField
  val infoIcon: @Composable () -> Unit = {
    Icon(
        imageVector = IconSet.getInfoCircled24(),
        contentDescription = null,
        tint = VolvoTheme.colors.foreground.secondary,
    )
  }

  /**
   * No colour is passed here, unlike the button labels, so the heading uses VolvoText's default
   * colour.
   */
  @JvmField
  val warningHeading: @Composable () -> Unit = {
    VolvoText(
        text = stringResource(StringResourceIds.charge_UK_SC_toggle_warning_heading),
    )
  }

  @JvmField
  val confirmButtonLabel: @Composable RowScope.() -> Unit = {
    VolvoText(
        text = stringResource(StringResourceIds.charge_UK_SC_toggle_btn_confirm),
        color = VolvoTheme.colors.foreground.accent,
    )
  }

  /**
   * Returns the same stored lambda as the field, which lets composition see an unchanged parameter
   * across recompositions.
   */
  fun getCancelButtonLabel(): @Composable RowScope.() -> Unit = cancelButtonLabel

  fun getWarningHeading(): @Composable () -> Unit = warningHeading

  fun getInfoIcon(): @Composable () -> Unit = infoIcon

  fun getConfirmButtonLabel(): @Composable RowScope.() -> Unit = confirmButtonLabel
}
