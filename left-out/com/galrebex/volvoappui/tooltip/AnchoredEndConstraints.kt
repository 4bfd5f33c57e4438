/*
 * Makes the same four links as AnchoredBottomConstraints. The only difference is that the link to
 * reference is applied first instead of last.
 */
package com.galrebex.volvoappui.tooltip

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AnchoredEndConstraints(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.k().linkTo(reference.d())
        constrainAs.f().linkTo(constrainAs.parent.d())
        constrainAs.j().linkTo(constrainAs.parent.f())
        constrainAs.h().linkTo(constrainAs.parent.e())
    }
}
