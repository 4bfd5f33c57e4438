package com.galrebex.ordertrackingus.ui.landing.compose

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Places the line between the anchor's start and end, from the anchor's bottom to the parent's bottom. */
class ConstrainToActiveMidline(
    private val anchor: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    /**
     * With the line's start and end tied to the icon's sides, the line is centred under the icon.
     * It stretches from there down to the parent's bottom.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(anchor.start)
        scope.end.linkTo(anchor.end)
        scope.top.linkTo(anchor.bottom)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.height = Dimension.fillToConstraints
    }
}
