/*
 * Shared constraint lambda for the bottom sticky view: it fills the width between the parent's
 * start and end, takes its preferred wrapped height, and pins its bottom to the parent's bottom
 * edge.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.location

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object BottomSheetConstraints : Function1<ConstrainScope, Unit> {

    override operator fun invoke(constrainAs: ConstrainScope) = applyBottomSheetConstraints(constrainAs)

    private fun applyBottomSheetConstraints(constrainAs: ConstrainScope) {

        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.preferredWrapContent
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
