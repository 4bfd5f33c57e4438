/*
 * Applies ConstrainScope rules as a reusable block that can be passed wherever a (ConstrainScope)
 * -> Unit is expected. ParentEdgesConstraintA, C and D contain the same code.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constrain-as block that sizes a layout and links its edges to the parent.
 */
object ParentEdgesConstraintB : (ConstrainScope) -> Unit {

    fun applyConstraints(scope: ConstrainScope) {
        with(scope) {
            // With fillToConstraints, the size comes from the four parent links below, so the
            // layout spans the parent's full area.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
            scope.top.linkTo(scope.parent.top)
            scope.bottom.linkTo(scope.parent.bottom)

            scope.start.linkTo(scope.parent.start)
            scope.end.linkTo(scope.parent.end)
        }
    }

    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }
}
