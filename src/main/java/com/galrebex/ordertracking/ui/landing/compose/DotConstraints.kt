package com.galrebex.ordertracking.ui.landing.compose

import androidx.constraintlayout.compose.ConstrainScope

import kotlin.jvm.functions.Function1

/**
 * Constraints of the timeline dot: linked to the start and top of the parent.
 */
internal object DotConstraints : Function1<ConstrainScope, Unit> {
    /**
     * Takes no reference, so every dot gets the same two links, to the parent's start and top.
     */
    fun constrainDot(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start);
        constrainAs.top.linkTo(constrainAs.parent.top);
    }

    override fun invoke(p1: ConstrainScope) { constrainDot(p1) };
}
