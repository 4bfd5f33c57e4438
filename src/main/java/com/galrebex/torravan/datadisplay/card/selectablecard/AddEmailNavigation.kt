package com.galrebex.torravan.datadisplay.card.selectablecard

import androidx.constraintlayout.compose.D_2
import androidx.constraintlayout.compose.d0_2
import androidx.constraintlayout.compose.i_2
import androidx.constraintlayout.compose.j_2
import androidx.constraintlayout.compose.y_2

// Pins the element to the parent's top and start; reversed decides whether end or bottom links to the reference.
class AddEmailNavigation(
    val reversed: Boolean,
    val references: j_2,
) : (i_2) -> Unit {
    override fun invoke(scope: i_2) {
        D_2.a(scope.k(), scope.i().g(), 0f, 0f, 6, null)
        d0_2.b(scope.j(), scope.i().f(), 0f, 0f, 6, null)
        // In each branch, exactly one of these two links targets references and the other targets
        // scope.i(), so flipping reversed swaps which side depends on the reference.
        d0_2.b(
            scope.h(),
            if (reversed) {
                scope.i().e()
            } else {
                references.f()
            },
            0f,
            0f,
            6,
            null,
        )
        D_2.a(
            scope.f(),
            if (reversed) {
                references.g()
            } else {
                scope.i().d()
            },
            0f,
            0f,
            6,
            null,
        )
        // Runs only after all four links are set.
        scope.r(y_2.a.a())
    }
}
