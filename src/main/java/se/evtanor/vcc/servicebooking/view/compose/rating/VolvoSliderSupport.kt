package se.evtanor.vcc.servicebooking.view.compose.rating

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import com.galrebex.volvoappui.theme.VolvoTheme
import kotlin.math.abs

/**
 * Colours of the rating slider: the end numbers, the tick bars, the track and the thumb.
 */
@Immutable
class VolvoSliderColors(
    val labelColor: Color,
    val tickColor: Color,
    private val track: Color,
    private val thumb: Color,
    private val disabledThumb: Color,
) {
    fun trackColor(): Color = track

    @Composable
    fun thumbColor(enabled: Boolean): State<Color> = rememberUpdatedState(if (enabled) thumb else disabledThumb)
}

@Composable
fun VolvoSliderColors(): VolvoSliderColors = VolvoSliderColors(
    labelColor = VolvoTheme.colors.content.primary,
    tickColor = VolvoTheme.colors.neutral.primary,
    track = VolvoTheme.colors.neutral.primary,
    thumb = VolvoTheme.colors.content.primary,
    disabledThumb = VolvoTheme.colors.neutral.primary,
)

/**
 * The value, its range and a setter for accessibility; a set value is snapped to the nearest tick.
 */
internal fun Modifier.sliderSemantics(
    value: Float,
    tickFractions: List<Float>,
    enabled: Boolean,
    onValueChange: (Float) -> Unit,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: Int,
): Modifier {
    val coerced = value.coerceIn(valueRange.start, valueRange.endInclusive)
    return semantics {
        if (!enabled) disabled()
        setProgress { targetValue ->
            val newValue = targetValue.coerceIn(valueRange.start, valueRange.endInclusive)
            val resolved = if (tickFractions.isEmpty()) {
                newValue
            } else {
                tickFractions
                    .map { valueRange.start + (valueRange.endInclusive - valueRange.start) * it }
                    .minByOrNull { abs(it - newValue) } ?: newValue
            }
            if (resolved == coerced) {
                false
            } else {
                onValueChange(resolved)
                true
            }
        }
        progressBarRangeInfo = ProgressBarRangeInfo(coerced, valueRange, steps)
    }
}

/**
 * Moves the thumb to a value set from outside (not by dragging) once the composition applies.
 */
@Composable
internal fun CorrectValueSideEffect(
    scaleToOffset: (Float) -> Float,
    valueRange: ClosedFloatingPointRange<Float>,
    valueState: MutableState<Float>,
    value: Float,
) {
    SideEffect {
        // A difference of less than a thousandth of the range is not corrected.
        val error = (valueRange.endInclusive - valueRange.start) / 1000
        val newOffset = scaleToOffset(value)
        if (abs(newOffset - valueState.value) > error) {
            valueState.value = newOffset
        }
    }
}

/**
 * The pixel position of the tick nearest to [current]; [current] itself when there are no ticks.
 */
internal fun snapToTicks(current: Float, tickFractions: List<Float>, minPx: Float, maxPx: Float): Float {
    return tickFractions
        .map { minPx + (maxPx - minPx) * it }
        .minByOrNull { abs(it - current) } ?: current
}

/**
 * Animates the thumb from [current] to [target] through the drag state, starting at [velocity].
 */
internal suspend fun animateSliderToTarget(
    draggableState: SliderDraggableState,
    current: Float,
    target: Float,
    velocity: Float,
) {
    draggableState.drag {
        var latestValue = current
        Animatable(initialValue = current).animateTo(target, TweenSpec(durationMillis = 100), velocity) {
            dragBy(this.value - latestValue)
            latestValue = this.value
        }
    }
}

internal val SliderDraggableState.isDragging: Boolean get() = dragging

/**
 * A tap on the track moves the thumb there and ends the gesture like a drag does (snapping to a tick).
 */
internal fun Modifier.sliderDraggable(
    draggableState: SliderDraggableState,
    interactionSource: MutableInteractionSource,
    maxPx: Float,
    rawOffset: State<Float>,
    gestureEndAction: State<(Float) -> Unit>,
): Modifier = pointerInput(draggableState, interactionSource, maxPx) {
    detectTapGestures(
        onPress = { position: Offset ->
            val press = PressInteraction.Press(position)
            interactionSource.emit(press)
            draggableState.dispatchRawDelta(position.x.coerceIn(0f, maxPx) - rawOffset.value)
            val released = tryAwaitRelease()
            interactionSource.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
        },
        onTap = { gestureEndAction.value.invoke(0f) },
    )
}
