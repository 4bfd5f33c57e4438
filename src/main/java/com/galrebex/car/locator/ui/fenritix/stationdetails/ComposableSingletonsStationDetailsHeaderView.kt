/*
 * Holds a composable lambda that draws the close icon for the station details header, created once
 * and reused.
 */
package com.galrebex.car.locator.ui.fenritix.stationdetails

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galrebex.volvoappui.DrawableIds

import resources.StringResources

internal object ComposableSingletonsStationDetailsHeaderView {
  /**
   * Color.Unspecified keeps the drawable's own colours, and the content description comes from a
   * string resource.
   */
  val closeButtonContent: @Composable() (() -> Unit) = { Icon(
      painter = painterResource(id = DrawableIds.ic_overlay_close_button),
      contentDescription = stringResource(id = StringResources.hmiCore_close),
      tint = Color.Unspecified
  ) }
}
