/*
 * Supplies a constraint block that links three anchors of the constrained item to its parent and
 * one to the anchor of reference.
 */
package com.galrebex.volvoappui.tooltip

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AnchoredBottomConstraints(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.f().linkTo(constrainAs.parent.d())
        constrainAs.j().linkTo(constrainAs.parent.f())
        constrainAs.h().linkTo(constrainAs.parent.e())
        // Only this link depends on the reference given at construction.
        constrainAs.k().linkTo(reference.d())
    }
}
