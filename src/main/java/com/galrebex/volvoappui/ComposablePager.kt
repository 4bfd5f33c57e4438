package com.galrebex.volvoappui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 *
 * ComposablePager Composable is used to render pages.
 *
 * Scrolling- Fling / Manual
 * Page spacing - Dp
 * Page Size - Fraction (Range: (0 - 1]) - decimal values are supported
 * Start Position- Index (Range: 0 - List.max) - within bounds
 * On change (position) - notifies the current page.
 * Orientation - Horizontal / Vertical
 *
 * Overshoot fraction for a fling - between page transactions. Range (0,1] provides a more natural
 * scrolling behaviour instead of always scrolling ahead of a page and waiting for the animation to begin
 * */

/**
 * @param onPageChanged provides the position of the current page. This value changes when the
 * animations end.
 * @param contentFactory [Composable] used to render each item.
 * */

@Composable
fun <T> ComposablePager(
    items: List<T>,
    modifier: Modifier = Modifier,
    orientation: Orientation = Orientation.Horizontal,
    initialIndex: Int = 0,
    itemFraction: Float = 1f,
    pageSpacing: Dp = 0.dp,
    overshootFraction: Float = 0.5f,
    onPageChanged: (Int) -> Unit = ::ignoreIndexChange,
    contentFactory: @Composable (T) -> Unit
) {
    // An empty list has lastIndex -1, so this range is empty and an empty list always fails here.
    require(initialIndex in 0..items.lastIndex) {
        "Initial index out of bounds"
    }

    // Written so that NaN also fails.
    require(itemFraction > 0f && itemFraction <= 1f) {
        "Item fraction must be in the (0f, 1f] range"
    }

    require(overshootFraction > 0f && overshootFraction <= 1f) {
        "Overshoot fraction must be in the (0f, 1f] range"
    }

    val scope = rememberCoroutineScope()
    // apply runs on every recomposition, so the remembered state always carries the latest
    // arguments.
    val pagerState = rememberPagerState().apply {
        this.currentPage = initialIndex
        this.pageCount = items.size
        this.scrollOffset = itemFraction
        this.currentPageOffsetFraction = overshootFraction
        this.pageSpacing = with(LocalDensity.current) { pageSpacing.toPx() }
        this.orientation = orientation
        this.onPageChanged = { onPageChanged(it) }
        this.coroutineScope = scope
    }

    // Clipping comes before input handling so neighbouring pages placed outside the bounds are not
    // drawn.
    val inputModifier = modifier.clipToBounds().then(pagerState.inputModifier)

    // Item fraction and spacing are read from the state at measure time, so only these keys need a
    // new policy.
    val measurePolicy = remember(orientation, pagerState, items) {
        PagerMeasurePolicy(orientation, pagerState, items)
    }

    Layout(
        content = {
            items.map { item: T ->
                Box(
                    modifier = when (orientation) {
                        Orientation.Horizontal -> Modifier.fillMaxWidth()
                        Orientation.Vertical -> Modifier.fillMaxHeight()
                    },
                    contentAlignment = Alignment.Center
                ) { contentFactory(item) }
            }
        }, measurePolicy = measurePolicy, modifier = inputModifier
    )

    // Launch a scroller instance at current page index
    LaunchedEffect(items, initialIndex) { pagerState.scrollToPage(initialIndex) }
}

/**
 * Default no-op callback when the caller does not observe page changes.
 */
private fun ignoreIndexChange(@Suppress("unused_parameter") index: Int) {

}

private class PagerMeasurePolicy(
    private val orientation: Orientation,
    private val state: PagerState,
    private val items: List<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val maxMainAxis = constraints.maxMainAxisConstraint(orientation)
        val itemConstraints = constraints.itemFractionConstraints(orientation, state.scrollOffset)
        val placeables = measurables.map { measurable ->
            measurable.measure(itemConstraints)
        }

        val largestSize = placeables.measureLargestItem(orientation, maxMainAxis)
        // Page length in px along the main axis; the state reads it as pageSize.
        val positionMultiplier = (maxMainAxis * state.scrollOffset).roundToInt()
        state.pageSize = positionMultiplier
        val positionOffset = positionMultiplier / 2

        // The main axis takes the full constraint and the cross axis takes the largest placeable.
        return layout(largestSize.width, largestSize.height) {
            placeItems(maxMainAxis, positionOffset, state, positionMultiplier, items, placeables, orientation)
        }
    }

    private fun Placeable.PlacementScope.placeItems(
        mainAxis: Int,
        positionOffset: Int,
        state: PagerState,
        positionMultiplier: Int,
        items: List<*>,
        placeables: List<Placeable>,
        orientation: Orientation,

        ) {
        // Centres a page on the main axis. Example: 1000 wide with 800-wide pages gives 500 - 400
        // = 100 on each side.
        val paddingOffet = (mainAxis / 2 - positionOffset)
        val currentPage = state.animatedPosition.value
        val positionChange = currentPage.roundToInt()
        val spaceOffset = state.pageSpacing.roundToInt()
        val spacedMultiplier = positionMultiplier + state.pageSpacing
        // Indices whose span can overlap the viewport, clamped to 0. Example: main axis 1000,
        // fraction 0.8 (page 800, padding 100), spacing 16 (stride 816), position 1632 gives
        // ceil((1632 - 900) / 816) = 1.
        val firstVisible =
            max(ceil((currentPage - positionMultiplier - paddingOffet) / spacedMultiplier).toInt(), 0)
        // toInt truncates, then the index is clamped to lastIndex. Same example: (1000 + 1632 -
        // 100) / 816 = 3.1, so the last visible index is 3.
        val lastVisible = min(
            ((mainAxis + currentPage - paddingOffet) / spacedMultiplier).toInt(),
            items.lastIndex
        )
        // Loop through and place composables respective to current position and translate by orientation
        (firstVisible..lastVisible).forEach { index ->
            val placeOffset =
                (positionMultiplier + spaceOffset) * index - positionChange + paddingOffet
            // Safe to index because one Box is emitted per item, so placeables and items have the
            // same size.
            val placeable = placeables[index]
            when (orientation) {
                Orientation.Horizontal -> placeable.place(placeOffset, 0)
                Orientation.Vertical -> placeable.place(0, placeOffset)
            }
        }
    }

}

