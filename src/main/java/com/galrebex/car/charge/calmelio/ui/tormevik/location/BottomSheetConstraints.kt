package com.galrebex.car.charge.calmelio.ui.tormevik.location

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.D_2
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.d0_2

/**
 * Has no inputs, so it can be remembered without a key. Unlike TopCornerConstraints, width and
 * height get different Dimension values, and three links are set.
 */
object BottomSheetConstraints : Function1<ConstrainScope, Unit> {

    override operator fun invoke(constrainAs: ConstrainScope) = applyBottomSheetConstraints(constrainAs)

    private fun applyBottomSheetConstraints(constrainAs: ConstrainScope) {

        constrainAs.r(Dimension.a.a())
        constrainAs.p(Dimension.a.c())
        D_2.a(constrainAs.f(), constrainAs.i().d(), 0.0f, 0.0f, 6, null)
        d0_2.b(constrainAs.j(), constrainAs.i().f(), 0.0f, 0.0f, 6, null)
        d0_2.b(constrainAs.h(), constrainAs.i().e(), 0.0f, 0.0f, 6, null)
    }
}
