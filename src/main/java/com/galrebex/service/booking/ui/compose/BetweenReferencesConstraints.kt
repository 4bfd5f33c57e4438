/*
 * A reusable constraint block: because it implements the ConstrainScope lambda type, an instance
 * can be passed wherever ConstraintLayout expects one, such as constrainAs.
 */
package com.galrebex.service.booking.ui.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Places the element below the first reference and after the second one.
class BetweenReferencesConstraints(
    private val startReference: ConstrainedLayoutReference,
    private val endReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // With preferredWrapContent the element keeps its content size unless the constraints
            // cannot fit it.
            width = Dimension.preferredWrapContent
            height = Dimension.preferredWrapContent
            // Only top and start are linked, so the element hugs these edges rather than being
            // centred.
            top.linkTo(startReference.bottom)
            start.linkTo(endReference.end)
        }
    }
}
