/*
 * Holds the state of a snapping pager and turns drag gestures into a scroll position in pixels
 * along the main axis, stored in animatedPosition. Each page step is pageSize plus pageSpacing.
 * While a finger drags, inputModifier moves the position directly within limits taken from
 * calculateOffsetLimit. On release it projects a fling with spline decay, rounds the result to a
 * page boundary and springs there. updateIndex derives currentPage from the position, and
 * coroutineScope must be set, because every position change is launched in it.
 */
package com.galrebex.volvoappui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.core.spring
import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

class PagerState {
    var currentPage by mutableStateOf(0)
    var pageCount by mutableStateOf(0)
    var scrollOffset by mutableStateOf(0f)
    var currentPageOffsetFraction by mutableStateOf(0f)
    var pageSpacing by mutableStateOf(0f)
    /**
     * Integer pixel size of one page; it must be nonzero before a fling, since it is an integer
     * divisor in the snap step.
     */
    var pageSize by mutableStateOf(0)
    var orientation by mutableStateOf(Orientation.Horizontal)
    /**
     * While null, the safe-call launches skip every drag and fling update, but velocity is still
     * recorded.
     */
    var coroutineScope: CoroutineScope? by mutableStateOf(null)
    var onPageChanged: (Int) -> Unit by mutableStateOf<(Int) -> Unit>({})

    val animatedPosition: Animatable<Float, AnimationVector1D> =
        Animatable(0f)

    private val springSpec = spring<Float>(Spring.DampingRatioLowBouncy, Spring.StiffnessLow)

    data class OffsetLimit(val min: Float, val max: Float)

    /**
     * Example with a 1000 px viewport, pageSize 800, no spacing, fraction 0 and three pages:
     * centering is 100, so min is 100 and max is 2400 - 1000 + 100 = 1500.
     */
    private fun calculateOffsetLimit(viewport: PointerInputScope): OffsetLimit {
        val viewportSize = when (orientation) {
            Orientation.Horizontal -> viewport.size.width
            Orientation.Vertical -> viewport.size.height
        }
        // keeps the current page centered inside the viewport
        val centering = (viewportSize - pageSize) / 2f
        return OffsetLimit(
            min = -viewportSize * currentPageOffsetFraction + centering,
            max = pageCount * (pageSize + pageSpacing) -
                (1f - currentPageOffsetFraction) * viewportSize + centering
        )
    }

    /**
     * With pageSize 800 and spacing 20, the step is 820, so pos 1300 gives 1.585, which rounds to
     * page 2. The result is clamped into 0 to pageCount - 1, so pageCount must be at least one.
     */
    private fun itemIndex(pos: Int) = (pos / (pageSize + pageSpacing))
        .roundToInt().coerceIn(0, pageCount - 1)

    /**
     * Jumps without animation and leaves currentPage and onPageChanged untouched until the next
     * updateIndex.
     */
    suspend fun scrollToPage(pageIndex: Int) {
        animatedPosition.snapTo(pageIndex * (pageSize + pageSpacing))
    }

    /**
     * Fires onPageChanged only when the rounded index differs, so repeated frames on the same page
     * call it once.
     */
    private fun updateIndex(pos: Float) {
        val itemIndex = itemIndex(pos.roundToInt())
        if (itemIndex != currentPage) {
            currentPage = itemIndex
            onPageChanged(itemIndex)
        }
    }

    val inputModifier: Modifier = Modifier.pointerInput(pageCount) {
        val scope = this

        forEachGesture {
            awaitPointerEventScope {
                val velocityTracker = VelocityTracker()
                val splineBasedDecay = splineBasedDecay<Float>(this@awaitPointerEventScope)
                val awaitTouchSlopOrFirstDown = awaitFirstDown()
                // The limits are computed once per gesture at first down, so size changes during a
                // drag are not seen until the next touch.
                val offsetLimit = calculateOffsetLimit(scope)
                // Each pointer change launches its own coroutine for the snap, while the velocity
                // sample is added synchronously.
                val dragCallback: (PointerInputChange) -> Unit = {
                    coroutineScope?.launch {
                        val delta = it.position - it.previousPosition
                        val pos = if (orientation == Orientation.Horizontal) delta.x else delta.y
                        // The pointer movement is subtracted, so the offset moves against the
                        // finger and stays clamped to the limits.
                        animatedPosition.snapTo(
                            targetValue = (animatedPosition.value - pos).coerceIn(
                                offsetLimit.min,
                                offsetLimit.max
                            )
                        )
                        updateIndex(animatedPosition.value)
                    }
                    velocityTracker.addPosition(it.uptimeMillis, it.position)
                }

                when (orientation) {
                    Orientation.Horizontal -> horizontalDrag(
                        awaitTouchSlopOrFirstDown.id,
                        dragCallback
                    )

                    Orientation.Vertical -> verticalDrag(
                        awaitTouchSlopOrFirstDown.id,
                        dragCallback
                    )
                }
                val velocity = velocityTracker.pointerMainAxisVelocity(orientation)
                coroutineScope?.launch {
                    // Velocity is negated because the offset moves opposite to the finger.
                    val decayX = splineBasedDecay.calculateTargetValue(animatedPosition.value, -velocity)
                    // moves on to the next page once more than half of it has been passed
                    val snapToNext = if (abs(decayX.toInt()) % pageSize > pageSize / 2f) 1 else 0
                    val target = (((abs(decayX) / pageSize).toInt() + snapToNext) *
                        (pageSize + pageSpacing) * decayX.sign).coerceIn(
                        0f,
                        (pageCount - 1) * (pageSize + pageSpacing)
                    )

                    // The spring starts from the fling velocity and updates the page index on
                    // every frame.
                    animatedPosition.animateTo(
                        target,
                        springSpec,
                        -velocity,
                    ) { updateIndex(value) }
                }
            }
        }
    }
}
