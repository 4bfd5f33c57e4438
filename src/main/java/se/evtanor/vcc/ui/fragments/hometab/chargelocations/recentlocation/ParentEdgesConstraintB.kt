package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import androidx.constraintlayout.compose.D_2
import androidx.constraintlayout.compose.d0_2
import androidx.constraintlayout.compose.i_2
import androidx.constraintlayout.compose.y_2

/**
 * Constrain-as block that sizes a layout and links its edges to the parent.
 */
object ParentEdgesConstraintB : (i_2) -> Unit {

    /**
     * The body is identical to ParentEdgesConstraintA, C and D. None delegates to another, so any
     * change here must be repeated in all four.
     */
    fun applyConstraints(scope: i_2) {
        with(scope) {
            r(y_2.a.a())
            p(y_2.a.a())
            D_2.a(scope.k(), scope.i().g(), 0.0f, 0.0f, 6, null)
            D_2.a(scope.f(), scope.i().d(), 0.0f, 0.0f, 6, null)

            d0_2.b(scope.j(), scope.i().f(), 0.0f, 0.0f, 6, null)
            d0_2.b(scope.h(), scope.i().e(), 0.0f, 0.0f, 6, null)
        }
    }

    override fun invoke(scope: i_2) {
        applyConstraints(scope)
    }
}
