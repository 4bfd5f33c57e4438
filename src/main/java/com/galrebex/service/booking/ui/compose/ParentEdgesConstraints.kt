/*
 * A single stateless constraint lambda shared by every caller, since it is an object; being
 * internal, it is visible only inside this module.
 */
package com.galrebex.service.booking.ui.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

// Places the element at the top-start corner of its parent.
internal object ParentEdgesConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // Wrap content is preferred but may shrink if constraints demand.
            width = Dimension.preferredWrapContent
            height = Dimension.preferredWrapContent
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
