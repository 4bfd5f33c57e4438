package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import androidx.constraintlayout.compose.D_2
import androidx.constraintlayout.compose.d0_2
import androidx.constraintlayout.compose.i_2
import androidx.constraintlayout.compose.j_2
import androidx.constraintlayout.compose.y_2

/**
 * Constrain-as block that links a layout's edges to the parent, except one
 * which is linked to [anchor].
 */
class AnchoredConstraintBlock(
    private val anchor: j_2
) : (i_2) -> Unit {

    fun applyConstraints(scope: i_2) {
        with(scope) {
            r(y_2.a.a())
            p(y_2.a.a())
            D_2.a(k(), i().g(), 0.0f, 0.0f, 6, null)
            // This is the only link that differs from the parent-edges blocks. The f() edge
            // targets anchor.g() rather than i().d(), so it depends on anchor.
            D_2.a(f(), anchor.g(), 0.0f, 0.0f, 6, null)

            d0_2.b(j(), i().f(), 0.0f, 0.0f, 6, null)
            d0_2.b(h(), i().e(), 0.0f, 0.0f, 6, null)
        }
    }

    override fun invoke(scope: i_2) {
        applyConstraints(scope)
    }
}
