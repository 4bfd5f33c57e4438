package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constrain-as block that links a layout's edges to the parent, except one
 * which is linked to [anchor].
 */
class AnchoredConstraintBlock(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    fun applyConstraints(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
            top.linkTo(parent.top)
            // This is the only link that differs from the parent-edges blocks. The bottom edge
            // targets anchor.top rather than parent.bottom, so it depends on anchor.
            bottom.linkTo(anchor.top)

            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }

    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }
}
