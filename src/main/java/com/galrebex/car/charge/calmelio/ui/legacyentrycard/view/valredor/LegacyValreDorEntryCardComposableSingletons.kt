package com.galrebex.car.charge.calmelio.ui.legacyentrycard.view.valredor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import iconset.Icons
import iconvectors.InfoCircled
import iconview.IconView
import app.resources2.StringResourceIds
import theme.Theme
import typography.StyledText

/**
 * Each lambda is created once and shared, so buttons and dialogs in the entry card get the same
 * instance on every recomposition.
 */
internal object LegacyValreDorEntryCardComposableSingletons {
  @JvmField
  val cancelButtonLabel: @Composable RowScope.() -> Unit = {
    StyledText(
        text = stringResource(StringResourceIds.charge_btn_cancel),
        color = Theme.colors.foreground.primary,
    )
  }

  @JvmField
  val infoIcon: @Composable () -> Unit = {
    IconView(
        icon = Icons.InfoCircled,
        tint = Theme.colors.foreground.secondary,
    )
  }

  @JvmField
  val warningHeading: @Composable () -> Unit = {
    StyledText(
        text = stringResource(StringResourceIds.charge_UK_SC_toggle_warning_heading),
    )
  }

  @JvmField
  val confirmButtonLabel: @Composable RowScope.() -> Unit = {
    StyledText(
        text = stringResource(StringResourceIds.charge_UK_SC_toggle_btn_confirm),
        color = Theme.colors.foreground.accent.base,
    )
  }

  /**
   * These getters return the shared fields, never a fresh lambda.
   */
  fun getCancelButtonLabel(): @Composable RowScope.() -> Unit = cancelButtonLabel

  fun getWarningHeading(): @Composable () -> Unit = warningHeading

  fun getInfoIcon(): @Composable () -> Unit = infoIcon

  fun getConfirmButtonLabel(): @Composable RowScope.() -> Unit = confirmButtonLabel
}
