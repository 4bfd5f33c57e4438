/*
 * Provides a constraint block that can be passed as a value: invoke forwards the ConstrainScope to
 * applyConstraints, which makes three calls on the scope, matching ConstrainTopToParent call for
 * call.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.guidance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object ConstrainEndToParent : Function1<ConstrainScope, Unit>  {

    fun applyConstraints(constrainAs: ConstrainScope) {
        val dimension = Dimension
        constrainAs.r(dimension.a())
        constrainAs.p(dimension.c())

        constrainAs.d(
            constrainAs.i(),
        )
    }

    /**
     * The Function1 shape lets constrainAs take the object directly; it places the got-it button.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        applyConstraints(constrainScope)
    }
}
