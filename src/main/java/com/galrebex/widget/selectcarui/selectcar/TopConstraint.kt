/*
 * Links a child's top to the parent's top and its bottom to the anchor's top, and its sides to the
 * parent's sides. With the default bias this centers the child in the space above the anchor.
 */
package com.galrebex.widget.selectcarui.selectcar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import kotlin.Unit

class TopConstraint(private val anchor: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    fun applyTopConstraints(constraint: ConstrainScope) {
        constraint.linkTo(
            top = constraint.parent.top,
            bottom = anchor.top
        )
        constraint.linkTo(
            start = constraint.parent.start,
            end = constraint.parent.end
        )
    }

    override fun invoke(constraint: ConstrainScope) = applyTopConstraints(constraint)
}
