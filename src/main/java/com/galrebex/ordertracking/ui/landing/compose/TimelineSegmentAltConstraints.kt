package com.galrebex.ordertracking.ui.landing.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.D_2
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.d0_2

import kotlin.jvm.functions.Function1

/**
 * This matches TimelineSegmentConstraints link for link. A change to the line anchoring in one
 * must be repeated in the other to keep both line styles aligned.
 */
internal class TimelineSegmentAltConstraints(
    private val ref: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    fun constrainAltLine(constrainAs: ConstrainScope) {
        d0_2.b(constrainAs.j(), this.ref.f(), 0.0f, 0.0f, 6, null);
        d0_2.b(constrainAs.h(), this.ref.e(), 0.0f, 0.0f, 6, null);
        D_2.a(constrainAs.k(), this.ref.d(), 0.0f, 0.0f, 6, null);
        D_2.a(constrainAs.f(), constrainAs.i().d(), 0.0f, 0.0f, 6, null);
        constrainAs.p(Dimension.Companion.a());
    }

    override fun invoke(p1: ConstrainScope) { constrainAltLine(p1) };
}
