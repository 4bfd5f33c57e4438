/*
 * Builds a horizontal slider composable. It first resolves tick values, either from an explicit
 * list or by spreading a step count over valueRange. It then derives a numeric range that covers
 * every tick and both valueRange ends, and maps between user values and pixel offsets across the
 * measured width. Drag deltas update a pixel offset state and are reported as scaled values
 * through onValueChange. When a gesture ends, the offset is compared with the result of
 * snapToTicks and either animated there or finished at once, after which onValueChangeFinished
 * runs. The thumb is drawn from the value parameter, shows its rounded number, and lifts its
 * shadow while InteractionCollector reports an active press or drag.
 */
package se.evtanor.vcc.servicebooking.view.compose.rating

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Clamps the result to 0..1, and returns 0 for a zero-length range instead of dividing by zero.
 * Example: with start 0 and end 10, pos 4 gives 0.4 and pos 12 gives 1.
 */
private fun positionFraction(start: Float, end: Float, pos: Float): Float {
    return when {
        start == end -> 0f
        else -> ((pos - start) / (end - start))
    }.coerceIn(0f, 1f)
}

/**
 * Takes a [a1] & [b1] range, [x1] position in that range, and transforms it into a new range [a2] & [b2]
 *
 * @return the position in the new range
 */
private fun scaleFraction(a1: Float, b1: Float, x1: Float, a2: Float, b2: Float): Float {
    val p = positionFraction(a1, b1, x1)
    // Example: x1 5 in 0..10 gives p 0.5, which maps into 100..300 as 200.
    return a2 + (b2 - a2) * p
}

/**
 * take the [steps] of the slider and return the step size fraction to place intermediate tick marks
 *
 * @return empty list if [steps] equals to 0, otherwise list of [steps] fractions from the 0..1, inclusive
 */
internal fun stepFractions(steps: Int): List<Float> {
    // Both ends are included, so steps counts every tick. Example: steps 5 gives 0, 0.25, 0.5,
    // 0.75 and 1.
    return when (steps) {
        0 -> emptyList()
        else -> List(steps) { it.toFloat() / (steps - 1) }
    }
}

/**
 * Example: range 0..10 with 3 steps yields 0, 5 and 10. A slider given neither values nor
 * valueRange throws here on first composition.
 */
private fun tickValues(valueRange: ClosedFloatingPointRange<Float>?, steps: Int): List<Float> {
    return if (valueRange != null) {
        val stepsFractions = stepFractions(steps)
        return stepsFractions.map {
            valueRange.start + (valueRange.endInclusive - valueRange.start) * it
        }
    } else {
        throw RuntimeException("Slider must have a range or a list of values")
    }
}

private fun tickFractions(
    values: List<Float>,
    valueRange: ClosedFloatingPointRange<Float>,
): List<Float> {
    // Example: value 3 in range 0..10 gives 0.3.
    return values.map { (it - valueRange.start) / (valueRange.endInclusive - valueRange.start) }
}

