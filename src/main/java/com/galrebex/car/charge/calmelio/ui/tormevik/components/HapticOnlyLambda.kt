/*
 * Offset handler that ignores the received point and only triggers long-press haptic feedback,
 * without changing any selection state.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal class HapticOnlyLambda(
    private val haptic: HapticFeedback
) : (Offset) -> Unit {
    override fun invoke(point: Offset) {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    }
}
