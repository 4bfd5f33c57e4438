/*
 * Constraint lambda that pins an item to the parent's top and end edges at its preferred wrapped
 * size; the content lambda applies it to the navigation bar that holds the close button.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.location

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object TopCornerConstraints : Function1<ConstrainScope, Unit> {

    override operator fun invoke(constrainAs: ConstrainScope) = applyTopCornerConstraints(constrainAs)

    private fun applyTopCornerConstraints(constrainAs: ConstrainScope) {

        constrainAs.width = Dimension.preferredWrapContent
        constrainAs.height = Dimension.preferredWrapContent
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
