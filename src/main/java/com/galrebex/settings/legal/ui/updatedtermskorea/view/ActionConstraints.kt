/*
 * Positions the read-more action so its baseline matches the anchor's baseline and its end sits at
 * the parent's end; invoke forwards to applyConstraints, so an instance can be passed to
 * constrainAs.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit

internal class ActionConstraints(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.baseline.linkTo(anchor.baseline)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }

    override fun invoke(constrainScope: ConstrainScope) {
        applyConstraints(constrainScope)
    }
}
