/*
 * Holds a pager's observable state and one Animatable whose value is the scroll position in
 * pixels, where page i sits at i times (page size plus spacing). The input modifier follows drags
 * on the configured axis and snaps that position, clamped to limits worked out when the gesture
 * starts. On release it predicts where a fling would coast, rounds that to a page boundary and
 * springs there. Every position change goes through updateIndex, which turns pixels into a page
 * index and calls the listener when the index changes. Both drag and fling run only after a
 * coroutine scope has been set.
 */
package com.galrebex.uicompose.pager

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.core.spring
import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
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

    /**
     * Bounds for the scroll position during a drag, in the same pixel units as the animatable.
     */
    data class OffsetLimit(val min: Float, val max: Float)

    private val currentPage: MutableState<Int> = mutableStateOf(0)
    private val pageCount: MutableState<Int> = mutableStateOf(0)
    private val pageOffset: MutableState<Float> = mutableStateOf(0f)
    /**
     * Read only by calculateOffsetLimit, where it lets a drag go past the first and last pages by
     * this fraction of the viewport.
     */
    private val pageOffsetFraction: MutableState<Float> = mutableStateOf(0f)
    private val pageSpacing: MutableState<Float> = mutableStateOf(0f)
    private val pageSize: MutableState<Int> = mutableStateOf(0)
    private val orientation: MutableState<Orientation> = mutableStateOf(Orientation.Horizontal)
    /**
     * While this is null, drag and fling launch nothing, so the pager ignores gestures.
     */
    private val coroutineScope: MutableState<CoroutineScope?> = mutableStateOf<CoroutineScope?>(null)
    private val pageChangeListener: MutableState<(Int) -> Unit> = mutableStateOf({ _ -> })

    private val animatable = Animatable(0f)
    private val springSpec = spring<Float>(dampingRatio = 0.75f, stiffness = 200f)
    private val inputModifier =
        Modifier.pointerInput(getPageCount()) {
            // Each pass handles one gesture, from the first touch until release.
            forEachGesture {
                awaitPointerEventScope {
                    // Built inside the pointer scope so the decay uses that scope's density.
                    val decay = splineBasedDecay<Float>(this)
                    val velocityTracker = VelocityTracker()

                    val down = awaitFirstDown()
                    // Worked out once per gesture at touch-down, from the current state and the
                    // size of the input area.
                    val offsetLimit = calculateOffsetLimit(
                        this@PagerState,
                        this@pointerInput
                    )
                    // The velocity sample is recorded right away, but the snap runs in a launched
                    // coroutine.
                    val dragHandler = { change: PointerInputChange ->
                        getCoroutineScope()?.launch {
                            val dragDistance = change.getDragDistance(getOrientation())
                            // Subtracted because moving the finger right or down scrolls back
                            // toward earlier pages: a 30 px drag at 500 gives 470.
                            val newDragValue: Float = animatable.value - dragDistance
                            val newValue = newDragValue.coerceIn(
                                minimumValue = offsetLimit.min,
                                maximumValue = offsetLimit.max
                            )

                            animatable.snapTo(newValue)
                            updateIndex(this@PagerState, animatable.value)
                        }
                        velocityTracker.addPosition(change.uptimeMillis, change.position)
                    }
                    // Suspends until the pointer lifts, calling dragHandler for each move.
                    when (getOrientation()) {
                        Orientation.Horizontal -> horizontalDrag(down.id, dragHandler)
                        Orientation.Vertical -> verticalDrag(down.id, dragHandler)
                    }

                    val fullVelocity = velocityTracker.getFlingVelocity(getOrientation())
                    getCoroutineScope()?.launch {
                        // This is how far the inertia would take the animation.
                        val endPageOffset =
                            decay.calculateTargetValue(animatable.value, -fullVelocity)
                        // The page size must be non-zero here, since it is used as a divisor. For
                        // example, with size 300, a prediction of 1000 leaves 100, which is not
                        // over 150, so the pager lands on page 3. A prediction of 1100 leaves 200,
                        // which is, so it lands on page 4.
                        val calc = abs(endPageOffset.toInt()) % getPageSize()
                        val shouldAddOne = calc > getPageSize() / 2f
                        val endPageNumber =
                            (abs(endPageOffset) / getPageSize()).toInt() + if (shouldAddOne) 1 else 0
                        val target =
                            endPageNumber * (getPageSize() + getPageSpacing()) * endPageOffset.sign
                        val lowerLimit = 0f
                        // This is the position of the last page. Page count needs to be at least 1
                        // for it to be non-negative.
                        val upperLimit =
                            1f * (getPageCount() - 1) * (getPageSize() + getPageSpacing())

                        val finalPixelOffset = target.coerceIn(lowerLimit, upperLimit)
                        // Uses the same negated velocity as the decay, so the spring starts moving
                        // the way the finger was going. Each frame updates the index.
                        animatable.animateTo(
                            targetValue = finalPixelOffset,
                            animationSpec = springSpec,
                            initialVelocity = -fullVelocity
                        ) {
                            updateIndex(this@PagerState, value)
                        }
                    }
                }
            }
        }

    fun getCurrentPage(): Int {
        return currentPage.value
    }

    fun setCurrentPage(currentPage: Int) {
        this.currentPage.value = currentPage
    }

    fun getAnimatable(): Animatable<Float, AnimationVector1D> {
        return animatable
    }

    fun getInputModifier(): Modifier {
        return inputModifier
    }

    fun getPageSize(): Int {
        return pageSize.value
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize.value = pageSize
    }

    fun getPageOffset(): Float {
        return pageOffset.value
    }

    fun setPageOffset(pageOffset: Float) {
        this.pageOffset.value = pageOffset
    }

    fun getPageSpacing(): Float {
        return pageSpacing.value
    }

    fun setPageSpacing(pageSpacing: Float) {
        this.pageSpacing.value = pageSpacing
    }

    fun getPageChangeListener(): (Int) -> Unit {
        return pageChangeListener.value
    }

    fun setPageChangeListener(pageChangeListener: (Int) -> Unit) {
        this.pageChangeListener.value = pageChangeListener
    }

    fun getPageCount(): Int {
        return pageCount.value
    }

    fun setPageCount(pageCount: Int) {
        this.pageCount.value = pageCount
    }

    fun getOrientation(): Orientation {
        return orientation.value
    }

    fun setOrientation(orientation: Orientation) {
        this.orientation.value = orientation
    }

    fun getPageOffsetFraction(): Float {
        return pageOffsetFraction.value
    }

    fun setPageOffsetFraction(pageOffsetFraction: Float) {
        this.pageOffsetFraction.value = pageOffsetFraction
    }

    fun getCoroutineScope(): CoroutineScope? {
        return coroutineScope.value
    }

    fun setCoroutineScope(coroutineScope: CoroutineScope?) {
        this.coroutineScope.value = coroutineScope
    }

    /**
     * Jumps without animation. It does not call updateIndex, so currentPage and the listener are
     * left as they were.
     */
    suspend infix fun scrollToPage(index: Int) {
        val target = index * (getPageSize() + getPageSpacing())
        animatable.snapTo(target)
    }

    /**
     * A page-sized window is centred in the input area. For example, with width 1000, page 800,
     * fraction 0.1, five pages and no spacing, the centre offset is 100, min is -100 + 100 = 0 and
     * max is 4000 - 900 + 100 = 3200.
     */
    private fun calculateOffsetLimit(
        pagerState: PagerState,
        pointerInputScope: PointerInputScope
    ): OffsetLimit {
        val pageExtent = when (pagerState.getOrientation()) {
            Orientation.Horizontal -> pointerInputScope.size.width
            Orientation.Vertical -> pointerInputScope.size.height
        }

        val lowerCenterOffset = (pageExtent - pagerState.getPageSize()) / 2f
        val lowerLimit =
            -pageExtent * (pagerState.getPageOffsetFraction()) +
                    lowerCenterOffset
        val upperLimit =
            pagerState.getPageCount() *
                    (pagerState.getPageSize() + pagerState.getPageSpacing()) -
                    (1f - pagerState.getPageOffsetFraction()) *
                    pageExtent + lowerCenterOffset
        return OffsetLimit(min = lowerLimit, max = upperLimit)
    }

    /**
     * Rounds the pixel offset to the nearest stride, then clamps it to a valid index. With a
     * stride of 300, 449 gives 1 and 450 gives 2. This needs page count of at least 1, or the
     * clamp range is empty.
     */
    private fun itemIndex(pagerState: PagerState, rawIndex: Int): Int {
        val approximateItemIndex =
            (rawIndex / (pagerState.getPageSize() + pagerState.getPageSpacing())).roundToInt()
        return approximateItemIndex.coerceIn(0, pagerState.getPageCount() - 1)
    }

    /**
     * The listener fires only on a real change, so frames that stay on the same page do not call
     * it again.
     */
    private fun updateIndex(pagerState: PagerState, pixelOffset: Float) {
        val selectedItemIndex = itemIndex(pagerState, pixelOffset.roundToInt())
        if (selectedItemIndex != pagerState.getCurrentPage()) {
            pagerState.setCurrentPage(selectedItemIndex)
            pagerState.getPageChangeListener().invoke(selectedItemIndex)
        }
    }
}
