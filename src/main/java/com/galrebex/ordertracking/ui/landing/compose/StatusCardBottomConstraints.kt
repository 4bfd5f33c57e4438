/*
 * Places an element to the right of the reference, with its top aligned to the reference's top and
 * its bottom on the parent's bottom. Theme spacing sits on both horizontal sides.
 */
package com.galrebex.ordertracking.ui.landing.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import theme.AppTheme

class StatusCardBottomConstraints(private val refs: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(refs.top)
        constrainAs.bottom.linkTo(
            constrainAs.parent.bottom
        )
        constrainAs.start.linkTo(refs.end, AppTheme.spacing.contentStartSpacing)
        constrainAs.end.linkTo(
            constrainAs.parent.end,
            AppTheme.spacing.cardEndSpacing
        )
        // fillToConstraints sets the height to the reference's top down to the parent's bottom.
        constrainAs.height = Dimension.fillToConstraints
    }
}
