/*
 * Places the timeline text column: its start edge links to the end of the given reference, the dot
 * in the shown code, and its top links to the parent's top.
 */
package com.galrebex.ordertracking.ui.landing.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import kotlin.jvm.functions.Function1

internal class TextConstraints(private val ref: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    fun constrainText(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(this.ref.end);
        constrainAs.top.linkTo(constrainAs.parent.top);
    }

    override fun invoke(p1: ConstrainScope) { constrainText(p1) };
}
