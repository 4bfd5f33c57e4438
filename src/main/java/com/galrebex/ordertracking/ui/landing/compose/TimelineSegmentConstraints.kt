package com.galrebex.ordertracking.ui.landing.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.D_2
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.d0_2

import kotlin.jvm.functions.Function1

/**
 * Constraints for the two-colour connecting line. The instance holds the dot reference, so a new
 * one is needed whenever that reference changes.
 */
internal class TimelineSegmentConstraints(private val ref: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    fun constrainLine(constrainAs: ConstrainScope) {
        d0_2.b(constrainAs.j(), this.ref.f(), 0.0f, 0.0f, 6, null);
        d0_2.b(constrainAs.h(), this.ref.e(), 0.0f, 0.0f, 6, null);
        D_2.a(constrainAs.k(), this.ref.d(), 0.0f, 0.0f, 6, null);
        D_2.a(constrainAs.f(), constrainAs.i().d(), 0.0f, 0.0f, 6, null);
        constrainAs.p(Dimension.Companion.a());
    }

    override fun invoke(p1: ConstrainScope) { constrainLine(p1) };
}
