package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Used where a graph needs no extra configuration.
 */
object NavGraphBuilderNoOp : n_2.() -> Unit {
    override fun invoke(builder: n_2) {
        // Default configuration: nothing to apply
    }
}
