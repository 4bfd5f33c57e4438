package com.galrebex.car.charge.calmelio.ui.tormevik.accountlinking

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Spans the parent horizontally and fills the space between the anchor's bottom and the parent's bottom.
internal fun constrainAgainst(anchor: ConstrainedLayoutReference): (ConstrainScope) -> Unit = {
    it.width = Dimension.matchParent
    it.height = Dimension.fillToConstraints
    it.start.linkTo(it.parent.start)
    it.end.linkTo(it.parent.end)
    it.top.linkTo(anchor.bottom)
    it.bottom.linkTo(it.parent.bottom)
}