@Composable
fun VolvoSlider(
    modifier: Modifier = Modifier,
    value: Float,
    onValueChange: (Float) -> Unit = {},
    interactionSource: MutableInteractionSource = MutableInteractionSource(),
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float>? = null,
    steps: Int = 0,
    values: List<Float> = emptyList(),
    onValueChangeFinished: () -> Unit = {},
    colors: VolvoSliderColors,
) {
    // An explicit values list takes precedence, so valueRange and steps matter only when values is
    // empty. The key is values and steps but not valueRange, so changing only valueRange keeps the
    // old ticks.
    val ticks = remember(values, steps) {
        if (values.isEmpty()) {
            tickValues(
                valueRange = valueRange,
                steps = steps,
            )
        } else {
            values
        }
    }

    // Keeps the newest callback visible to the drag state below, which is remembered across
    // recompositions and would otherwise call a stale lambda.
    val currentOnValueChange by rememberUpdatedState(onValueChange)

    // Spans the smallest to the largest tick, widened to include the valueRange ends when they lie
    // outside. Example: ticks 2..8 with valueRange 0..10 become 0..8 and then 0..10. With no
    // ticks, valueRange is used as is, and the code throws if it is null.
    val range = remember(ticks, valueRange) {
        if (ticks.isEmpty()) {
            valueRange ?: throw RuntimeException("Slider must contain values or/and a valueRange")
        } else {
            // Both lookups return non-null here because this branch runs only for a non-empty tick
            // list.
            var range = ticks.minOrNull()!!..ticks.maxOrNull()!!
            if (valueRange != null) {
                if (!range.contains(valueRange.start)) {
                    range = valueRange.start..range.endInclusive
                }
                if (!range.contains(valueRange.endInclusive)) {
                    range = range.start..valueRange.endInclusive
                }
            }
            range
        }
    }

    // These tick positions as 0..1 fractions of range feed the semantics modifier and the snapping
    // done at gesture end.
    val fractions = remember(ticks, range) {
        tickFractions(ticks, range)
    }

    BoxWithConstraints(
        modifier = modifier
            .wrapContentHeight()
            .sizeIn(minHeight = ThumbRadius * 2)
            .sliderSemantics(value, fractions, enabled, onValueChange, range, fractions.size)
            .focusable(interactionSource = interactionSource)
    ) {
        // Offsets run from 0 to the full constraint width in pixels, and user values scale
        // linearly over that span.
        val maxPx = constraints.maxWidth.toFloat()
        val minPx = 0f

        // The two conversions are inverses. Example: with width 1000 and range 0..10, offset 250
        // maps to 2.5 and 2.5 maps back to 250.
        fun scaleToUserValue(offset: Float) =
            scaleFraction(minPx, maxPx, offset, range.start, range.endInclusive)

        fun scaleToOffset(userValue: Float) =
            scaleFraction(range.start, range.endInclusive, userValue, minPx, maxPx)

        val scope = rememberCoroutineScope()
        // Thumb offset in pixels, kept in sync with [value]
        val rawOffset = remember {
            mutableStateOf(scaleToOffset(value))
        }
        // Each delta is added to the offset and clamped to 0..maxPx before conversion. Example:
        // width 1000, range 0..10, offset 300 plus delta 50 gives 350 and reports 3.5. The state
        // is rebuilt when the width or range changes so the captured scaling stays current.
        val draggableState = remember(minPx, maxPx, range) {
            SliderDraggableState {
                rawOffset.value = (rawOffset.value + it).coerceIn(minPx, maxPx)
                currentOnValueChange(scaleToUserValue(rawOffset.value))
            }
        }

        CorrectValueSideEffect(::scaleToOffset, range, rawOffset, value)

        // Held in updated state so that both drag modifiers invoke the closure built with the
        // current fractions, scope and callbacks. When snapping moves the offset, the finished
        // callback waits for the animation to complete. Otherwise it runs immediately, unless
        // draggableState still reports a drag in progress.
        val gestureEndAction = rememberUpdatedState<(Float) -> Unit> { velocity: Float ->
            val current = rawOffset.value
            val target = snapToTicks(current, fractions, minPx, maxPx)
            if (current != target) {
                scope.launch {
                    animateSliderToTarget(draggableState, current, target, velocity)
                    onValueChangeFinished()
                }
            } else if (!draggableState.isDragging) {
                onValueChangeFinished()
            }
        }

        val sliderDraggableModifier = Modifier.sliderDraggable(
            draggableState,
            interactionSource,
            maxPx,
            rawOffset,
            gestureEndAction
        )
        // With startDragImmediately false, the pointer must pass touch slop before a drag starts.
        // onDragStopped reads .value so it uses the latest end action.
        val drag = Modifier.draggable(
            state = draggableState,
            orientation = Orientation.Horizontal,
            interactionSource = interactionSource,
            startDragImmediately = false,
            onDragStopped = { velocity -> gestureEndAction.value.invoke(velocity) }
        )
        // The drawn thumb follows the clamped value parameter, not rawOffset. Example: value 12 in
        // range 0..10 is drawn at fraction 1 and shows 10.
        val thumbValue = value.coerceIn(range.start, range.endInclusive)
        val pos = positionFraction(range.start, range.endInclusive, thumbValue)
        SliderImpl(
            modifier = sliderDraggableModifier.then(drag),
            enabled = enabled,
            positionFraction = pos,
            colors = colors,
            width = maxPx,
            interactionSource = interactionSource,
            value = thumbValue
        )
    }
}


