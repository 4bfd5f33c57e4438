package com.galrebex.ordertrackingus.ui.landing.compose

import androidx.constraintlayout.compose.b0_2
import androidx.constraintlayout.compose.i_2
import androidx.constraintlayout.compose.j_2
import androidx.constraintlayout.compose.z_2

/** Links the content's start to the anchor's end and its top to the parent's top. */
class ConstrainBelowPreviousAndParentEnd(
    private val anchor: j_2
) : Function1<i_2, Unit> {
    /**
     * Both the content and the icon are tied to the parent's top, so their top edges line up.
     */
    override fun invoke(scope: i_2) {
        b0_2.b(scope.j(), anchor.f(), 0f, 0f, 6, null)
        z_2.a(scope.k(), scope.i().h(), 0f, 0f, 6, null)
    }
}
