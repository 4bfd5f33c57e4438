package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints for the scroll content; anchor is the button row reference from the content lambda.
 */
internal class AnchorConstraintLambda(
    private val anchor: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) = constrainToAnchor(scope)
    fun constrainToAnchor(
        scope: ConstrainScope
    ) {
        // width and height both get fillToConstraints here, while ParentConstraintLambda gives
        // height preferredWrapContent.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
        scope.top.linkTo(scope.parent.top)
        // This is the only link to a sibling; the other edges use the scope's own parent references.
        scope.bottom.linkTo(anchor.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
