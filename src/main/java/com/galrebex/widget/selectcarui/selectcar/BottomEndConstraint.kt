/*
 * Centers a layout child horizontally in its parent and sets its bottom xxLarge spacing above the
 * parent's bottom edge. The loading view uses it for its bottom spacer.
 */
package com.galrebex.widget.selectcarui.selectcar

import androidx.constraintlayout.compose.ConstrainScope

import kotlin.Unit

import theme.AppTheme

object BottomEndConstraint : (ConstrainScope) -> Unit {

    fun applyBottomEndConstraints(constraint: ConstrainScope) {
        constraint.linkTo(
            start = constraint.parent.start,
            end = constraint.parent.end
        )
        constraint.bottom.linkTo(
            anchor = constraint.parent.bottom,
            margin = AppTheme.spacing.xxLarge
        )
    }

    override fun invoke(constraint: ConstrainScope) = applyBottomEndConstraints(constraint)
}