/**
 * Screen position can give both left to right and top to bottom gestures as (X,Y) coordinates.
 * Depending on the scroll orientation, these values need to be handled differently as
 * the required dimension may differ based on the type of scrolling. For example, keeping track of
 * page scroll or velocities without evaluating the (X,Y) values will lead to a completely different
 * behaviour as only the desired input dimension would be effected by size and position changes.
 *
 * Depending on the orientation, we need to select the proper
 * position and velocity dimension
 *
 * */

// Handle press position depending on scrolling orientation.
internal fun PointerInputChange.pointerMainAxisPosition(orientation: Orientation) =
    mainAxisPosition(orientation)

internal fun PointerInputChange.mainAxisPosition(orientation: Orientation) = when (orientation) {
    Orientation.Horizontal -> position.x
    Orientation.Vertical -> position.y
}

// Handle fling velocity depending on scrolling orientation.
internal fun VelocityTracker.pointerMainAxisVelocity(orientation: Orientation) =
    mainAxisVelocity(orientation)

private fun VelocityTracker.mainAxisVelocity(orientation: Orientation) = when (orientation) {
    Orientation.Horizontal -> calculateVelocity().x
    Orientation.Vertical -> calculateVelocity().y
}

/*
* Handle composition size or larger item size depending on the scroll orientation.
*
* Depending on the orientation, we either take the width or the height constraint.
*/

internal fun Constraints.maxMainAxisConstraint(orientation: Orientation) =
    mainAxisSize(orientation)

private fun Constraints.mainAxisSize(orientation: Orientation) = when (orientation) {
    Orientation.Horizontal -> maxWidth
    Orientation.Vertical -> maxHeight
}

internal fun List<Placeable>.measureLargestItem(
    orientation: Orientation,
    mainAxisSize: Int
): IntSize {
    val largestItem = maxByOrNull {
        when (orientation) {
            Orientation.Horizontal -> it.height
            Orientation.Vertical -> it.width
        }
    }

    // An empty list gives a cross-axis size of 0.
    return when (orientation) {
        Orientation.Horizontal -> IntSize(mainAxisSize, largestItem?.height ?: 0)
        Orientation.Vertical -> IntSize(largestItem?.width ?: 0, mainAxisSize)
    }
}

// Remember the pager state regardless of size changes.
@Composable
private fun rememberPagerState(): PagerState {
    // Created once with no keys, so the same state survives recompositions and size changes.
    return remember { PagerState() }
}

private fun Constraints.itemFractionConstraints(
    orientation: Orientation,
    itemFraction: Float
): Constraints {
    return itemFractionSize(orientation, itemFraction)
}

/**
 * It is used to provide Dynamic item constraints based on specified fraction
 * of the current composition or parent layout. Regardless of the orientation, we use the
 * main axis size of the constraints to set the required length of the item.
 * */
private fun Constraints.itemFractionSize(
    orientation: Orientation,
    itemFraction: Float
): Constraints {
    val mainAxisDimension = mainAxisSize(orientation)
    return when (orientation) {
        Orientation.Horizontal -> {
            // Pins the main axis to exactly fraction times max, for example 1080 × 0.9 = 972. The
            // cross axis min is 0 and its max is kept.
            val maxItemDimension = (mainAxisDimension * itemFraction)
            copy(
                minWidth = maxItemDimension.roundToInt(),
                maxWidth = maxItemDimension.roundToInt(),
                minHeight = 0
            )
        }
        Orientation.Vertical -> {
            // Same pinning as horizontal, applied to the vertical main axis.
            val maxItemDimension = (mainAxisDimension * itemFraction)
            copy(
                minWidth = 0,
                minHeight = maxItemDimension.roundToInt(),
                maxHeight = maxItemDimension.roundToInt()
            )
        }
    }
}
