/*
 * A reusable function object whose invoke ignores its argument and does nothing.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

object NavGraphBuilderNoOp : (n_2) -> Unit {
    override fun invoke(builder: n_2) {
    }
}
