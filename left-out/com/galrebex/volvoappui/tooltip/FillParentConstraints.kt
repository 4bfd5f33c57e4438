package com.galrebex.volvoappui.tooltip

import androidx.constraintlayout.compose.ConstrainScope

/**
 * A stateless singleton block that links three anchors of the item to the parent's f(), e() and
 * g() anchors, with no margins.
 */
object FillParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.j().linkTo(constrainAs.parent.f())
        constrainAs.h().linkTo(constrainAs.parent.e())
        constrainAs.k().linkTo(constrainAs.parent.g())
    }
}
