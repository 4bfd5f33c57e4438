/*
 * Tap handler that pairs haptic feedback with selection. It vibrates first, then sends the tap's x
 * coordinate to findNearestPoint with a tap-specific callback that writes the resolved position
 * and index into the shared states.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal class HapticTapLambda(
    private val haptic: HapticFeedback,
    private val pointerTimePosition: MutableState<Offset>,
    private val currentSelectedDataIndex: MutableIntState
) : (Offset) -> Unit {
    override fun invoke(point: Offset) {
        // Gives haptic feedback, then selects the data point nearest to the tapped x position
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        // The tap's y coordinate is discarded, and a fresh callback is created on every tap.
        findNearestPoint(
            point.x,
            PointerSelectionAfterTapLambda(pointerTimePosition, currentSelectedDataIndex)
        )
    }
}
