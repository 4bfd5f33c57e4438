package com.galrebex.ordertrackingus.ui.landing.compose

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Places the line between the anchor's start and end, from the anchor's bottom to the parent's bottom. */
class ConstrainToInactiveMidline(
    private val anchor: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    /**
     * Same links as the active midline: centred under the icon's sides, running from the icon's
     * bottom down to the parent's bottom.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(anchor.start)
        scope.end.linkTo(anchor.end)
        scope.top.linkTo(anchor.bottom)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.height = Dimension.fillToConstraints
    }
}
