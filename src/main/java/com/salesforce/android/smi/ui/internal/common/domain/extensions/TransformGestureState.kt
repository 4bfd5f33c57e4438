/*
 * Holds the running state of a transform gesture. The fixed settings are vals, and the accumulated
 * rotation, zoom and pan, plus the slop and pan-zoom lock flags, are mutable vars.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.ui.geometry.Offset

internal data class TransformGestureState(
    val touchSlop: Float,
    val shouldConsume: Boolean,
    val panZoomLock: Boolean,
    var rotation: Float = 0f,
    var zoom: Float = 1f,
    var pan: Offset = Offset.Zero,
    var pastTouchSlop: Boolean = false,
    var lockedToPanZoom: Boolean = false,
)
