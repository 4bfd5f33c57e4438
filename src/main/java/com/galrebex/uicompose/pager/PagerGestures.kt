package com.galrebex.uicompose.pager

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker

/**
 * How far the pointer moved since its previous event, along the pager's axis.
 */
internal fun PointerInputChange.getDragDistance(orientation: Orientation): Float =
    when (orientation) {
        Orientation.Horizontal -> positionChange().x
        Orientation.Vertical -> positionChange().y
    }

/**
 * The tracked velocity along the pager's axis, in pixels per second.
 */
internal fun VelocityTracker.getFlingVelocity(orientation: Orientation): Float =
    calculateVelocity().let { velocity ->
        when (orientation) {
            Orientation.Horizontal -> velocity.x
            Orientation.Vertical -> velocity.y
        }
    }
