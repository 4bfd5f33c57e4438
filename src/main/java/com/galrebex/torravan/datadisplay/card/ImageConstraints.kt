/*
 * Places the image slot of a side card, pinning it to the parent's top, bottom and end and
 * starting it at the title's end edge.
 */
package com.galrebex.torravan.datadisplay.card

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ImageConstraints(
    private val titleRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainBy: ConstrainScope) {
        with(constrainBy) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(titleRef.end)
            // fillToConstraints makes the height span the top and bottom links, so the image
            // matches the row height instead of its own content.
            height = Dimension.fillToConstraints
        }
    }
}
