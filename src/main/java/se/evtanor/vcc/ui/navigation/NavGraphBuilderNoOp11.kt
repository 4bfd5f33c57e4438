package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * A stateless singleton that ignores its argument, so invoking it does nothing.
 */
private object NavGraphBuilderNoOp11 : (n_2) -> Unit {
    override fun invoke(p1: n_2) {
        // No-op
    }
}
