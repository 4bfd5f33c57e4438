package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.D_2
import androidx.constraintlayout.compose.d0_2
import androidx.constraintlayout.compose.y_2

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
        // r and p both get y_2.a.a() here, while ParentConstraintLambda gives p y_2.a.c().
        `$this$constrainToAnchor`.r(y_2.a.a())
        `$this$constrainToAnchor`.p(y_2.a.a())
        D_2.a(`$this$constrainToAnchor`.k(), `$this$constrainToAnchor`.i().g(), 0.0f, 0.0f, 6, null)
        // This is the only link to a sibling; the other edges use the scope's own i() references.
        D_2.a(`$this$constrainToAnchor`.f(), anchor.g(), 0.0f, 0.0f, 6, null)
        d0_2.b(`$this$constrainToAnchor`.j(), `$this$constrainToAnchor`.i().f(), 0.0f, 0.0f, 6, null)
        d0_2.b(`$this$constrainToAnchor`.h(), `$this$constrainToAnchor`.i().e(), 0.0f, 0.0f, 6, null)
    }
}
