/*
 * Pins an element to the parent's top and anchors it horizontally to the reference; the timeline
 * item decides the end link.
 */
package com.galrebex.ordertracking.ui.landing.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.galrebex.ordertracking.ui.landing.TimelineItem

class StatusCardOptionalConstraints(
    private val refs: ConstrainedLayoutReference,
    private val timelineItem: TimelineItem
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            constrainAs.parent.top
        )
        constrainAs.start.linkTo(refs.start)
        // When the window flag is true, only the start is linked, so the element sits at the
        // reference's start. Otherwise it is centered between the reference's edges.
        if (!timelineItem.isUsConfigWindowOpen) {
            constrainAs.end.linkTo(refs.end)
        }
    }
}
