/*
 * Links two anchors of the item to the parent with the given margin, and one anchor to reference
 * with the theme's small spacing.
 */
package com.galrebex.volvoappui.tooltip

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.ui.theme.VolvoTheme

class AnchoredMarginConstraints(
    private val margin: Float,
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.f().linkTo(constrainAs.parent.d(), margin)
        constrainAs.j().linkTo(constrainAs.parent.f(), margin)
        // This gap comes from the theme rather than from margin, so changing margin leaves the
        // offset from reference unchanged.
        constrainAs.k().linkTo(reference.d(), VolvoTheme.spacing().small)
    }
}
