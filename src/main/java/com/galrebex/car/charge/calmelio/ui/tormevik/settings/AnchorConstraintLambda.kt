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
    override operator fun invoke(`$this$constrain`: ConstrainScope) = constrainToAnchor(`$this$constrain`)
    fun constrainToAnchor(
        `$this$constrainToAnchor`: ConstrainScope
    ) {
        // width and height both get fillToConstraints here, while ParentConstraintLambda gives
        // height preferredWrapContent.
        `$this$constrainToAnchor`.width = Dimension.fillToConstraints
        `$this$constrainToAnchor`.height = Dimension.fillToConstraints
        `$this$constrainToAnchor`.top.linkTo(`$this$constrainToAnchor`.parent.top)
        // This is the only link to a sibling; the other edges use the scope's own parent references.
        `$this$constrainToAnchor`.bottom.linkTo(anchor.top)
        `$this$constrainToAnchor`.start.linkTo(`$this$constrainToAnchor`.parent.start)
        `$this$constrainToAnchor`.end.linkTo(`$this$constrainToAnchor`.parent.end)
    }
}
