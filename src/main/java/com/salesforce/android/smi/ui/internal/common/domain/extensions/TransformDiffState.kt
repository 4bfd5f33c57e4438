/*
 * Bundles the zoom factor, rotation and pan delta of a single pointer event into one value, using
 * the Compose gesture helpers.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent

internal data class TransformDiffState(
    val zoomChange: Float,
    val rotationChange: Float,
    val panChange: Offset,
) {
    /**
     * All three deltas are read from the same event, so they describe the same frame of movement.
     */
    constructor(event: PointerEvent) : this(event.calculateZoom(), event.calculateRotation(), event.calculatePan())
}
