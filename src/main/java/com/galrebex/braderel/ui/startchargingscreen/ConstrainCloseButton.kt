/*
 * Constraint block that pins a layout child to the parent's top-end corner and leaves its start
 * edge unconstrained.
 */
package com.galrebex.braderel.ui.startchargingscreen

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainCloseButton : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) =
        constraints.run {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
}
