package com.galrebex.volvoappui.tooltip

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links two anchors of the item to the parent's e() and g() anchors with the same margin on each
 * side.
 */
class HorizontalMarginConstraints(
    private val margin: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.h().linkTo(constrainAs.parent.e(), margin)
        constrainAs.k().linkTo(constrainAs.parent.g(), margin)
    }
}