/**
 * Stacks the track and thumb at the start of a full-width box and turns the thumb's 0..1 fraction
 * into a dp start padding.
 */
@Composable
private fun SliderImpl(
    modifier: Modifier,
    enabled: Boolean,
    positionFraction: Float,
    colors: VolvoSliderColors,
    width: Float,
    interactionSource: MutableInteractionSource,
    value: Float
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        val density = LocalDensity.current
        val trackStrokeWidthPx = with(density) { TrackStrokeWidth.toPx() }
        val thumbRadiusPx = with(density) { ThumbRadius.toPx() }
        val widthDp = with(density) { width.toDp() }
        val thumbSize = ThumbRadius * 2
        val trackThumbModifier = Modifier.align(Alignment.CenterStart)
        // The thumb travels the width minus its diameter so it stays inside the box. Example: at
        // 300 dp wide with a 28 dp thumb, fraction 0.5 gives 136 dp.
        val offset = (widthDp - thumbSize) * positionFraction
        Track(
            modifier = trackThumbModifier,
            thumbRadius = thumbRadiusPx,
            trackStrokeWidth = trackStrokeWidthPx,
            colors = colors,
        )
        Thumb(
            modifier = trackThumbModifier,
            position = offset,
            interactionSource = interactionSource,
            colors = colors,
            enabled = enabled,
            thumbSize = thumbSize,
            value = value
        )
    }
}

/**
 * Draws one line at the canvas's vertical center, from one thumb radius in to the right edge, with
 * rounded caps.
 */
@Composable
private fun Track(
    modifier: Modifier,
    thumbRadius: Float,
    trackStrokeWidth: Float,
    colors: VolvoSliderColors
) {
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        drawLine(
            color = colors.trackColor(),
            start = Offset(thumbRadius, center.y),
            end = Offset(size.width, center.y),
            strokeWidth = trackStrokeWidth,
            cap = StrokeCap.Round
        )
    }
}

/**
 * Positions a circular thumb by start padding, raises its shadow while any press or drag is
 * active, and shows the rounded value only when enabled.
 */
@Composable
private fun Thumb(
    modifier: Modifier,
    position: Dp,
    interactionSource: MutableInteractionSource,
    colors: VolvoSliderColors,
    enabled: Boolean,
    thumbSize: Dp,
    value: Float
) {
    Box(modifier.padding(start = position)) {
        val interactions = remember { mutableStateListOf<Interaction>() }
        // Collection restarts when interactionSource changes. Because the list is snapshot state,
        // every add or remove recomposes the elevation choice below.
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect(InteractionCollector(interactions))
        }
        val elevation = if (interactions.isNotEmpty()) {
            PressedThumbElevation
        } else {
            ThumbElevation
        }
        Box(
            modifier = Modifier
                .size(thumbSize)
                .shadow(elevation, CircleShape, clip = false)
                .clip(CircleShape)
                .background(colors.thumbColor(enabled).value)
                .align(Alignment.Center)
        ) {
            if (enabled) {
                Text(
                    text = value.roundToInt().toString(),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * The thumb diameter and the slider's minimum height are both twice this radius.
 */
private val ThumbRadius = 14.dp
private val ThumbElevation = 4.dp
private val PressedThumbElevation = 6.dp
private val TrackStrokeWidth = 1.dp

/**
 * The values 0 through 10 override valueRange 0..1 for the ticks, so the range widens to 0..10 and
 * value 0 draws the thumb at the start.
 */
@Preview
@Composable
internal fun VolvoSliderPreview() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(8.dp)
            .background(Color.White)
    ) {
        val value: Float = 0f
        val range = 0.0f..1.0f
        VolvoSlider(
            value = value,
            valueRange = range,
            values = listOf(0f, 1f, 2f, 3f, 4f, 5f, 6f, 7f, 8f, 9f, 10f),
            colors = VolvoSliderColors()
        )
    }
}
