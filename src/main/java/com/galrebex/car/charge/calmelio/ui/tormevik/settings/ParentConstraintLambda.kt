/*
 * Constrains the button row to span the parent's full width and sit on its bottom edge, with a
 * wrapped preferred height. As a stateless singleton it needs no remember and goes straight to
 * constrainAs; its top stays unlinked, so the row's height comes from its content.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope

internal object ParentConstraintLambda : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) = constrainToParent(scope)
    fun constrainToParent(scope: ConstrainScope) {
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.preferredWrapContent
        // Unlike AnchorConstraintLambda, bottom is tied to the scope's parent.bottom, not to another
        // reference.
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
