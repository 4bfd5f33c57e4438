/*
 * Places an element in the gap from the parent's start to the reference's start, aligned
 * vertically with the reference's top and bottom.
 */
package com.galrebex.ordertracking.ui.landing.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class StatusCardLinkedConstraints(private val refs: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(refs.top)
        constrainAs.bottom.linkTo(refs.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(refs.start)
        // The width fills that whole gap, so it shrinks as the reference moves left.
        constrainAs.width = Dimension.fillToConstraints
    }
}
