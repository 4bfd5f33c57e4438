package com.galrebex.fenritix.ui.accountmanagement

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.D_2
import androidx.constraintlayout.compose.d0_2

/** Constraint block for the card brand icon, anchored to the parent. */
object ParentEdgesConstraint : Function1<ConstrainScope, Unit> {
    /**
     * Holds no state, so the single instance can be stored once and reused on every composition of
     * the row.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        D_2.a(constrainAs.k(), constrainAs.i().g(), 0.0f, 0.0f, 6, null)
        d0_2.b(constrainAs.j(), constrainAs.i().f(), 0.0f, 0.0f, 6, null)
    }
}
