package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import androidx.constraintlayout.compose.D_2
import androidx.constraintlayout.compose.d0_2
import androidx.constraintlayout.compose.i_2
import androidx.constraintlayout.compose.y_2

/**
 * Constrain-as block that sizes a layout and links three of its edges to the parent.
 */
object ParentTopConstraintBlock : (i_2) -> Unit {

    fun applyConstraints(scope: i_2) {
        with(scope) {
            r(y_2.a.a())
            // Unlike the parent-edges blocks, p receives y_2.a.c() instead of a(), and no k() link
            // is made, leaving three links.
            p(y_2.a.c())
            D_2.a(f(), i().d(), 0.0f, 0.0f, 6, null)

            d0_2.b(j(), i().f(), 0.0f, 0.0f, 6, null)
            d0_2.b(h(), i().e(), 0.0f, 0.0f, 6, null)
        }
    }

    override fun invoke(scope: i_2) {
        applyConstraints(scope)
    }
}
