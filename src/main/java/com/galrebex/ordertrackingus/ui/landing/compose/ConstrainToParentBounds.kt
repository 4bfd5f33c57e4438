package com.galrebex.ordertrackingus.ui.landing.compose

import androidx.constraintlayout.compose.b0_2
import androidx.constraintlayout.compose.i_2
import androidx.constraintlayout.compose.z_2

/** Links the start and top of the Timeline item icon to the parent's start and top. */
object ConstrainToParentBounds : Function1<i_2, Unit> {
    /**
     * Both links have zero margin, so the icon sits flush at the parent's top-start corner.
     */
    override fun invoke(scope: i_2) {
        b0_2.b(scope.j(), scope.i().g(), 0f, 0f, 6, null)
        z_2.a(scope.k(), scope.i().h(), 0f, 0f, 6, null)
    }
}
