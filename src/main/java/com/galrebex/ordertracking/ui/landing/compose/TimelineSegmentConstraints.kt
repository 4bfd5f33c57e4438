/*
 * Constrains the two-colour line column below the given reference, the dot, down to the parent's
 * bottom, with its height filling that gap. Its links match TimelineSegmentAltConstraints.
 */
package com.galrebex.ordertracking.ui.landing.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import kotlin.jvm.functions.Function1

internal class TimelineSegmentConstraints(private val ref: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    fun constrainLine(constrainAs: ConstrainScope) {
        // Start and end are both linked to the dot's edges, so the 2 dp column is centred under
        // the 16 dp dot.
        constrainAs.start.linkTo(this.ref.start);
        constrainAs.end.linkTo(this.ref.end);
        constrainAs.top.linkTo(this.ref.bottom);
        constrainAs.bottom.linkTo(constrainAs.parent.bottom);
        constrainAs.height = Dimension.fillToConstraints;
    }

    override fun invoke(p1: ConstrainScope) { constrainLine(p1) };
}
