package com.galrebex.fenritix.ui.accountmanagement

import androidx.constraintlayout.compose.ConstrainScope

/** Constraint block for the card brand icon, anchored to the parent. */
object ParentEdgesConstraint : Function1<ConstrainScope, Unit> {
    /**
     * Holds no state, so the single instance can be stored once and reused on every composition of
     * the row.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
