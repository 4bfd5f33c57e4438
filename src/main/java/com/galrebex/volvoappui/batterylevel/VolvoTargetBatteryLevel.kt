/*
 * Draws a battery gauge inside a 289 dp wide box: a battery frame image centered in a
 * ConstraintLayout, with a gradient bar pinned to its start edge whose width is the battery
 * percentage scaled onto 266 dp. Below it, when a charge percentage is given, a slider lets the
 * user pick a target level; its track starts at the x position of the maximum charge percentage
 * and covers the range from that percentage to 100. widthFor gives both the bar width and the
 * slider's start padding, so a percentage lines up with the same spot on the gauge. Slider changes
 * are rounded to whole percentages and passed to the caller's onValueChanged.
 */
package com.galrebex.volvoappui.batterylevel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galrebex.volvoappui.R
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.utils.Percentage
import com.galrebex.torravan.utils.dpSizeKey
import com.galrebex.torravan.utils.gradientFillColor
import kotlin.math.roundToInt
import app.ui.theme.VolvoTheme

/**
 * Centers the frame in the ConstraintLayout by linking all four of its edges to the parent.
 */
private fun ConstraintLayoutScope.batteryFrame(batteryFrameRef: ConstrainedLayoutReference): Modifier = Modifier.constrainAs(
    ref = batteryFrameRef,
) {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}

/**
 * Links both horizontal edges to the parent but sets horizontalBias to 0, so the bar starts at the
 * parent's start edge and grows rightward as its width rises; its top sits the theme gap below the
 * parent's top.
 */
private fun ConstraintLayoutScope.batteryPercentage(batteryPercentageRef: ConstrainedLayoutReference): Modifier =
    Modifier.constrainAs(
        ref = batteryPercentageRef,
    ) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(parent.top, margin = VolvoTheme.vdps.gap)
        horizontalBias = 0f
    }

// Maps a percentage onto the 266 dp wide fill area.
private fun widthFor(percentage: Percentage?): Float {
    // A null percentage yields 0, so no bar shows; 50 gives 50 / 100 * 266 = 133 dp.
    return (percentage?.value?.toFloat() ?: 0f) / 100f * 266f
}

@Composable
private fun BatteryFrame(
    modifier: Modifier = Modifier,
) = VolvoImage(
    modifier = modifier,
    source = Source.Local(
        painter = painterResource(id = R.drawable.ic_battery_frame_in_target_battery_level),
    ),
    contentDescription = "battery_icon",
    testTag = "battery_icon",
)

@Composable
private fun BatteryPercentage(
    modifier: Modifier = Modifier,
    percentage: Percentage?,
) {
    val width = widthFor(percentage)
    val color = VolvoTheme.colors.gradients.battery.fill
    // Remembered at 1f and passed as the fill alpha, so the gradient draws fully opaque.
    val fillPercentage by remember {
        mutableFloatStateOf(1f)
    }
    Box(
        modifier = modifier
            .size(
                width = width.dp,
                height = 112.dp,
            )
            .semantics {
                // Exposes the brush and the computed width as semantics properties, so they can be
                // read from the semantics tree.
                gradientFillColor = color
                dpSizeKey = width.dp
            }
            .clip(
                shape = RoundedCornerShape(VolvoTheme.vdps.sliderOffset),
            )
            .drawBehind {
                // Runs after clip, so the gradient rectangle is drawn with the rounded corners.
                drawRect(
                    brush = color,
                    alpha = fillPercentage,
                )
            },
    )
}

@Composable
private fun TargetBatteryLevelSlider(
    modifier: Modifier = Modifier,
    originPercentage: Int,
    currentPercentage: Percentage?,
    onValueChanged: (Percentage) -> Unit,
) {
    // Pads the slider by the width the bar would have at currentPercentage, so its track starts
    // where that percentage lies on the gauge.
    val startOffset = widthFor(currentPercentage)
    // Keyed on originPercentage: a new origin resets the value, otherwise the user's last drag is
    // kept across recompositions.
    var sliderValue by remember(originPercentage) {
        mutableFloatStateOf(originPercentage.toFloat())
    }
    // Lower bound is currentPercentage, with null counted as 0, and the upper bound is 100; for
    // example, 60 gives 60..100.
    val sliderRange = (currentPercentage?.value ?: 0).toFloat()..100f

    // With origin 40 and currentPercentage 60, 40 lies outside 60..100, so no slider is drawn at
    // all.
    if (sliderValue in sliderRange) {
        Column(
            modifier = Modifier.offset(x = -VolvoTheme.vdps.sliderOffset),
        ) {
            // Stores the raw float and reports it rounded, so 72.6 reaches the caller as
            // Percentage(73).
            TargetBatteryLevelSlider(
                modifier = modifier.padding(start = startOffset.dp),
                value = sliderValue,
                onValueChanged = {
                    sliderValue = it
                    onValueChanged(Percentage(it.roundToInt()))
                },
                valueRange = sliderRange,
            )
        }
    }
}

@Composable
fun VolvoTargetBatteryLevel(
    modifier: Modifier = Modifier,
    batteryPercentage: Percentage? = null,
    chargePercentage: Percentage? = null,
    maxChargePercentage: Percentage? = null,
    onValueChanged: (Percentage) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The fixed 289 dp width is wider than the 266 dp fill span and keeps the gauge the same
        // size whatever the screen width.
        Box(
            modifier = Modifier
                .width(289.dp)
                .wrapContentSize(),
        ) {
            ConstraintLayout(modifier = Modifier.padding(vertical = VolvoTheme.vdps.padding)) {
                val (batteryPercentageRef, batteryFrameRef) = createRefs()
                // Keeps a named reference to the layout scope so the batteryFrame and
                // batteryPercentage extensions can be called on it.
                val scope = this

                val batteryFrameModifier = scope.batteryFrame(
                    batteryFrameRef = batteryFrameRef,
                )

                BatteryFrame(modifier = batteryFrameModifier)

                val batteryPercentageModifier = scope.batteryPercentage(
                    batteryPercentageRef = batteryPercentageRef,
                )

                // Declared after the frame, so the bar is drawn on top of the frame image.
                BatteryPercentage(
                    modifier = batteryPercentageModifier,
                    percentage = batteryPercentage,
                )
            }
        }
        // No slider appears unless a charge percentage is given; that value becomes the slider's
        // starting value, while maxChargePercentage sets its lower bound and start offset.
        chargePercentage?.let {
            TargetBatteryLevelSlider(
                originPercentage = it.value,
                currentPercentage = maxChargePercentage,
                onValueChanged = { percentage -> onValueChanged(percentage) },
            )
        }
    }
}
