/*
 * Constraint block that pins a layout child to the parent's top and centers it between the
 * parent's start and end.
 */
package com.galrebex.braderel.ui.startchargingscreen

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainCoverImage : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) = constraints.run {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
