/*
 * Places a child below its anchor, xxLarge spacing under the anchor's bottom, and centers it
 * horizontally between the anchor's start and end edges. The loading view uses it to put its text
 * under the progress indicator.
 */
package com.galrebex.widget.selectcarui.selectcar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import kotlin.Unit

import theme.AppTheme

class StartBottomConstraint(private val anchor: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    fun applyStartBottomConstraints(constraint: ConstrainScope) {
        constraint.top.linkTo(
            anchor = anchor.bottom,
            margin = AppTheme.spacing.xxLarge
        )
        constraint.linkTo(
            start = anchor.start,
            end = anchor.end
        )
    }

    override fun invoke(constraint: ConstrainScope) = applyStartBottomConstraints(constraint)
}
