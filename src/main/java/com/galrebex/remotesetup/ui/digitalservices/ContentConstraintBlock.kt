package com.galrebex.remotesetup.ui.digitalservices

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints of the content text, anchored on all sides to the parent.
 */
object ContentConstraintBlock : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
