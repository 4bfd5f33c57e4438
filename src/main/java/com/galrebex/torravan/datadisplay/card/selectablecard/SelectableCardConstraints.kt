/*
 * Builds ConstraintLayout constraints for one element of a selectable card. The element is placed
 * either below the selectedState reference or beside it, at its end. Because the class is itself a
 * (ConstrainScope) -> Unit, an instance can be passed wherever a constraint block is expected, and
 * invoke simply forwards to applyConstraints.
 */
package com.galrebex.torravan.datadisplay.card.selectablecard

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SelectableCardConstraints(
    private val selected: Boolean,
    private val selectedState: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    fun applyConstraints(constraints: ConstrainScope) {
        with(constraints) {
            // When selected, the element sits below selectedState and spans the full width of the
            // parent.
            if (selected) {
                with(top) {
                    linkTo(selectedState.bottom)
                }
                with(bottom) {
                    linkTo(parent.bottom)
                }
                with(start) {
                    linkTo(parent.start)
                }
                with(end) {
                    linkTo(parent.end)
                }
            } else {
                with(top) {
                    linkTo(parent.top)
                }
                with(bottom) {
                    linkTo(parent.bottom)
                }
                with(start) {
                    linkTo(selectedState.end)
                }
                with(end) {
                    linkTo(parent.end)
                }
            }
        }
    }

    override fun invoke(constrainScope: ConstrainScope) {
        applyConstraints(constrainScope)
    }
}
