/*
 * Pins the trailing icon to the parent's end. The instance constraint centres the icon vertically
 * over the header-to-secondary text block. The companion's constrainTrailingIcon instead centres
 * it over the whole parent and needs no sibling references.
 */
package com.galrebex.torravan.datadisplay.list

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TrailingIconConstraints(
    private val headerRef: ConstrainedLayoutReference,
    private val secondaryRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    /**
     * No width or margin is set, so the icon keeps the size given by its modifier. It sits flush
     * with the parent's end, which lies inside the item's padding.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(headerRef.top)
            bottom.linkTo(secondaryRef.bottom)
            end.linkTo(parent.end)
        }
    }

    companion object {
        fun constrainTrailingIcon(constrainScope: ConstrainScope) {
            constrainScope.top.linkTo(
                constrainScope.parent.top,
            )

            constrainScope.bottom.linkTo(
                constrainScope.parent.bottom,
            )

            constrainScope.end.linkTo(
                constrainScope.parent.end,
            )
        }
    }
}
