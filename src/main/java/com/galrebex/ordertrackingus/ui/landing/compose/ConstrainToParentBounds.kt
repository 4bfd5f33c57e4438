package com.galrebex.ordertrackingus.ui.landing.compose

import androidx.constraintlayout.compose.ConstrainScope

/** Links the start and top of the Timeline item icon to the parent's start and top. */
object ConstrainToParentBounds : Function1<ConstrainScope, Unit> {
    /**
     * Both links have zero margin, so the icon sits flush at the parent's top-start corner.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
    }
}
