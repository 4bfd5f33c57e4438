/*
 * Pins a block to the parent's top-start corner and ends it at the anchor's start; invoke forwards
 * to applyConstraints, so an instance can be passed to constrainAs.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.Unit

internal class TitleConstraints(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        // The title takes the space left of the anchor.
        constrainAs.end.linkTo(anchor.start)
        // Filling to the constraints lets a long title wrap within its space instead of running
        // under the anchor.
        constrainAs.width = Dimension.fillToConstraints
    }

    override fun invoke(constrainScope: ConstrainScope) {
        applyConstraints(constrainScope)
    }
}
