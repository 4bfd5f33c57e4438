package com.galrebex.remotesetup.ui.digitalservices

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints of the header icon, anchored to the given reference and to the parent.
 */
class HeaderConstraintBlock(
    private val headerRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            bottom.linkTo(headerRef.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
