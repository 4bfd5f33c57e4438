/*
 * Parameterless counterpart of HapticOnlyLambda: each call triggers long-press haptic feedback and
 * changes no state.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.components

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal class HapticOnlyVoidLambda(
    private val haptic: HapticFeedback
) : () -> Unit {
    override fun invoke() {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    }
}
