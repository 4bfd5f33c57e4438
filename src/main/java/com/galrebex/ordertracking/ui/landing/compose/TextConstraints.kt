package com.galrebex.ordertracking.ui.landing.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.D_2
import androidx.constraintlayout.compose.d0_2

import kotlin.jvm.functions.Function1

/**
 * Ties the text column to the dot reference and to the parent's top. The instance holds the dot
 * reference, so it is rebuilt whenever that reference changes.
 */
internal class TextConstraints(private val ref: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    fun constrainText(constrainAs: ConstrainScope) {
        d0_2.b(constrainAs.j(), this.ref.e(), 0.0f, 0.0f, 6, null);
        D_2.a(constrainAs.k(), constrainAs.i().g(), 0.0f, 0.0f, 6, null);
    }

    override fun invoke(p1: ConstrainScope) { constrainText(p1) };
}
