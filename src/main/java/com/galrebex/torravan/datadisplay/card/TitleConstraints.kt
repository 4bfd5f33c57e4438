/*
 * Places the title slot of a side card, pinned to the parent's start, top and bottom.
 */
package com.galrebex.torravan.datadisplay.card

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TitleConstraints(
    private val imageRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainBy: ConstrainScope) {
        with(constrainBy) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // The image links its start to this end, so the two slots meet at one shared vertical
            // boundary.
            end.linkTo(imageRef.start)
        }
    }
}
