/*
 * Holds composable lambdas that each draw one SliderDefaults part (indicator, value label, track,
 * thumb) for use as slot content; the file-wide opt-in covers the experimental SliderState type.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.galrebex.volvoappui.batterylevel

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable

object TargetBatteryLevelSliderComposables {
  /**
   * The Int argument is ignored, so every call draws the same indicator.
   */
  val sliderLambda: @Composable (Int) -> Unit = {
    SliderDefaults.Indicator()
  }

  /**
   * The label text follows the value, but the content description is a fixed string.
   */
  val valueLabelLambda: @Composable (Int) -> Unit = { currentSliderValue ->
    SliderDefaults.Label(
      labelValue = "$currentSliderValue",
      labelContentDescription = "charge_limit_value",
    )
  }

  val sliderStateLambda: @Composable (SliderState) -> Unit = { sliderState ->
    SliderDefaults.Track(
      sliderState = sliderState,
    )
  }

  val sliderPreview: @Composable (Int) -> Unit =
    @Composable {
      SliderDefaults.Thumb()
    }
}
