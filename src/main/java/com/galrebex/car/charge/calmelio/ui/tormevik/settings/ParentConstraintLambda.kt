package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.D_2
import androidx.constraintlayout.compose.d0_2
import androidx.constraintlayout.compose.y_2

/**
 * A single object, so the button row receives the same lambda instance on every recomposition.
 */
internal object ParentConstraintLambda : Function1<ConstrainScope, Unit> {
    override operator fun invoke(`$this$constrain`: ConstrainScope) = constrainToParent(`$this$constrain`)
    fun constrainToParent(`$this$constrainToParent`: ConstrainScope) {
        `$this$constrainToParent`.r(y_2.a.a())
        `$this$constrainToParent`.p(y_2.a.c())
        // Unlike AnchorConstraintLambda, f() is tied to the scope's i().d(), not to another
        // reference.
        D_2.a(`$this$constrainToParent`.f(), `$this$constrainToParent`.i().d(), 0.0f, 0.0f, 6, null)
        d0_2.b(`$this$constrainToParent`.j(), `$this$constrainToParent`.i().f(), 0.0f, 0.0f, 6, null)
        d0_2.b(`$this$constrainToParent`.h(), `$this$constrainToParent`.i().e(), 0.0f, 0.0f, 6, null)
    }
}
