/*
 * Places an element between the reference's end and the parent's end, with no margins, aligned to
 * the reference's top and bottom.
 */
package com.galrebex.ordertracking.ui.landing.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class StatusCardCenteredConstraints(private val refs: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(refs.top)
        constrainAs.bottom.linkTo(refs.bottom)
        constrainAs.start.linkTo(refs.end)
        constrainAs.end.linkTo(
            constrainAs.parent.end
        )
        // Without fillToConstraints the width would wrap content and be centered between the two
        // anchors.
        constrainAs.width = Dimension.fillToConstraints
    }
}
