/*
 * Pins an element to the parent's top and start with theme card spacing, and stretches it down to
 * the parent's bottom.
 */
package com.galrebex.ordertracking.ui.landing.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import theme.AppTheme

/**
 * Needs no reference, so a single shared object serves every caller.
 */
object StatusCardTopConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            constrainAs.parent.top,
            AppTheme.spacing.cardTopSpacing
        )
        constrainAs.bottom.linkTo(
            constrainAs.parent.bottom
        )
        constrainAs.start.linkTo(
            constrainAs.parent.start,
            AppTheme.spacing.cardStartSpacing
        )
        // Height equals the parent's height minus cardTopSpacing.
        constrainAs.height = Dimension.fillToConstraints
    }
}
