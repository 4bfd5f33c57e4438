package com.galrebex.ordertrackingus.ui.landing.compose

import androidx.constraintlayout.compose.b0_2
import androidx.constraintlayout.compose.i_2
import androidx.constraintlayout.compose.j_2
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.z_2

/** Places the line between the anchor's start and end, from the anchor's bottom to the parent's bottom. */
class ConstrainToActiveMidline(
    private val anchor: j_2
) : Function1<i_2, Unit> {
    /**
     * With the line's start and end tied to the icon's sides, the line is centred under the icon.
     * It stretches from there down to the parent's bottom.
     */
    override fun invoke(scope: i_2) {
        b0_2.b(scope.j(), anchor.g(), 0f, 0f, 6, null)
        b0_2.b(scope.h(), anchor.f(), 0f, 0f, 6, null)
        z_2.a(scope.k(), anchor.e(), 0f, 0f, 6, null)
        z_2.a(scope.f(), scope.i().e(), 0f, 0f, 6, null)
        scope.p(v_2.a.a())
    }
}
