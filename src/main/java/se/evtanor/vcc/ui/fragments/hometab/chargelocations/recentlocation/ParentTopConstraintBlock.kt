package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constrain-as block that sizes a layout and links three of its edges to the parent.
 */
object ParentTopConstraintBlock : (ConstrainScope) -> Unit {

    fun applyConstraints(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.fillToConstraints
            // Unlike the parent-edges blocks, height is preferredWrapContent instead of fillToConstraints, and no top link
            // is made, leaving three links.
            height = Dimension.preferredWrapContent
            bottom.linkTo(parent.bottom)

            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }

    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }
}
