package com.galrebex.car.charge.calmelio.ui.tormevik.accountlinking

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

// Wraps its content and pins it to the parent's top start corner.
internal val constrainToParent: (ConstrainScope) -> Unit = {
    it.width = Dimension.wrapContent
    it.height = Dimension.wrapContent
    it.start.linkTo(it.parent.start)
    it.top.linkTo(it.parent.top)
}
