/*
 * Shows a trip card that can be swiped left to uncover an icon row behind it.
 * SwipeableTripComposeView connects a trip item and the orchestrator to SwipeableTripView, which
 * holds one animated horizontal offset used by both drag gestures and the item's isRevealed flag.
 * When a drag ends, the card settles fully open or fully closed, then calls onExpanded or
 * onCollapsed, which lead to the orchestrator's onTripRevealed or onTripHidden.
 */
package com.galrebex.vallevel.ui.list.view

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import com.galrebex.vallevel.ui.list.orchestrator.TripListOrchestrator
import kotlinx.coroutines.launch
import model.TripItem
import theme.AppSpacing
import kotlin.math.roundToInt

@Composable
fun SwipeableTripComposeView(
    tripItem: TripItem,
    isExpanded: Boolean,
    tripList: List<TripItem>,
    orchestrator: TripListOrchestrator,
) {

    // The swipe position follows the item's own isRevealed flag, while the isExpanded parameter
    // goes only to the list item content.
    val tripItemIsExpanded = tripItem.isRevealed

    SwipeableTripView(
        isRevealed = tripItemIsExpanded,
        icon = {
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = "Expand more",
            )
        },
        onExpanded = remember(orchestrator, tripItem) { { onEditTrip(orchestrator, tripItem) } },
        onCollapsed = remember(orchestrator, tripItem) {{ onDeleteTrip(orchestrator, tripItem) }},
    ) {
        // Tapping to expand is separate from swiping and is reported through
        // orchestrator.onTripExpanded.
        TripListItemView(
            tripList = tripList,
            isExpanded = isExpanded,
            tripItem = tripItem,
            onTripExpanded = { id, isExp ->
                orchestrator.onTripExpanded(id, isExp)
            },
        )
    }
}

fun onEditTrip(orchestrator: TripListOrchestrator, tripItem: TripItem) {
    // Marks the trip as revealed so that later recompositions keep the card open.
    orchestrator.onTripRevealed(tripId = tripItem.tripId)
}
fun onDeleteTrip(orchestrator: TripListOrchestrator, tripItem: TripItem) {
    // Marks the trip as hidden so that later recompositions keep the card closed.
    orchestrator.onTripHidden(tripId = tripItem.tripId)
}


@Composable
fun SwipeableTripView(
    isRevealed: Boolean,
    icon: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    onExpanded: () -> Unit = {},
    onCollapsed: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Stays 0 until the icon row is measured, and while it is 0 the drag clamp pins the card at 0.
    var contextMenuWidth by remember { mutableFloatStateOf(0f) }
    // Card offset in pixels: 0 means closed and negative values slide the card left, down to
    // -contextMenuWidth.
    val offset = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()

    // Keyed on the width as well, so a revealed item first animates to -0 and then, once the row
    // measures, for example, 120px, animates again to -120.
    LaunchedEffect(isRevealed, contextMenuWidth) {
        if (isRevealed) offset.animateTo(-contextMenuWidth)
        else offset.animateTo(0f)
    }

    // IntrinsicSize.Min height makes the box only as tall as its children need, so the icon row is
    // centred against the card.
    Box(
        modifier = modifier
            .padding(
                top = AppSpacing.dimensions.small,
                bottom = AppSpacing.dimensions.small,
                start = AppSpacing.dimensions.medium,
                end = AppSpacing.dimensions.medium,
            )
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        contentAlignment = Alignment.CenterEnd,
    ) {
        // Context menu behind the trip card; its width limits how far the card can be dragged.
        Row(
            modifier = Modifier
                .onSizeChanged { size -> contextMenuWidth = size.width.toFloat() }
                .align(Alignment.CenterEnd)
                .alpha(if (offset.value == 0f) 0f else 1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The icon row is transparent while the card is fully closed.
            icon()
        }
        Surface(
            Modifier
                .offset { IntOffset(offset.value.roundToInt(), 0) }
                .pointerInput(contextMenuWidth) {
                    // Keyed on contextMenuWidth so the detector restarts and its callbacks read
                    // the measured width rather than the initial 0.
                    detectHorizontalDragGestures(
                        onDragEnd = {
                            if (offset.value <= -contextMenuWidth / 2) {
                                // The halfway point decides the result: with a width of 120,
                                // releasing at -70 (at or below -60) opens the card, and releasing
                                // at -50 closes it.
                                scope.launch {
                                    offset.animateTo(-contextMenuWidth)
                                    // Runs only after the open animation finishes.
                                    onExpanded()
                                }
                            } else {
                                scope.launch {
                                    offset.animateTo(0f)
                                    // Runs on every release that doesn't pass halfway, even if the
                                    // card was already closed.
                                    onCollapsed()
                                }
                            }
                        },

                        ) { _, dragAmount ->
                        scope.launch {
                            // Each drag step snaps without animation and is clamped: at -100 with
                            // a step of -40, the result -140 becomes -120 when the width is 120.
                            offset.snapTo(
                                (offset.value + dragAmount).coerceIn(
                                    -contextMenuWidth, 0f
                                )
                            )
                        }
                    }
                }
                .wrapContentSize(),
            shape = RoundedCornerShape(AppSpacing.dimensions.cornerRadius)
        ) {
            // Drawn after the icon row, so it sits on top and covers the row until it is dragged.
            content()
        }
    }
}
