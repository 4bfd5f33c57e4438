/*
 * Draws a road whose lanes run down the screen, with dashed dividers that scroll without stopping,
 * and lays caller-supplied car content over it. Two endless coroutines drive the shared animated
 * values: one advances the road scroll phase from frame timestamps, and the other moves the car up
 * and down to random offsets. A tap cycles `selectedLane`, which selects a target X from lane
 * positions computed from the measured width, and `animateFloatAsState` slides the car there. The
 * Canvas paints, in order: background, road fill, edge shades, side strips, dashes and a bottom
 * fade; the car layer sits above all of them.
 */
package com.galrebex.car.home.ui.sydevex.uicomponents

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import kotlin.random.Random
import resources.R
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import theme.AppSpacing

/**
 * Road with scrolling dashed lane lines and the car content on top of it.
 *
 * Tapping moves the car to the next lane, while the car jitters back and forth along the road.
 */
@Composable
fun CarDrivingAnimation(
    modifier: Modifier = Modifier,
    laneCount: Int = 2,
    horizonY: Dp = 0.dp,
    roadTopY: Dp = 40.dp,
    carBottomOffset: Dp = 8.dp,
    carWidth: Dp = 0.dp,
    carHeight: Dp = 0.dp,
    laneSpacing: Dp = 8.dp,
    roadSpeedFade: Dp = 8.dp,
    baseSpeedPxPerSec: Float = 580f,
    jitterRangePx: ClosedFloatingPointRange<Float> = -200f..300f,
    jitterSpeedRange: ClosedRange<Int> = 1500..5000,
    carContent: @Composable () -> Unit,
) {
    val isDarkTheme = isSystemInDarkTheme()
    val density = LocalDensity.current
    val hapticFeedback = LocalHapticFeedback.current
    val horizon = with(density) { horizonY.toPx() }
    val laneSpacingPx = with(density) { laneSpacing.toPx() }
    val roadTopPx = with(density) { roadTopY.toPx() }
    val carOffsetPx = with(density) { carBottomOffset.toPx() }
    val carWidthPx = with(density) { carWidth.toPx() }
    val carHeightPx = with(density) { carHeight.toPx() }
    val roadSpeedFadePx = with(density) { roadSpeedFade.toPx() }
    val bottomFadeHeightPx = with(density) { AppSpacing.dimensions.fadeHeight.toPx() }

    val laneFill = if (isDarkTheme) {
        Color(0xFF24272C)
    } else {
        Color(0xFFCBCBCB)
    }
    val backgroundColor = if (isDarkTheme) {
        Color(0xFF353A40)
    } else {
        Color(0xFFF2F2F2)
    }
    val dashColor = if (isDarkTheme) {
        Color(0xFF353A40)
    } else {
        Color(0xFFF2F2F2)
    }
    val shadeColor = Color(0x26000000)
    val bottomFadeColor = AppSpacing.colors.background.screen

    // Starts in the middle lane by integer division: 2 lanes give index 1, 3 lanes also give index
    // 1.
    var selectedLane by remember { mutableIntStateOf(laneCount / 2) }
    val roadScrollPhase = remember { Animatable(0f) }
    // Keyed on the speed, so a new speed restarts the loop while `roadScrollPhase`, remembered
    // outside it, keeps its value. The first `withFrameNanos` only records a baseline, so the
    // first step measures a real frame gap rather than time from zero.
    LaunchedEffect(baseSpeedPxPerSec) {
        // Steps by the time measured between rendered frames.
        var lastFrameNanos = withFrameNanos { it }
        while (true) {
            val frameNanos = withFrameNanos { it }
            val elapsedSeconds = (frameNanos - lastFrameNanos) / 1_000_000_000f
            lastFrameNanos = frameNanos
            // Advances by speed × elapsed time, for example 580 px/s × 1/60 s ≈ 9.67 px at 60 fps.
            roadScrollPhase.snapTo(roadScrollPhase.value + baseSpeedPxPerSec * elapsedSeconds)
        }
    }

    val carJitterY = remember { Animatable(0f) }
    // Keyed on Unit, so the loop is never restarted and keeps using the `jitterRangePx` and
    // `jitterSpeedRange` captured at first composition. Each `animateTo` suspends until it
    // finishes, so one target follows another.
    LaunchedEffect(Unit) {
        while (true) {
            val fraction = Random.nextFloat()
            // Linear interpolation across the range: with -200..300 and fraction 0.5, the target
            // is -200 + 500 × 0.5 = 50 px.
            val targetOffset = jitterRangePx.start +
                (jitterRangePx.endInclusive - jitterRangePx.start) * fraction
            val duration = Random.nextInt(jitterSpeedRange.start, jitterSpeedRange.endInclusive)
            carJitterY.animateTo(
                targetOffset,
                tween(durationMillis = duration, easing = FastOutSlowInEasing),
            )
        }
    }

    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .pointerInput(laneCount) {
                detectTapGestures {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    // Cycles through the lanes and wraps to 0: with 2 lanes, 0 → 1 → 0.
                    selectedLane = ((selectedLane + 1) % laneCount).coerceIn(0, laneCount - 1)
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        val maxWidthPx = with(density) { maxWidth.toPx() }
        // The road spans from `horizon` to width minus `roadTopPx`, split evenly. For example, 400
        // px wide with horizon 0 and roadTop 40 px gives (400 − 0 − 40) / 2 = 180 px per lane.
        val laneWidth = (maxWidthPx - horizon - roadTopPx) / laneCount
        // Lane X values are translations from the Box centre, so this shifts them to the road's
        // own centre. With the numbers above, (0 − 40) / 2 = −20.
        val baseX = (horizon - roadTopPx) / 2f
        // Lane centres are placed symmetrically around `baseX`. With 2 lanes and the numbers
        // above: (0 − 0.5) × 180 − 20 = −110 and (1 − 0.5) × 180 − 20 = 70.
        val targetLaneXs = remember(laneCount, laneWidth, baseX) {
            (0 until laneCount).map { i ->
                (i - (laneCount - 1) / 2f) * laneWidth + baseX
            }
        }
        // Each lane change eases over 2 s. A tap during a slide retargets from the current
        // position.
        val laneTargetX by animateFloatAsState(
            targetValue = targetLaneXs[selectedLane],
            animationSpec = tween(
                durationMillis = 2_000,
                easing = FastOutSlowInEasing,
            ),
            label = "laneX",
        )
        Canvas(
            modifier = Modifier.fillMaxSize(),
        ) {
            val roadRightX = size.width - roadTopPx

            drawRect(
                color = backgroundColor,
                size = size,
            )

            drawRect(
                color = laneFill,
                topLeft = Offset(horizon, 0f),
                size = Size(roadRightX - horizon, size.height),
            )

            // The left shade's width comes from `carHeightPx`, and the right shade's width from
            // `laneSpacingPx`.
            val leftShadeEnd = horizon + carHeightPx
            drawRect(
                brush = Brush.horizontalGradient(
                    0f to shadeColor,
                    1f to Color.Transparent,
                    startX = horizon,
                    endX = leftShadeEnd,
                ),
                topLeft = Offset(horizon, 0f),
                size = Size(carHeightPx, size.height),
            )

            val rightShadeStart = roadRightX - laneSpacingPx
            drawRect(
                brush = Brush.horizontalGradient(
                    0f to Color.Transparent,
                    1f to shadeColor,
                    startX = rightShadeStart,
                    endX = roadRightX,
                ),
                topLeft = Offset(rightShadeStart, 0f),
                size = Size(laneSpacingPx, size.height),
            )

            // A strip `carWidthPx` wide, starting one car width past the left shade. At the
            // default 0 dp it has no width.
            drawRect(
                color = dashColor,
                topLeft = Offset(leftShadeEnd + carWidthPx, 0f),
                size = Size(carWidthPx, size.height),
            )
            // A strip `carOffsetPx` wide, ending one car width before the right shade.
            drawRect(
                color = dashColor,
                topLeft = Offset(rightShadeStart - carWidthPx - carOffsetPx, 0f),
                size = Size(carOffsetPx, size.height),
            )

            // 420 is one dash period (120 drawn + 300 gap). Taking the remainder keeps the phase
            // inside one period while `roadScrollPhase` keeps growing. For example, a value of 500
            // gives a phase of −80.
            val scrollPx = -(roadScrollPhase.value % 420f)
            val dashBrush = SolidColor(dashColor)
            // Draws `laneCount` − 1 dividers, one on each inner lane boundary. With 2 lanes and
            // the numbers above, one divider sits at x = 0 + 1 × 180 = 180.
            for (i in 1 until laneCount) {
                val x = horizon + i * laneWidth
                drawLine(
                    brush = dashBrush,
                    start = Offset(x, -120f),
                    end = Offset(x, size.height),
                    strokeWidth = roadSpeedFadePx,
                    cap = StrokeCap.Butt,
                    pathEffect = PathEffect.dashPathEffect(
                        intervals = floatArrayOf(120f, 300f),
                        phase = scrollPx,
                    ),
                )
            }

            drawBottomFadeGradient(
                fadeHeightPx = bottomFadeHeightPx,
                screenFadeColor = bottomFadeColor,
            )
        }
        // `graphicsLayer` scales about the centre without changing layout size. The 112×240 dp box
        // is drawn at 168×360 dp, and reading `carJitterY` here updates the layer each frame.
        val carScale = 1.5f
        Box(
            modifier = Modifier.graphicsLayer {
                translationX = laneTargetX
                translationY = carJitterY.value
                scaleX = carScale
                scaleY = carScale
            },
            contentAlignment = Alignment.Center,
        ) {
            // The shadow is only added in dark theme. As the earlier child of the Box, it is drawn
            // beneath `carContent`.
            if (isDarkTheme) {
                VolvoImage(source = Source.Local(painterResource(R.drawable.car_shadow)))
            }
            Box(
                modifier = Modifier
                    .height(240.dp)
                    .width(112.dp),
            ) {
                carContent()
            }
        }
    }
}

/**
 * Paints `screenFadeColor` at the bottom edge, fading to transparent `fadeHeightPx` above it, over
 * the full width.
 */
private fun DrawScope.drawBottomFadeGradient(
    fadeHeightPx: Float,
    screenFadeColor: Color,
) {
    val height = size.height
    // `startY` is below `endY`, so the gradient runs bottom-up: fully coloured at the bottom,
    // clear at the top of the band.
    val brush = Brush.verticalGradient(
        0f to screenFadeColor,
        1f to Color.Transparent,
        startY = height,
        endY = height - fadeHeightPx,
    )
    val startY = height - fadeHeightPx
    drawRect(
        brush = brush,
        topLeft = Offset(0f, startY),
        size = Size(size.width, fadeHeightPx),
    )
}
