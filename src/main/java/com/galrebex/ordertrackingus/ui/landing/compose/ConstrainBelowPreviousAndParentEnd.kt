package com.galrebex.ordertrackingus.ui.landing.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Links the content's start to the anchor's end and its top to the parent's top. */
class ConstrainBelowPreviousAndParentEnd(
    private val anchor: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    /**
     * Both the content and the icon are tied to the parent's top, so their top edges line up.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(anchor.end)
        scope.top.linkTo(scope.parent.top)
    }
}
