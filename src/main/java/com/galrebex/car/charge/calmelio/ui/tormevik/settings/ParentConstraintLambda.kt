package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope

/**
 * A single object, so the button row receives the same lambda instance on every recomposition.
 */
internal object ParentConstraintLambda : Function1<ConstrainScope, Unit> {
    override operator fun invoke(`$this$constrain`: ConstrainScope) = constrainToParent(`$this$constrain`)
    fun constrainToParent(`$this$constrainToParent`: ConstrainScope) {
        `$this$constrainToParent`.width = Dimension.fillToConstraints
        `$this$constrainToParent`.height = Dimension.preferredWrapContent
        // Unlike AnchorConstraintLambda, bottom is tied to the scope's parent.bottom, not to another
        // reference.
        `$this$constrainToParent`.bottom.linkTo(`$this$constrainToParent`.parent.bottom)
        `$this$constrainToParent`.start.linkTo(`$this$constrainToParent`.parent.start)
        `$this$constrainToParent`.end.linkTo(`$this$constrainToParent`.parent.end)
    }
}
