/*
 * Constrains the single-colour timeline line from the bottom of the given reference, the dot, down
 * to the parent's bottom, with fillToConstraints so its height spans that gap.
 */
package com.galrebex.ordertracking.ui.landing.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import kotlin.jvm.functions.Function1

internal class TimelineSegmentAltConstraints(
    private val ref: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    fun constrainAltLine(constrainAs: ConstrainScope) {
        // Linking to both the start and end of the dot centres the line, so a 2 dp line under the
        // 16 dp dot leaves 7 dp on each side.
        constrainAs.start.linkTo(this.ref.start);
        constrainAs.end.linkTo(this.ref.end);
        constrainAs.top.linkTo(this.ref.bottom);
        constrainAs.bottom.linkTo(constrainAs.parent.bottom);
        constrainAs.height = Dimension.fillToConstraints;
    }

    override fun invoke(p1: ConstrainScope) { constrainAltLine(p1) };
}
