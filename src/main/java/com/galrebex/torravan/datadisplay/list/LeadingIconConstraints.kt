/*
 * Pins the leading icon to the parent's start and centers it vertically by linking both its top
 * and bottom edges to the parent.
 */
package com.galrebex.torravan.datadisplay.list

import androidx.constraintlayout.compose.ConstrainScope

internal object LeadingIconConstraints {
    fun constrainLeadingIcon(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(
            constrainScope.parent.top,
        )

        constrainScope.bottom.linkTo(
            constrainScope.parent.bottom,
        )

        constrainScope.start.linkTo(
            constrainScope.parent.start,
        )
    }
}
