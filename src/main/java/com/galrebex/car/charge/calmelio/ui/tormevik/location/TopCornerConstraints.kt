package com.galrebex.car.charge.calmelio.ui.tormevik.location

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.D_2
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.d0_2

/**
 * Has no inputs, so one shared instance is remembered without a key. Only two links are set; the
 * other sides stay unconstrained.
 */
object TopCornerConstraints : Function1<ConstrainScope, Unit> {

    override operator fun invoke(constrainAs: ConstrainScope) = applyTopCornerConstraints(constrainAs)

    private fun applyTopCornerConstraints(constrainAs: ConstrainScope) {

        constrainAs.r(Dimension.a.c())
        constrainAs.p(Dimension.a.c())
        D_2.a(constrainAs.k(), constrainAs.i().g(), 0.0f, 0.0f, 6, null)
        d0_2.b(constrainAs.h(), constrainAs.i().e(), 0.0f, 0.0f, 6, null)
    }
}
