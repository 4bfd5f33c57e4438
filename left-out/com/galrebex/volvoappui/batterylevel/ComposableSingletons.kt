/*
 * Holds ready-made composable lambdas as object properties, so each one is built once and then
 * reused. TargetBatteryLevelSliderKt supplies slider slot content (thumb, track, indicator and a
 * value label), and each lambda just calls into SliderDefaults. VolvoTargetBatteryLevelKt supplies
 * four preview screens. Each preview puts VolvoTargetBatteryLevel inside a Column painted with the
 * theme's primary background. Every property is a val, so callers only read and invoke them.
 */
package com.galrebex.volvoappui.batterylevel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SliderPositions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.mireren.MireRenFactory
import com.galrebex.volvoappui.theme.VolvoTheme

/**
 * The suppression covers the literal battery levels passed to MireRenFactory in the previews.
 */
@Suppress("MagicNumber")
object ComposableSingletons {

    @Suppress("ObjectPropertyNaming")
    object TargetBatteryLevelSliderKt {
        /**
         * Ignores its Int argument, so the thumb looks the same for any value.
         */
        @Suppress("UnusedPrivateMember")
        val `lambda-1`: @Composable ((Int) -> Unit) = {
            SliderDefaults.Thumb()
        }

        /**
         * Passes the reported positions straight through as sliderState, so the track follows the
         * slider's current positions.
         */
        @Suppress("UnusedPrivateMember")
        val `lambda-2`: @Composable ((SliderPositions) -> Unit) = { sliderPositions ->
            SliderDefaults.Track(sliderState = sliderPositions)
        }

        /**
         * Also discards its Int, so the indicator does not change with the value.
         */
        @Suppress("UnusedPrivateMember")
        val `lambda-3`: @Composable ((Int) -> Unit) = {
            SliderDefaults.Indicator()
        }

        /**
         * Shows the Int through toString, so 80 appears as "80". The content description stays a
         * fixed string rather than the value.
         */
        @Suppress("UnusedPrivateMember")
        val `lambda-4`: @Composable ((Int) -> Unit) = {
            SliderDefaults.Label(contentDescription = "charge_limit_value", text = it.toString())
        }
    }

    @Suppress("ObjectPropertyNaming")
    object VolvoTargetBatteryLevelKt {
        // Previews that differ only in the current battery level (100, 90, 80 and 50).

        val `lambda-1`: @Composable (() -> Unit) = {
            Column(
                modifier = Modifier
                    .background(VolvoTheme.colors.background.primary)
            ) {
                // Minimum 30 and target 40 are the same in all four previews. The empty callback
                // discards any level the component reports.
                VolvoTargetBatteryLevel(
                    minimumBatteryRangePrediction = MireRenFactory(30),
                    currentBatteryRangePrediction = MireRenFactory(100),
                    targetRangePrediction = MireRenFactory(40),
                    onTargetBatteryLevelChange = {}
                )
            }
        }

        val `lambda-2`: @Composable (() -> Unit) = {
            Column(
                modifier = Modifier
                    .background(VolvoTheme.colors.background.primary)
            ) {
                VolvoTargetBatteryLevel(
                    minimumBatteryRangePrediction = MireRenFactory(30),
                    currentBatteryRangePrediction = MireRenFactory(90),
                    targetRangePrediction = MireRenFactory(40),
                    onTargetBatteryLevelChange = {}
                )
            }
        }

        val `lambda-3`: @Composable (() -> Unit) = {
            Column(
                modifier = Modifier
                    .background(VolvoTheme.colors.background.primary)
            ) {
                VolvoTargetBatteryLevel(
                    minimumBatteryRangePrediction = MireRenFactory(30),
                    currentBatteryRangePrediction = MireRenFactory(80),
                    targetRangePrediction = MireRenFactory(40),
                    onTargetBatteryLevelChange = {}
                )
            }
        }

        val `lambda-4`: @Composable (() -> Unit) = {
            Column(
                modifier = Modifier
                    .background(VolvoTheme.colors.background.primary)
            ) {
                // At 50 the current value is the closest of the four to the target of 40, yet it
                // is still above both that target and the minimum of 30.
                VolvoTargetBatteryLevel(
                    minimumBatteryRangePrediction = MireRenFactory(30),
                    currentBatteryRangePrediction = MireRenFactory(50),
                    targetRangePrediction = MireRenFactory(40),
                    onTargetBatteryLevelChange = {}
                )
            }
        }
    }
}
