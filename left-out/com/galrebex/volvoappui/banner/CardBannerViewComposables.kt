/*
 * Keeps two ready-made composable lambdas: an info icon tinted from the app theme, and a
 * CardBannerView filled with fixed sample text for previews.
 */
package com.galrebex.volvoappui.banner

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import icons.AppIcons
import painters.painter
import theme.AppTheme

object CardBannerViewComposables {
  val iconLambda: @Composable () -> Unit = {
    Icon(
      painter = painter(icon = AppIcons.info),
      contentDescription = null,
      tint = AppTheme.colors.iconColors.tint,
    )
  }

  /**
   * The banner is passed as active but not visible, and both callbacks do nothing.
   */
  val previewLambda: @Composable () -> Unit = {
    CardBannerView(
      isActive = true,
      onAction = {},
      title = "title",
      description = "text",
      actionButtonLabel = "action button",
      isVisible = false,
      onCloseAction = {},
    )
  }
}
