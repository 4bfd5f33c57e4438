/*
 * Constraint lambda that stretches an item across the parent's width and from the parent's top
 * down to the top of the given anchor, filling the space above it.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.location

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Width and height get the same Dimension; one link targets anchor and the other three target
 * constrainAs.parent.
 */
class CloseButtonConstraints(private val anchor: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {

    override operator fun invoke(constrainAs: ConstrainScope) = applyCloseButtonConstraints(constrainAs)

     private fun applyCloseButtonConstraints(constrainAs: ConstrainScope) {

        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
        constrainAs.top.linkTo(constrainAs.parent.top)
        // The bottom links to the anchor's top, not the parent's bottom; the content lambda passes
        // refC, so the main view stops at the sticky view.
        constrainAs.bottom.linkTo(anchor.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
