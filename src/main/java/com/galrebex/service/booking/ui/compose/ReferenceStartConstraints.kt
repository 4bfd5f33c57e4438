/*
 * A constraint lambda parameterised by one layout reference, letting an element sit beside that
 * reference along the parent's top edge. Each instance holds only the reference it was built with.
 */
package com.galrebex.service.booking.ui.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Places the element at the parent's top, right after the given reference.
class ReferenceStartConstraints(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            width = Dimension.preferredWrapContent
            height = Dimension.preferredWrapContent
            top.linkTo(parent.top)
            // Only start is tied horizontally, so the element's end is left free.
            start.linkTo(reference.end)
        }
    }
}
