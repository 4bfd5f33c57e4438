/*
 * Constraint block that places a layout child directly below the given reference and centers it
 * horizontally between the parent's start and end edges.
 */
package com.galrebex.braderel.ui.startchargingscreen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainChargerContainer(private val coverImage: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) =
        constraints.run {
            top.linkTo(coverImage.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
}
