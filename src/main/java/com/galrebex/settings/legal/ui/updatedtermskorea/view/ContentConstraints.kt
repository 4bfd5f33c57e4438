/*
 * Places a block directly below the anchor, stretched between the parent's start and end; invoke
 * forwards to applyConstraints, so an instance can be passed to constrainAs.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.Unit

internal class ContentConstraints(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(anchor.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // Without fillToConstraints the width would wrap its content instead of spanning the
        // parent.
        constrainAs.width = Dimension.fillToConstraints
    }

    override fun invoke(constrainScope: ConstrainScope) {
        applyConstraints(constrainScope)
    }
}
