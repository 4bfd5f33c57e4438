/*
 * Provides a constraint block for Modifier.constrainAs: invoke forwards to applyConstraints, which
 * sets both dimensions from the same Dimension call and links two values taken from the scope to
 * values from its i() result.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.guidance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object ConstrainFillParent : Function1<ConstrainScope, Unit> {
    fun applyConstraints(constrainAs: ConstrainScope) {
        val dimension = Dimension
        constrainAs.r(dimension.c())
        constrainAs.p(dimension.c())
        constrainAs.k().linkTo(
            constrainAs.i().g(),
        )
        constrainAs.h().linkTo(
            constrainAs.i().e(),
        )
    }

    override fun invoke(constrainScope: ConstrainScope) {
        applyConstraints(constrainScope)
    }
}
