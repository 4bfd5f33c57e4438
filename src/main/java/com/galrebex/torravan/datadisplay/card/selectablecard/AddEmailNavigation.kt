package com.galrebex.torravan.datadisplay.card.selectablecard

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Pins the element to the parent's top and start; reversed decides whether end or bottom links to the reference.
class AddEmailNavigation(
    val reversed: Boolean,
    val references: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        // In each branch, exactly one of these two links targets references and the other targets
        // scope.parent, so flipping reversed swaps which side depends on the reference.
        scope.end.linkTo(if (reversed) {
                scope.parent.end
            } else {
                references.start
            })
        scope.bottom.linkTo(if (reversed) {
                references.top
            } else {
                scope.parent.bottom
            })
        // Runs only after all four links are set.
        scope.width = Dimension.fillToConstraints
    }
}
