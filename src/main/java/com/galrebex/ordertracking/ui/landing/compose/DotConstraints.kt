package com.galrebex.ordertracking.ui.landing.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.D_2
import androidx.constraintlayout.compose.d0_2

import kotlin.jvm.functions.Function1

/**
 * Constraints of the timeline dot: linked to the start and top of the parent.
 */
internal object DotConstraints : Function1<ConstrainScope, Unit> {
    /**
     * Takes no reference, so every dot gets the same two links, to the parent's start and top.
     */
    fun constrainDot(constrainAs: ConstrainScope) {
        d0_2.b(constrainAs.j(), constrainAs.i().f(), 0.0f, 0.0f, 6, null);
        D_2.a(constrainAs.k(), constrainAs.i().g(), 0.0f, 0.0f, 6, null);
    }

    override fun invoke(p1: ConstrainScope) { constrainDot(p1) };
}
