package com.galrebex.car.charge.calmelio.ui.tormevik.location

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.D_2
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.d0_2

/**
 * Width and height get the same Dimension; one link targets anchor and the other three target
 * constrainAs.i().
 */
class CloseButtonConstraints(private val anchor: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {

    override operator fun invoke(constrainAs: ConstrainScope) = applyCloseButtonConstraints(constrainAs)

     private fun applyCloseButtonConstraints(constrainAs: ConstrainScope) {

        constrainAs.r(Dimension.a.a())
        constrainAs.p(Dimension.a.a())
        D_2.a(constrainAs.k(), constrainAs.i().g(), 0.0f, 0.0f, 6, null)
        // This is the only link that uses anchor, so the item's position depends on where anchor
        // is placed.
        D_2.a(constrainAs.f(), anchor.g(), 0.0f, 0.0f, 6, null)
        d0_2.b(constrainAs.j(), constrainAs.i().f(), 0.0f, 0.0f, 6, null)
        d0_2.b(constrainAs.h(), constrainAs.i().e(), 0.0f, 0.0f, 6, null)
    }
}
